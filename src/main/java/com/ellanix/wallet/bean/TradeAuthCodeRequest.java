/*
 * Holds the user, the deduct and repay card ids, and the amount for requesting an auth code before
 * a trade.
 */
package com.ellanix.wallet.bean;

/**
 * 交易获取验证码
 */
public class TradeAuthCodeRequest{
    private int userId;
    private String deductCardId;
    private String repayCardId;
    private String amount;

    public TradeAuthCodeRequest(int userId, String deductCardId, String repayCardId, String amount) {
        this.userId = userId;
        this.deductCardId = deductCardId;
        this.repayCardId = repayCardId;
        // The amount and both card ids stay as Strings, so any formatting is up to the caller.
        this.amount = amount;
    }
}
