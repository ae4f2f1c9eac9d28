/*
 * Holds the phone, auth code and password for registration. Unlike the other requests, its fields
 * are public and can still be changed after construction.
 */
package com.ellanix.wallet.bean;

public class RegisterRequest {
    public String loginName;
    public String authCode;
    public String password;

    /**
     * 注册
     * @param loginName  手机号
     * @param authCode 验证码
     * @param password 密码
     */
    public RegisterRequest(String loginName, String authCode, String password) {
        this.loginName = loginName;
        this.authCode = authCode;
        this.password = password;
    }
}
