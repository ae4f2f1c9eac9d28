/*
 * Shrinks pages vertically as they move away from the centred slot, and sizes the pager to its
 * tallest child.
 */
package com.ellanix.wallet.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class ViewPagerCompat extends ViewPager {
    public ViewPagerCompat(Context context) {
        this(context, null);
    }

    public ViewPagerCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new ViewPager.PageTransformer() {
            private static final float SCALE = 0.9f;

            @Override
            public void transformPage(View page, float position) {
                int pageWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
                // The page's offset from the current scroll position, in page widths: 0 when
                // centred, -1 or 1 one page away.
                float delta = (float) (page.getLeft() - getScrollX() - getPaddingLeft()) / pageWidth;
                float factor;
                if (delta >= -1 && delta <= 1) {
                    // Scale runs linearly from 1 at the centre to SCALE one page away; delta 0.5
                    // gives 0.9 + 0.1 * 0.5 = 0.95, and pages further out stay at SCALE.
                    factor = SCALE + (1 - SCALE) * (1 - Math.abs(delta));
                } else {
                    factor = SCALE;
                }
                page.setScaleY(factor);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Use the tallest child as the pager's exact height
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int h;
            // Each child is measured with unbounded height so it reports its natural height; with
            // no children the pager gets height 0.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            h = child.getMeasuredHeight();
            if (h > height) {
                height = h;
            }
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
