/*
 * Holds the filters for one page of the user's trade list: page number, pay type and a date range.
 */
package com.ellanix.wallet.bean;

/**
 * 交易列表请求
 */
public class TradeListRequest {

    private int userId;
    private int pageNum;
    private int payType;
    private String startDate;
    private String endDate;

    public TradeListRequest(int userId, int pageNum, int payType, String startDate, String endDate) {
        this.userId = userId;
        this.pageNum = pageNum;
        this.payType = payType;
        // The dates are plain Strings whose format is not checked here. The caller must match what
        // the service expects.
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
