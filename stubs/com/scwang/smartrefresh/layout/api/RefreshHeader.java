/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), which no registry serves.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * The view a refresh layout shows above its content while it is pulled down or refreshing.
 */
public interface RefreshHeader {

    View getView();

    /**
     * Shows a state of the layout: SmartRefreshLayout.STATE_NONE, STATE_PULL, STATE_RELEASE or
     * STATE_LOADING.
     */
    void onStateChanged(RefreshLayout refreshLayout, int state);
}
