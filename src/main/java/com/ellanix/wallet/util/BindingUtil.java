package com.ellanix.wallet.util;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.ImageView;

/**
 * Custom data binding adapters used by the layouts.
 */
public class BindingUtil {

    private BindingUtil() {
    }

    /**
     * app:imageUrl - loads the image at url into the view with Glide. A null or empty url clears
     * the view and cancels any load still pending for it.
     */
    @BindingAdapter("imageUrl")
    public static void loadimage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            GlideApp.with(imageView).clear(imageView);
            return;
        }
        GlideApp.with(imageView).load(url).into(imageView);
    }
}
