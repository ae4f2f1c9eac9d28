package com.ellanix.wallet.util;

/**
 * Bank card number display helpers. Both accept null, because data bindings call them before the
 * card data arrives.
 */
public class BankCardUtil {

    private BankCardUtil() {
    }

    /**
     * Masks a bank card number: "6222021234561234" becomes "6222 **** **** 1234". Null gives "", and a number
     * shorter than 8 characters is returned unchanged, as there is nothing between its ends to hide.
     */
    public static String addStar(String cardNo) {
        if (null == cardNo) return "";
        if (cardNo.length() < 8) return cardNo;
        return cardNo.substring(0, 4) + " **** **** " + cardNo.substring(cardNo.length() - 4);
    }

    /**
     * The card number's last four digits; null or a number shorter than 4 characters gives "".
     */
    public static String getLast4(String cardNo) {
        if (null == cardNo || cardNo.length() < 4) return "";
        return cardNo.substring(cardNo.length() - 4);
    }
}
