package com.ellanix.wallet.util;

/**
 * Phone number display helpers.
 */
public class PhoneUtil {

    private PhoneUtil() {
    }

    /**
     * Masks a phone number: "13812341234" becomes "138****1234", keeping the first 3 and last 4 characters.
     * Null gives "" (data bindings call this before the value arrives), and a number shorter than 7
     * characters is returned unchanged.
     */
    public static String addStar(String phone) {
        if (null == phone) return "";
        if (phone.length() < 7) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
