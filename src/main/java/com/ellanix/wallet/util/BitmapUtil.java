package com.ellanix.wallet.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap transforms.
 */
public class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * Rotates the bitmap clockwise by degrees. Always returns a new bitmap, so the caller may recycle the
     * source afterwards.
     */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees % 360 == 0) {
            // createBitmap would hand back the source itself for a no-op rotation.
            return bitmap.copy(bitmap.getConfig(), false);
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
