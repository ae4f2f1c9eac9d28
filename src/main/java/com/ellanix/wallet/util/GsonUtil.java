package com.ellanix.wallet.util;

import com.google.gson.Gson;

/**
 * One Gson shared by the whole app; Gson is thread-safe, so a single instance is enough.
 */
public class GsonUtil {
    private static volatile Gson gson;

    private GsonUtil() {
    }

    public static Gson getInstance() {
        if (null == gson) {
            synchronized (GsonUtil.class) {
                if (null == gson) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }
}
