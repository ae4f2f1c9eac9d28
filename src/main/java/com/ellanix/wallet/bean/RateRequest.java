/*
 * Holds the user id whose fee rate is queried.
 */
package com.ellanix.wallet.bean;

/**
 * 查询费率请求
 */
public class RateRequest {
    private int userId;

    public RateRequest(int userId) {
        this.userId = userId;
    }
}
