/*
 * Holds the parameters for adding a debit card, filled once through the constructor. It has no
 * getters or setters, so its private fields can be read only by reflection, as a serializer would.
 */
package com.ellanix.wallet.bean;

/**
 * 添加储蓄卡请求参数
 */
public class AddDebitCardRequest {
    private String authCode;
    private String idNumber;
    private String expireTime;
    private String phone;
    private String accountNo;
    private int cardType;
    private String userId;
    private String cvv2;
    private String bankId;
    private String accountName;
    private String bankName;

    /**
     * Nine of the eleven arguments are Strings, so a swapped pair at the call site would still
     * compile.
     */
    public AddDebitCardRequest(String authCode, String idNumber, String expireTime, String phone, String accountNo, int cardType, String userId, String cvv2, String bankId, String accountName, String bankName) {
        this.authCode = authCode;
        this.idNumber = idNumber;
        this.expireTime = expireTime;
        this.phone = phone;
        this.accountNo = accountNo;
        this.cardType = cardType;
        this.userId = userId;
        this.cvv2 = cvv2;
        this.bankId = bankId;
        this.accountName = accountName;
        this.bankName = bankName;
    }
}
