/*
 * Holds the user id and card type for asking how many bank cards that user has bound.
 */
package com.ellanix.wallet.bean;

/**
 * 获取用户绑定的银行卡的数量
 */
public class BindBankCardCountRequest{
    private int userId;
    private int cardType;

    public BindBankCardCountRequest(int userId, int cardType) {
        this.userId = userId;
        this.cardType = cardType;
    }

}
