/*
 * Stand-in for ClassicsFooter of SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.footer),
 * which no registry serves. A small progress circle, shown while loading, beside a state text.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Shows a state text with a progress circle only while loading; the library's ClassicsFooter also
 * shows an arrow while pulling.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final ProgressBar progressView;
    private final TextView titleView;

    public ClassicsFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        progressView = new ProgressBar(context);
        progressView.setVisibility(GONE);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setTextColor(Color.GRAY);
        titleView.setText("上拉加载更多");
        addView(progressView);
        addView(titleView);
    }

    /** Sets the size of the progress circle, in dp. */
    public ClassicsFooter setDrawableSize(float size) {
        // The library also resizes its arrow here; this stub has none.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size,
                getResources().getDisplayMetrics());
        LayoutParams params = new LayoutParams(px, px);
        params.rightMargin = px / 2;
        progressView.setLayoutParams(params);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, int state) {
        progressView.setVisibility(state == SmartRefreshLayout.STATE_LOADING ? VISIBLE : GONE);
        switch (state) {
            case SmartRefreshLayout.STATE_RELEASE:
                titleView.setText("释放立即加载");
                break;
            case SmartRefreshLayout.STATE_LOADING:
                titleView.setText("正在加载...");
                break;
            case SmartRefreshLayout.STATE_NO_MORE:
                titleView.setText("没有更多数据了");
                break;
            default:
                titleView.setText("上拉加载更多");
                break;
        }
    }
}
