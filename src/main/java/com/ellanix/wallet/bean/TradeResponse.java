/*
 * Holds the payment page URL returned for a confirmed trade.
 */
package com.ellanix.wallet.bean;

/**
 * 交易返回
 */
public class TradeResponse {

    private String payUrl;

    public String getPayUrl() {
        return payUrl;
    }
}
