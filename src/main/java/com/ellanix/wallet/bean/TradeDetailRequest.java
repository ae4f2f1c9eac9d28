/*
 * Holds a user id and an order number for fetching trade details.
 */
package com.ellanix.wallet.bean;

/**
 * 交易详情
 */
public class TradeDetailRequest {
    private int userId;
    private String orderNo;

    public TradeDetailRequest(int userId, String orderNo) {
        this.userId = userId;
        this.orderNo = orderNo;
    }
}
