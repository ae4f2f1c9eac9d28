/*
 * Holds the auth code, the user id and an order number for placing a trade order.
 */
package com.ellanix.wallet.bean;

/**
 * 下单请求参数
 */
public class TradeRequest {
    private String authCode;
    private int userId;
    private String orderNo;

    public TradeRequest(String authCode, int userId, String orderNo) {
        this.authCode = authCode;
        this.userId = userId;
        this.orderNo = orderNo;
    }
}
