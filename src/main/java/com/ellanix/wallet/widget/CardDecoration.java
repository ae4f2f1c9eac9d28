/*
 * Spaces RecyclerView cards 20dp from the sides and from each other by giving every item left,
 * right and bottom offsets, and the first item a top offset too.
 */
package com.ellanix.wallet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ellanix.wallet.util.DensityUtils;

public class CardDecoration extends RecyclerView.ItemDecoration {
    Context context;

    public CardDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int padding = DensityUtils.dp2px(context, 20);
        outRect.bottom = padding;
        outRect.left = padding;
        outRect.right = padding;
        int pos = parent.getChildAdapterPosition(view);
        if (pos == 0) {
            // Only the first item gets top space, so each gap between cards is the previous card's
            // 20dp bottom alone, not 40dp.
            outRect.top = padding;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
