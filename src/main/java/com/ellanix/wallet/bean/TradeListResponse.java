/*
 * Holds one month group of the trade list: the month, its total and its trades. A group that
 * continues the previous page's month comes with an empty month and total.
 */
package com.ellanix.wallet.bean;

import java.util.List;

/**
 * 交易列表返回
 */
public class TradeListResponse {

    private String month;
    private String totalAmount;
    private List<TradeItem> data;

    public String getMonth() {
        return month;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public List<TradeItem> getData() {
        return data;
    }

    /**
     * 单笔交易
     */
    public static class TradeItem {

        private String orderNo;
        private String tradeDate;
        private String weekDay;
        private String orderAmount;
        private String actualAmount;
        /**
         * 0 unpaid, 1 success, 2 processing, 3 failed.
         */
        private int status;
        private String statusText;

        /**
         * Filled by TradeListActivity for the month headers. They are transient, so Gson never
         * maps them to or from the server's keys.
         */
        private transient String title;
        private transient String amount;
        private transient boolean first;
        private transient boolean last;

        public String getOrderNo() {
            return orderNo;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public String getWeekDay() {
            return weekDay;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getActualAmount() {
            return actualAmount;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusText() {
            return statusText;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }
    }
}
