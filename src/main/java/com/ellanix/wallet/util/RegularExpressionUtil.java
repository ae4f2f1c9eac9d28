/*
 * Validates user-entered strings against fixed regular expressions; each check returns false for
 * null or empty input before matching, and matches() requires the whole string to fit the pattern.
 */
package com.ellanix.wallet.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegularExpressionUtil {

    /**
     * 邮箱验证
     */
    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        String str = "^[-.A-Za-z0-9_\\u4e00-\\u9fa5]+@[a-zA-Z0-9\\u4e00-\\u9fa5-]+(\\.[a-zA-Z0-9\\u4e00-\\u9fa5]+)+$";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * 手机号验证
     */
    public static boolean isPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // Exactly 11 digits, starting with 1 and then 3 to 9: "13812345678" passes, "12812345678"
        // fails.
        String str = "^(1[3-9])\\d{9}$";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    /**
     * 支付宝收款账号 邮箱&手机号验证
     */
    public static boolean isAlipayAccount(String account) {
        // Null or empty input is false through both checks.
        return isEmail(account) || isPhone(account);
    }

    /**
     * 只允许数字
     */
    public static boolean isNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        // Digits only, at least one: "123" passes, "-1" and "1.5" fail.
        String str = "(\\d)+";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(number);
        return m.matches();
    }


    /**
     * 身份证验证
     */
    public static boolean isIdcard(String idcard) {
        if (TextUtils.isEmpty(idcard)) {
            return false;
        }
        // Only the 18-character form matches: 17 digits then a digit, x or X; a 15-character
        // number fails.
        String str = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([\\d|x|X]{1})$";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(idcard);
        return m.matches();
    }
}
