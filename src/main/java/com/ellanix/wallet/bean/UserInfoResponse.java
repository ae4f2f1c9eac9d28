/*
 * Holds the signed-in user's profile and token. Login and getUserInfo both return it, and
 * UserUtil stores it as JSON.
 */
package com.ellanix.wallet.bean;

/**
 * 用户信息
 */
public class UserInfoResponse {

    private int id;
    private String loginName;
    /**
     * Sent as the token header of every request.
     */
    private String token;
    private String realName;
    private String phone;
    private String idNumber;
    /**
     * 1 男, 2 女; null while unset.
     */
    private Integer gender;
    /**
     * 2 means VIP.
     */
    private Integer userLevel;

    public int getId() {
        return id;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getToken() {
        return token;
    }

    public String getRealName() {
        return realName;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getUserLevel() {
        return userLevel;
    }
}
