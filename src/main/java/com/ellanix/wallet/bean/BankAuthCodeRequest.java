/*
 * Holds the card and holder details sent when requesting an auth code for binding a bank card.
 * Unlike AddDebitCardRequest, it carries userId and bankId as ints and has no authCode. It is
 * filled once in the constructor and has no accessors.
 */
package com.ellanix.wallet.bean;

/**
 * 绑定银行卡获取验证码
 */
public class BankAuthCodeRequest {
    private int userId;
    private String accountNo;
    private String accountName;
    private String idNumber;
    private String phone;
    private int cardType;
    private String bankName;
    private int bankId;
    private String expireTime;
    private String cvv2;

    /**
     * @param accountNo   卡号
     * @param accountName 持卡人姓名
     * @param idNumber    身份证号
     * @param phone       手机号
     * @param cardType    卡类型
     * @param bankName    银行名称
     * @param bankId      银行id
     * @param expireTime  有效期
     * @param cvv2        安全码
     */
    public BankAuthCodeRequest(int userId ,String accountNo, String accountName, String idNumber, String phone,
                               int cardType, String bankName, int bankId, String expireTime, String cvv2) {
        // userId is the first argument but is missing from the javadoc above, and bankId comes
        // second to last. Check the order at each call site.
        this.userId = userId;
        this.accountNo = accountNo;
        this.accountName = accountName;
        this.idNumber = idNumber;
        this.phone = phone;
        this.cardType = cardType;
        this.bankName = bankName;
        this.bankId = bankId;
        this.expireTime = expireTime;
        this.cvv2 = cvv2;
    }
}
