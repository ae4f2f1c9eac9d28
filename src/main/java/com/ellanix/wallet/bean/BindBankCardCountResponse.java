/*
 * Holds how many cards of the asked type the user has bound.
 */
package com.ellanix.wallet.bean;

/**
 * 绑卡个数
 */
public class BindBankCardCountResponse {

    private int count;

    public int getCount() {
        return count;
    }
}
