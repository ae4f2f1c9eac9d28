/*
 * Carries the phone number and the purpose code for an auth-code request. The purpose is one of
 * the string constants declared below.
 */
package com.ellanix.wallet.bean;

/**
 * 验证码
 */
public class AuthCodeRequest{

    /**
     * Sent as strings, not ints, and the same type strings also appear in CheckAuthCodeRequest.
     */
    public static final String AUTH_TYPE_REGISTER = "1";
    public static final String AUTH_TYPE_LOGIN = "2";
    public static final String AUTH_TYPE_MODIFY_PHONE = "3";
    public static final String AUTH_TYPE_BIND_CARD = "4";
    public static final String AUTH_TYPE_TRADE = "5";
    public static final String AUTH_TYPE_RESET_PWD = "6";

    private String phone;
    private String authType;

    /**
     * 获取验证码
     * @param phone      手机号
     * @param authType   类型，见 AUTH_TYPE_* 常量
     */
    public AuthCodeRequest(String phone, String authType) {
        this.phone = phone;
        this.authType = authType;
    }
}
