/*
 * Holds a login name and a new password for the forgotten-password flow. Unlike ModifyPwdRequest,
 * it carries no authCode.
 */
package com.ellanix.wallet.bean;

/**
 * 忘记密码请求参数
 */
public class ForgetPwdRequest {
    private String loginName;
    private String password;

    public ForgetPwdRequest(String loginName, String password) {
        this.loginName = loginName;
        this.password = password;
    }
}
