/*
 * Holds a fee-rate query result: two doubles and a message.
 */
package com.ellanix.wallet.bean;

/**
 * 查询费率返回
 */
public class RateResponse {

    /**
     * Stored as a double with no rounding, so code that shows or uses it decides the precision.
     */
    private double fixedRate;
    /**
     * Kept as a separate value next to fixedRate, so a total charge can use both.
     */
    private double fixedFee;
    private String msg;

    public double getFixedRate() {
        return fixedRate;
    }

    public void setFixedRate(double fixedRate) {
        this.fixedRate = fixedRate;
    }

    public double getFixedFee() {
        return fixedFee;
    }

    public void setFixedFee(double fixedFee) {
        this.fixedFee = fixedFee;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
