/*
 * Holds the user id, a bank number string and a card type for fetching bank information.
 */
package com.ellanix.wallet.bean;

/**
 * 获取bankinfo
 */
public class GetBankInfoRequest {
    private int userId;
    private String bankNo;
    private int cardType;

    public GetBankInfoRequest(int userId ,String bankNo, int cardType) {
        this.userId = userId;
        this.bankNo = bankNo;
        this.cardType = cardType;
    }
}
