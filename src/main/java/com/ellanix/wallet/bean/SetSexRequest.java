/*
 * Holds the user id and a gender int for setting the user's sex.
 */
package com.ellanix.wallet.bean;

/**
 * 设置性别
 */
public class SetSexRequest {
    private int userId;
    /**
     * Sent as an int here, while UserInfoViewModel holds the value as an Integer that can be null.
     */
    private int gender;

    public SetSexRequest(int userId, int gender) {
        this.userId = userId;
        this.gender = gender;
    }
}
