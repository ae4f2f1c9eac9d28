/*
 * Holds an amount string, a bank id and a user id for an amount check.
 */
package com.ellanix.wallet.bean;

/**
 * 校验金额
 */
public class CheckAmountRequest {
    private String amount;
    private int bankId;
    private int userId;

    public CheckAmountRequest(String amount, int bankId, int userId) {
        // The amount is kept as the caller's String, with no parsing or rounding here.
        this.amount = amount;
        this.bankId = bankId;
        this.userId = userId;
    }
}
