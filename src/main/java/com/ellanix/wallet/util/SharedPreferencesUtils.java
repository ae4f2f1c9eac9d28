package com.ellanix.wallet.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's single preferences file; values are typed by the object passed in.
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
     * 读取数据; the type of defaultValue (String, Integer, Boolean, Float or Long) decides how the
     * value is read. Any other default type returns null.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = getSp(context);
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        return null;
    }

    /**
     * 保存数据; types other than Integer, Boolean, Float and Long are stored as their String form.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * 移除某个key
     */
    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }
}
