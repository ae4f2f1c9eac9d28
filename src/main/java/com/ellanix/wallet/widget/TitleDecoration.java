/*
 * Draws date-and-amount section headers and inset dividers for a RecyclerView whose rows are
 * grouped by a caller-supplied callback. getItemOffsets reserves a header-height gap above rows
 * whose group has shouldShowTitle and a one-dp gap above the rest. onDraw paints dividers into the
 * thin gaps, and onDrawOver paints headers into the tall ones. The first visible child always gets
 * a header pinned to the top, which is pushed upward when that row is the last of its group. Each
 * pass asks the callback for every child's Group, so its answers must match the adapter's current
 * positions.
 */
package com.ellanix.wallet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;

import com.ellanix.wallet.R;
import com.ellanix.wallet.util.DensityUtils;

public class TitleDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    /**
     * 50dp converted to pixels once; it sets the gap size, the header background and the vertical
     * centring of header text.
     */
    private int decorationHeight;
    private GroupCallback groupCallback;
    private Paint bgPaint;
    private TextPaint textPaint;
    private TextPaint amountPaint;
    private Paint dividerPaint;
    private Paint dividerEndPaint;

    /**
     * All paints are built once here, so the draw passes allocate none; amountPaint is
     * right-aligned, so its x coordinate marks where the amount text ends.
     */
    public TitleDecoration(Context context, GroupCallback groupCallback) {
        this.context = context;
        this.decorationHeight = DensityUtils.dp2px(context, 50);
        this.groupCallback = groupCallback;
        this.bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bgPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimaryBackground));
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setColor(ContextCompat.getColor(context, R.color.colorTextSecondary));
        this.textPaint.setTextSize(DensityUtils.sp2px(context, 14.0F));
        this.amountPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.amountPaint.setColor(ContextCompat.getColor(context, R.color.colorTextSecondary));
        this.amountPaint.setTextSize(DensityUtils.sp2px(context, 14.0F));
        this.amountPaint.setTextAlign(Paint.Align.RIGHT);
        this.dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorDivider));
        this.dividerEndPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dividerEndPaint.setColor(ContextCompat.getColor(context, R.color.colorWhite));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // For a view being removed this can be RecyclerView.NO_POSITION (-1), which is passed to
        // the callback unchanged.
        int position = parent.getChildAdapterPosition(view);
        if (groupCallback.getGroup(position).shouldShowTitle) {
            outRect.top = decorationHeight;
        } else {
            // This one-dp gap is the strip that onDraw fills with the divider.
            outRect.top = DensityUtils.dp2px(context, 1);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(view);
            Group group = groupCallback.getGroup(position);
            if (i != 0) {
                if (!group.shouldShowTitle) {
                    // Three rects fill the one-dp gap above the row: white 15dp end pieces at both
                    // edges and the divider colour between them, so at 3x density on a 1080px row
                    // the line spans x 45 to 1035.
                    c.drawRect(0, view.getTop() - DensityUtils.dp2px(context, 1)
                            , DensityUtils.dp2px(context, 15), view.getTop(), dividerEndPaint);
                    c.drawRect((view.getWidth() - DensityUtils.dp2px(context, 15))
                            , view.getTop() - DensityUtils.dp2px(context, 1)
                            , view.getWidth(), view.getTop(), dividerEndPaint);
                    c.drawRect(DensityUtils.dp2px(context, 15)
                            , view.getTop() - DensityUtils.dp2px(context, 1)
                            , (view.getWidth() - DensityUtils.dp2px(context, 15)), view.getTop(), dividerPaint);
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(view);
            Group group = groupCallback.getGroup(position);
            // The first visible child gets a header at the top of the canvas whatever its own
            // shouldShowTitle, which keeps the current group's header fixed while scrolling.
            if (i == 0) {
                // When the top row ends its group and its bottom has scrolled above
                // decorationHeight, the header moves up with it.
                if (group.lastItem) {
                    if (view.getBottom() < decorationHeight) {
                        // The rect's top shifts up by decorationHeight minus the row's bottom,
                        // while its bottom stays at decorationHeight; with decorationHeight 150
                        // and bottom 100 it spans -50 to 150.
                        c.drawRect(0, view.getBottom()
                                        - decorationHeight
                                , view.getWidth(), decorationHeight, bgPaint);
                        // The baseline is the header centre plus (|ascent|+descent)/2, and here
                        // the centre follows the row's bottom; bottom 100, decorationHeight 150,
                        // ascent -30 and descent 8 give 100 - 75 + 19 = 44, where decorationHeight
                        // / 2 is integer division.
                        c.drawText(group.date, DensityUtils.dp2px(context, 15)
                                , view.getBottom()
                                        - decorationHeight / 2
                                        + Math.abs(textPaint.ascent() - Math.abs(textPaint.descent())) / 2, textPaint);
                        // The amount follows a fixed label and ends 15dp from the right edge
                        // because amountPaint uses Paint.Align.RIGHT.
                        c.drawText("到账总额: " + group.amount
                                , view.getWidth() - DensityUtils.dp2px(context, 15)
                                , view.getBottom()
                                        - decorationHeight / 2
                                        + Math.abs(amountPaint.ascent() - Math.abs(amountPaint.descent())) / 2, amountPaint);
                    } else {

                        c.drawRect(0, 0, view.getWidth(), decorationHeight, bgPaint);
                        c.drawText(group.date, DensityUtils.dp2px(context, 15)
                                , decorationHeight / 2
                                        + Math.abs(textPaint.ascent() - Math.abs(textPaint.descent())) / 2
                                , textPaint);
                        c.drawText("到账总额: " + group.amount
                                , view.getWidth() - DensityUtils.dp2px(context, 15)
                                , decorationHeight / 2
                                        + Math.abs(amountPaint.ascent() - Math.abs(amountPaint.descent())) / 2
                                , amountPaint);
                    }
                } else {
                    c.drawRect(0, 0, view.getWidth(), decorationHeight, bgPaint);
                    c.drawText(group.date, DensityUtils.dp2px(context, 15)
                            , decorationHeight / 2
                                    + Math.abs(textPaint.ascent() - Math.abs(textPaint.descent())) / 2
                            , textPaint);
                    c.drawText("到账总额: " + group.amount
                            , view.getWidth() - DensityUtils.dp2px(context, 15)
                            , decorationHeight / 2
                                    + Math.abs(amountPaint.ascent() - Math.abs(amountPaint.descent())) / 2
                            , amountPaint);
                }
            } else {
                // Later rows get a header only when their group asks for one; it is drawn in the
                // gap that getItemOffsets reserved directly above the row.
                if (group.shouldShowTitle) {
                    c.drawRect(0, view.getTop()
                                    - decorationHeight
                            , view.getWidth(), view.getTop(), bgPaint);
                    c.drawText(group.date, DensityUtils.dp2px(context, 15)
                            , view.getTop()
                                    - decorationHeight / 2
                                    + Math.abs(textPaint.ascent() - Math.abs(textPaint.descent())) / 2
                            , textPaint);
                    c.drawText("到账总额: " + group.amount
                            , view.getWidth() - DensityUtils.dp2px(context, 15)
                            , view.getTop()
                                    - decorationHeight / 2
                                    + Math.abs(amountPaint.ascent() - Math.abs(amountPaint.descent())) / 2
                            , amountPaint);
                }
            }
        }
    }

    public interface GroupCallback {
        Group getGroup(int position);
    }

    public static class Group {
        public String date;
        /**
         * Read only for the first visible child, to decide whether its header is pushed up.
         */
        public boolean lastItem;
        /**
         * Chooses between a header-height gap and a one-dp gap, and whether a non-first row gets a
         * header or a divider.
         */
        public boolean shouldShowTitle;
        public String amount;
    }
}
