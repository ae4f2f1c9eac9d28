/*
 * Signals no connectivity; CommonTransformer raises it with code 3333.
 */
package com.ellanix.wallet.util.http;

public class NetworkErrorException extends BaseException {

    public NetworkErrorException(String code, String msg){
        super(code, msg);
    }
}
