/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), which no registry serves.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the user pulls up past the footer at the end of the content and lets go.
 */
public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
