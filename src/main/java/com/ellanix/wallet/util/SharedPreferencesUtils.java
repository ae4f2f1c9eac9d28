/*
 * Keeps String values by key in one private preferences file; each call opens it from the given
 * context, and put and remove write with apply, which returns before the change reaches disk.
 */
package com.ellanix.wallet.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes String values of the app's single preferences file.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "wallet_prefs";

    private SharedPreferencesUtils() {
    }

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 是否存在该key
     */
    public static boolean contains(Context context, String key) {
        return getSp(context).contains(key);
    }

    /**
     * 读取数据
     */
    public static Object get(Context context, String key, String defaultValue) {
        // The value comes back typed as Object, so callers cast it; an absent key yields
        // defaultValue.
        return getSp(context).getString(key, defaultValue);
    }

    /**
     * 保存数据
     */
    public static void put(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    /**
     * 移除某个key
     */
    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }
}
