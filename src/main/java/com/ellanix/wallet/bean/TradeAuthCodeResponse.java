/*
 * Holds the order number created when a trade's auth code is sent.
 */
package com.ellanix.wallet.bean;

/**
 * 获取交易验证码返回
 */
public class TradeAuthCodeResponse {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
