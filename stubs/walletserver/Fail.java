/*
 * Part of the stand-in wallet server: a refused call, answered as the envelope
 * {success:0, code, message} with a message the app shows to the user.
 */
package walletserver;

class Fail extends Exception {

    /** Bad or missing input, or a rule of the endpoint not met. */
    static final String PARAM = "1001";
    /** Wrong, missing or expired auth code. */
    static final String CODE = "1002";
    /** The thing asked for is not the caller's. */
    static final String FORBIDDEN = "1003";
    /** No such user, card or order. */
    static final String NOT_FOUND = "1004";
    /** No valid token: the app sends the user back to the login screen. */
    static final String SESSION = "2002";

    final String code;

    Fail(String code, String message) {
        super(message);
        this.code = code;
    }
}
