/*
 * Holds the update server's answer. It comes bare, not inside BaseResponse, and every field is a
 * string.
 */
package com.ellanix.wallet.bean;

/**
 * 检查更新返回
 */
public class CheckUpdateResponse {

    /**
     * The latest version code, as digits.
     */
    private String vercode;
    /**
     * Release notes, with lines separated by "##".
     */
    private String remark;
    /**
     * Where the APK is downloaded from.
     */
    private String url;
    /**
     * "0" makes the update optional; anything else forces it.
     */
    private String beforce;

    public String getVercode() {
        return vercode;
    }

    public String getRemark() {
        return remark;
    }

    public String getUrl() {
        return url;
    }

    public String getBeforce() {
        return beforce;
    }
}
