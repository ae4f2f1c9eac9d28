/*
 * Carries a request error as a code plus the text shown to the user; the two-argument constructor
 * also makes that text the exception message, while the setters change only the fields.
 */
package com.ellanix.wallet.util.http;

/**
 * A request error: a code and the message shown to the user.
 */
public class BaseException extends Exception {

    private String code;
    private String displayMessage;

    public BaseException() {
    }

    public BaseException(String code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
