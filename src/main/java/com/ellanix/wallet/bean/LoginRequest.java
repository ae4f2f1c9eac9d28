/*
 * Holds the phone, the password or SMS code, and the login type for logging in.
 */
package com.ellanix.wallet.bean;

/**
 * 登录请求
 */
public class LoginRequest {
    private String loginName;
    private String password;
    private Integer loginType;

    /**
     * @param loginName 手机号
     * @param password  loginType 1: 密码的MD5; loginType 2: 短信验证码
     * @param loginType 1 密码登录, 2 验证码登录
     */
    public LoginRequest(String loginName, String password, Integer loginType) {
        this.loginName = loginName;
        this.password = password;
        this.loginType = loginType;
    }
}
