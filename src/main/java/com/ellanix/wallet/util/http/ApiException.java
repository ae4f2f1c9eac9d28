/*
 * Carries the server's error code and message after a failed response.
 */
package com.ellanix.wallet.util.http;

public class ApiException extends BaseException {

    public ApiException(String code, String msg) {
        super(code, msg);
    }

}
