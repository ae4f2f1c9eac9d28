/*
 * Holds the user id, card type and a bank name for fetching the bank list.
 */
package com.ellanix.wallet.bean;

/**
 * 获取银行列表请求实体
 */
public class BankListRequest {
    private int userId;
    private int cardType;
    private String bankName;

    public BankListRequest(int userId, int cardType, String bankName) {
        this.userId = userId;
        this.cardType = cardType;
        this.bankName = bankName;
    }
}
