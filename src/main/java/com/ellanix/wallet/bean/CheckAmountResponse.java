/*
 * Holds the single imgStatus int that an amount check returns.
 */
package com.ellanix.wallet.bean;

public class CheckAmountResponse {

    private int imgStatus;

    public int getImgStatus() {
        return imgStatus;
    }

    public void setImgStatus(int imgStatus) {
        this.imgStatus = imgStatus;
    }
}
