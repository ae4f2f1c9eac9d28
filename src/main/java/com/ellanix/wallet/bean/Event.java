/*
 * An EventBus message carrying only a code. ConfirmGatherActivity posts 162 and 161 after a paid
 * order, which close GatherMoneyActivity and SelectCreditCardActivity.
 */
package com.ellanix.wallet.bean;

/**
 * EventBus事件
 */
public class Event {

    private int code;

    public Event(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
