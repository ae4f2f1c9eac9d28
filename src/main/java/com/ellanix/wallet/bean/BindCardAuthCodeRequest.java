/*
 * Holds the phone, auth type and card details for requesting an auth code while binding a card.
 */
package com.ellanix.wallet.bean;

/**
 * 获取绑卡验证码
 */
public class BindCardAuthCodeRequest{
    private String phone;
    private String authType;
    private String cardNo;
    private String bankId;
    private String cardType;
    private String accountName;
    private String idNumber;

    /**
     * Unlike BankAuthCodeRequest, bankId and cardType are Strings here, so callers must convert
     * ints themselves.
     */
    public BindCardAuthCodeRequest(String phone, String authType, String cardNo, String bankId, String cardType, String accountName, String idNumber) {
        this.phone = phone;
        this.authType = authType;
        this.cardNo = cardNo;
        this.bankId = bankId;
        this.cardType = cardType;
        this.accountName = accountName;
        this.idNumber = idNumber;
    }
}
