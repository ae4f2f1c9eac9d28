/*
 * Stand-in for JPush's Android client (cn.jpush.android.api.JPushInterface, 3.x API), which no
 * registry serves. No push service is rebuilt: it only keeps the alias the app sets, so the app
 * runs and a test can read the alias back through getAlias().
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    private static boolean debugMode;
    private static String alias;

    /** With debug mode on, every call is logged. */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "init " + context.getPackageName());
        }
    }

    /** Keeps the alias; the sequence only shows in the log. */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        if (debugMode) {
            Log.d(TAG, "setAlias " + sequence + " " + alias);
        }
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        if (debugMode) {
            Log.d(TAG, "deleteAlias " + sequence);
        }
    }

    /** The alias set last, or null when none is set or it was deleted. */
    public static String getAlias() {
        return alias;
    }
}
