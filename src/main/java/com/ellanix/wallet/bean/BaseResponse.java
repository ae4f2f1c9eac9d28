/*
 * Holds the envelope every API call answers with: a success flag, a code, a message and the
 * payload of type T.
 */
package com.ellanix.wallet.bean;

/**
 * 接口返回实体
 */
public class BaseResponse<T> {

    /**
     * 1 means the call succeeded; any other value makes CommonTransformer raise an ApiException
     * with the code and message.
     */
    private int success;
    /**
     * "2002" means the login has expired.
     */
    private String code;
    private String message;
    private T data;

    public int getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
