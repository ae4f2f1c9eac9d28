/*
 * Holds the user id and card type for fetching the list of bank cards that user has bound.
 */
package com.ellanix.wallet.bean;

/**
 * 获取用户绑定的银行卡列表
 */
public class BankCardListRequest {
    private int userId;
    private int cardType;

    public BankCardListRequest(int userId, int cardType) {
        this.userId = userId;
        this.cardType = cardType;
    }
}
