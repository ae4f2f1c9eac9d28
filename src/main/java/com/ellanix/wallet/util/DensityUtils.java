package com.ellanix.wallet.util;

import android.content.Context;

/**
 * Unit conversions from dp and sp to pixels, rounded to the nearest pixel.
 */
public class DensityUtils {

    private DensityUtils() {
    }

    /**
     * dp转px
     */
    public static int dp2px(Context context, float dpVal) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpVal * density + 0.5f);
    }

    /**
     * sp转px
     */
    public static int sp2px(Context context, float spVal) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spVal * scaledDensity + 0.5f);
    }
}
