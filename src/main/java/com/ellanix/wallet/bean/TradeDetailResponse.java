/*
 * Holds one trade's details. The deduct card is the credit card charged and the repay card the
 * debit card credited.
 */
package com.ellanix.wallet.bean;

/**
 * 交易详情返回
 */
public class TradeDetailResponse {

    /**
     * The amounts are kept as the server's text, so they show without rounding.
     */
    private String orderAmount;
    private String actualAmount;
    private String createTime;
    private String deductCardNo;
    private String repayCardNo;
    private String deductBankName;
    private String repayBankName;
    private String deductLogoUrl;
    private String repayLogoUrl;
    private String statusText;

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeductCardNo() {
        return deductCardNo;
    }

    public String getRepayCardNo() {
        return repayCardNo;
    }

    public String getDeductBankName() {
        return deductBankName;
    }

    public String getRepayBankName() {
        return repayBankName;
    }

    public String getDeductLogoUrl() {
        return deductLogoUrl;
    }

    public String getRepayLogoUrl() {
        return repayLogoUrl;
    }

    public String getStatusText() {
        return statusText;
    }
}
