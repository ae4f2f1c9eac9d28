/*
 * Holds a login name, an auth code and a new password for resetting a password.
 */
package com.ellanix.wallet.bean;

/**
 * 重置密码请求
 */
public class ModifyPwdRequest {
    private String loginName;
    private String authCode;
    private String password;

    public ModifyPwdRequest(String loginName, String authCode, String password) {
        this.loginName = loginName;
        this.authCode = authCode;
        this.password = password;
    }
}
