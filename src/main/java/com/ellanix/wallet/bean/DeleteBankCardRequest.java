/*
 * Holds the user id and the card id for deleting one bound bank card.
 */
package com.ellanix.wallet.bean;

/**
 * 删除银行卡
 */
public class DeleteBankCardRequest {
    private int userId;
    private int cardId;

    public DeleteBankCardRequest(int userId, int cardId) {
        this.userId = userId;
        this.cardId = cardId;
    }
}
