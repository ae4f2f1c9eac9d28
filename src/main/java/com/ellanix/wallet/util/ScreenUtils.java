package com.ellanix.wallet.util;

import android.content.Context;

/**
 * Screen size helpers.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Screen width in px, for the current orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
