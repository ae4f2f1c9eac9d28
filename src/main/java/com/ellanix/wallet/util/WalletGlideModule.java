package com.ellanix.wallet.util;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Its presence makes Glide's annotation processor generate GlideApp in this
 * package; the defaults are kept.
 */
@GlideModule
public class WalletGlideModule extends AppGlideModule {
}
