/*
 * Holds the user id, the new phone number and an auth code for changing the bound phone.
 */
package com.ellanix.wallet.bean;

public class ModifyPhoneRequest {
    private String userId;
    private String phone;
    private String authCode;

    /**
     * userId is a String here, while most other requests take an int.
     */
    public ModifyPhoneRequest(String userId, String phone, String authCode) {
        this.userId = userId;
        this.phone = phone;
        this.authCode = authCode;
    }
}
