/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), which no registry serves.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Makes the header of every SmartRefreshLayout.
 */
public interface DefaultRefreshHeaderCreator {

    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
