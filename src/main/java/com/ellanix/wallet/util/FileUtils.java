package com.ellanix.wallet.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.DisplayMetrics;

import com.ellanix.wallet.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Storage checks and the compress-then-save steps that photos go through before upload.
 */
public class FileUtils {
    /**
     * JPEG quality used when a bitmap is written to disk.
     */
    private static final int SAVE_QUALITY = 90;

    private FileUtils() {
    }

    /**
     * 判断SD卡是否挂载
     */
    public static boolean existSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Compresses the image: decodes the file scaled down by a power of two to about the screen size, then shrinks
     * the bitmap by a fifth at a time until its JPEG at the quality saveCompressedImage uses is at
     * most maxKb kilobytes. Saving the returned bitmap therefore gives a file within maxKb.
     */
    public static Bitmap compressImage(Context context, String path, int maxKb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int reqShort = Math.min(dm.widthPixels, dm.heightPixels);
        int reqLong = Math.max(dm.widthPixels, dm.heightPixels);
        // Compares the short and long sides, so a landscape photo is not shrunk more than a
        // portrait one.
        int shortSide = Math.min(options.outWidth, options.outHeight);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int inSampleSize = 1;
        while (shortSide / (inSampleSize * 2) >= reqShort && longSide / (inSampleSize * 2) >= reqLong) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, SAVE_QUALITY, baos);
        while (baos.size() > maxKb * 1024 && bitmap.getWidth() > 1 && bitmap.getHeight() > 1) {
            Bitmap smaller = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 4 / 5, bitmap.getHeight() * 4 / 5, true);
            bitmap.recycle();
            bitmap = smaller;
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, SAVE_QUALITY, baos);
        }
        return bitmap;
    }

    /**
     * Saves the image: writes the bitmap as JPEG to fileName in AppConfig.ELLANIX_EXTERNAL_CACHE_PATH_IMG,
     * replacing any earlier file of that name, and returns the file's absolute path.
     */
    public static String saveCompressedImage(Bitmap bitmap, String fileName) {
        File dir = new File(AppConfig.ELLANIX_EXTERNAL_CACHE_PATH_IMG);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, SAVE_QUALITY, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        return file.getAbsolutePath();
    }
}
