/*
 * Draws a horizontal divider decorationHeight pixels tall above every list item except the first,
 * indented by marginLeft and marginRight. getItemOffsets reserves the gap and onDraw paints it:
 * the divider colour across the row, then the white colour over both margin strips.
 */
package com.ellanix.wallet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ellanix.wallet.R;

public class RecyclerViewDecorationWithMargin extends RecyclerView.ItemDecoration {
    /**
     * All three values are used as raw pixels; no density conversion happens here.
     */
    private int decorationHeight;
    private int marginLeft;
    private int marginRight;
    private Paint dividerPaint, marginPaint;
    private Context context;

    public RecyclerViewDecorationWithMargin(Context context, int decorationHeight, int marginLeft, int marginRight) {
        this.decorationHeight = decorationHeight;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        marginPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.context = context;
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorDivider));
        marginPaint.setColor(ContextCompat.getColor(context, R.color.colorWhite));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        // Adapter position 0 gets no gap, so nothing sits above the first item.
        if (pos != 0)
            outRect.top = decorationHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos != 0) {
                // The gap is the decorationHeight pixels directly above the child's top, matching
                // the offset reserved in getItemOffsets.
                float startY = child.getTop() - decorationHeight;
                float endY = child.getTop();
                float startX = marginLeft;
                float endX = parent.getWidth();
                c.drawRect(startX, startY, endX, endY, dividerPaint);
                c.drawRect(0, startY, marginLeft, endY, marginPaint);
                // E.g. width 1080, marginLeft 48, marginRight 32: the divider spans x 48..1080,
                // white covers 0..48 and then 1048..1080, so the visible divider runs from 48 to
                // 1048.
                c.drawRect(parent.getWidth() - marginRight, startY, parent.getWidth(), endY, marginPaint);

            }
        }
    }

}
