/*
 * Holds a user id and an order number for looking up one order.
 */
package com.ellanix.wallet.bean;

/**
 * 查询订单请求
 */
public class QueryOrderRequest {
    private int userId;
    private String orderNo;

    public QueryOrderRequest(int userId, String orderNo) {
        this.userId = userId;
        this.orderNo = orderNo;
    }
}
