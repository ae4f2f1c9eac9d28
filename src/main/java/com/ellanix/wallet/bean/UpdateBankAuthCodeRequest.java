/*
 * Holds the card and holder details, plus an auth code, used to update an existing card's
 * information. Its field set differs from BankAuthCodeRequest: it adds authCode and drops
 * cardType, bankName, expireTime and cvv2.
 */
package com.ellanix.wallet.bean;

/**
 * 信用卡、储蓄卡更新卡片信息，获取验证码
 */
public class UpdateBankAuthCodeRequest {
    private int userId;
    private String accountNo;
    private String authCode;
    private int bankId;
    private String accountName;
    private String idNumber;
    private String phone;

    /**
     * bankId is an int here, as in BankAuthCodeRequest but not AddDebitCardRequest.
     */
    public UpdateBankAuthCodeRequest(int userId, String accountNo, String authCode, int bankId, String accountName, String idNumber, String phone) {
        this.userId = userId;
        this.accountNo = accountNo;
        this.authCode = authCode;
        this.bankId = bankId;
        this.accountName = accountName;
        this.idNumber = idNumber;
        this.phone = phone;
    }
}
