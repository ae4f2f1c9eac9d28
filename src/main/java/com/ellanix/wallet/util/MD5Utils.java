package com.ellanix.wallet.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 helpers: password hashing and the request signature, both as 32 lowercase hex characters.
 */
public class MD5Utils {

    /**
     * 字符串MD5加密，返回小写十六进制
     */
    public static String StringMD5(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(str.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Two digits per byte, so leading zeros are kept.
                sb.append(Character.forDigit((b >> 4) & 0x0f, 16));
                sb.append(Character.forDigit(b & 0x0f, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform provides MD5.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Request signature: MD5 of the content followed by the key.
     */
    public static String Md5Sign(String content, String key) {
        return StringMD5(content + key);
    }
}
