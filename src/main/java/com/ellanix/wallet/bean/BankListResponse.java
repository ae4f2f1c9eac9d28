/*
 * Holds one bank that cards can be bound to: its id and name.
 */
package com.ellanix.wallet.bean;

/**
 * 支持的银行
 */
public class BankListResponse {

    private int id;
    private String bankName;

    public int getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }
}
