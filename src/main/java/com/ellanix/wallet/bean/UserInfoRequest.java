/*
 * Holds the user id for fetching that user's profile, and is built by
 * UserInfoViewModel.getUserInfo.
 */
package com.ellanix.wallet.bean;

/**
 * 获取用户信息
 */
public class UserInfoRequest {
    private int userId;

    public UserInfoRequest(int userId) {
        this.userId = userId;
    }
}
