/*
 * Holds the bank that a card number belongs to: its id and name.
 */
package com.ellanix.wallet.bean;

/**
 * 卡号所属银行
 */
public class GetBankInfoResponse {

    private int id;
    private String bankName;

    public int getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }
}
