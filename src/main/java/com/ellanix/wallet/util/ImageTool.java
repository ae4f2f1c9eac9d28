package com.ellanix.wallet.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns the Uri that the gallery picker (ACTION_PICK) returns into a file path.
 */
public class ImageTool {

    private ImageTool() {
    }

    /**
     * The image's absolute file path for the Uri; null when the Uri cannot be resolved to a file.
     */
    public static String getImageAbsolutePath(Context context, Uri imageUri) {
        if ("content".equalsIgnoreCase(imageUri.getScheme())) {
            return getDataColumn(context, imageUri);
        } else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
            return imageUri.getPath();
        }
        return null;
    }

    /**
     * Reads the _data column (the file path) of the first row the query returns.
     */
    private static String getDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (null != cursor && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return null;
    }
}
