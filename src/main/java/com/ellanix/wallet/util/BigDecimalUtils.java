package com.ellanix.wallet.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact arithmetic on decimal strings for money amounts. scale is the number of decimal places of
 * the result, rounded half up; the results are plain strings, never in exponent form.
 */
public class BigDecimalUtils {

    private BigDecimalUtils() {
    }

    /**
     * Sum, unrounded.
     */
    public static String add(String v1, String v2) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).toPlainString();
    }

    /**
     * Sum: "8" + "2.005" at scale 2 gives "10.01".
     */
    public static String add(String v1, String v2, int scale) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Difference: "1000" − "8" at scale 2 gives "992.00".
     */
    public static String sub(String v1, String v2, int scale) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Product, unrounded.
     */
    public static String mul(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).toPlainString();
    }

    /**
     * Product: "1000" × "0.006" at scale 2 gives "6.00".
     */
    public static String mul(String v1, String v2, int scale) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Quotient: "0.6" ÷ "100" at scale 3 gives "0.006".
     */
    public static String div(String v1, String v2, int scale) {
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * True only when v1 is greater than v2 by value ("1.50" and "1.5" are equal).
     */
    public static boolean compare(String v1, String v2) {
        return new BigDecimal(v1).compareTo(new BigDecimal(v2)) > 0;
    }
}
