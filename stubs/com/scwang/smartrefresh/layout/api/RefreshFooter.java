/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), which no registry serves.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * The view a refresh layout shows below its content while it is pulled up or loading more.
 */
public interface RefreshFooter {

    View getView();

    /**
     * Shows a state of the layout: SmartRefreshLayout.STATE_NONE, STATE_PULL, STATE_RELEASE,
     * STATE_LOADING or STATE_NO_MORE.
     */
    void onStateChanged(RefreshLayout refreshLayout, int state);
}
