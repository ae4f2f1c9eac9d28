/*
 * Holds an order's payment status and the server's message about it.
 */
package com.ellanix.wallet.bean;

/**
 * 查询订单返回
 */
public class QueryOrderResponse {

    /**
     * 1 means the order is paid.
     */
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
