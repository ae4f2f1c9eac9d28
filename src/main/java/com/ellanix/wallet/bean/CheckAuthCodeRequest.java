/*
 * Holds the code the user typed, its auth type and the phone number, so the code can be checked.
 */
package com.ellanix.wallet.bean;

/**
 * 校验验证码
 */
public class CheckAuthCodeRequest {
    private String authCode;
    private String authType;
    private String phone;

    public CheckAuthCodeRequest(String authCode, String authType, String phone) {
        this.authCode = authCode;
        this.authType = authType;
        this.phone = phone;
    }
}
