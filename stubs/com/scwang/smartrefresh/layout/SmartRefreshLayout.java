/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no
 * registry serves. Its first child is the content. A drag down while the content is at its top pulls
 * the header into view, and a drag up at the end of the content pulls the footer; letting go past
 * the header's (footer's) height refreshes (loads more) and calls the listener. The layout takes the
 * touch stream only for vertical drags past touch slop, so taps still reach the content.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** States passed to the header and footer. */
    public static final int STATE_NONE = 0;
    public static final int STATE_PULL = 1;
    public static final int STATE_RELEASE = 2;
    public static final int STATE_LOADING = 3;
    public static final int STATE_NO_MORE = 4;

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;
    /** The content moves half as far as the finger. */
    private static final float DRAG_RATE = 0.5f;

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private boolean mNoMoreData;
    private boolean mRefreshing;
    private boolean mLoading;

    private final int mTouchSlop;
    /** Height of the header and footer, and the pull needed to refresh or load. */
    private final int mTriggerHeight;
    private float mDownX;
    private float mDownY;
    private float mDragStartY;
    private int mDragMode = DRAG_NONE;
    private float mOffset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
    }

    /** Sets what makes the header of every layout inflated from now on. */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    /** Sets what makes the footer of every layout inflated from now on. */
    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mContent = getChildAt(0);
        }
        Context context = getContext();
        mHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(context, this)
                : new MaterialHeader(context);
        mFooter = sFooterCreator != null ? sFooterCreator.createRefreshFooter(context, this)
                : new ClassicsFooter(context);
        addView(mHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, mTriggerHeight));
        addView(mFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, mTriggerHeight));
        mHeader.onStateChanged(this, STATE_NONE);
        mFooter.onStateChanged(this, STATE_NONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int contentWidth = 0;
        int contentHeight = 0;
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            contentWidth = mContent.getMeasuredWidth();
            contentHeight = mContent.getMeasuredHeight();
        }
        int width = resolveSize(contentWidth + horizontalPadding, widthMeasureSpec);
        int height = resolveSize(contentHeight + verticalPadding, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontalPadding),
                MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(mTriggerHeight, MeasureSpec.EXACTLY);
        if (mHeader != null) {
            mHeader.getView().measure(childWidthSpec, childHeightSpec);
            mFooter.getView().measure(childWidthSpec, childHeightSpec);
        }
    }

    /**
     * The header sits just above the content and the footer just below it, both outside the
     * visible area; pulling moves all three by the same offset.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        if (mContent != null) {
            mContent.layout(left, top, left + mContent.getMeasuredWidth(),
                    top + mContent.getMeasuredHeight());
            bottom = top + mContent.getMeasuredHeight();
        }
        if (mHeader != null) {
            View header = mHeader.getView();
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
            View footer = mFooter.getView();
            footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragMode = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == DRAG_NONE) {
                    startDrag(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragMode = DRAG_NONE;
                break;
            default:
                break;
        }
        return mDragMode != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch; keep the gesture so a drag here can still pull.
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragMode = DRAG_NONE;
                return mContent != null;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == DRAG_NONE) {
                    startDrag(ev);
                    return true;
                }
                float offset = (ev.getY() - mDragStartY) * DRAG_RATE;
                if (mDragMode == DRAG_DOWN) {
                    moveTo(Math.max(0, offset));
                    mHeader.onStateChanged(this, mOffset >= mTriggerHeight ? STATE_RELEASE : STATE_PULL);
                } else {
                    moveTo(Math.min(0, offset));
                    mFooter.onStateChanged(this, mNoMoreData ? STATE_NO_MORE
                            : -mOffset >= mTriggerHeight ? STATE_RELEASE : STATE_PULL);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    /**
     * Starts a pull when the finger has moved vertically past touch slop: down while the content
     * is at its top, or up while it is at its end (and, unless enabled, fills the layout).
     */
    private void startDrag(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (mContent == null || mRefreshing || mLoading
                || Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return;
        }
        if (dy > 0 && !mContent.canScrollVertically(-1)) {
            mDragMode = DRAG_DOWN;
        } else if (dy < 0 && mLoadMoreListener != null && !mContent.canScrollVertically(1)
                && (mEnableLoadMoreWhenContentNotFull || mContent.canScrollVertically(-1))) {
            mDragMode = DRAG_UP;
        }
        if (mDragMode != DRAG_NONE) {
            mDragStartY = ev.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /** Ends a pull: past the trigger height it refreshes or loads more, otherwise it springs back. */
    private void release() {
        if (mDragMode == DRAG_DOWN) {
            if (mOffset >= mTriggerHeight) {
                mRefreshing = true;
                moveTo(mTriggerHeight);
                mHeader.onStateChanged(this, STATE_LOADING);
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(this);
                }
            } else {
                moveTo(0);
                mHeader.onStateChanged(this, STATE_NONE);
            }
        } else if (mDragMode == DRAG_UP) {
            if (!mNoMoreData && -mOffset >= mTriggerHeight) {
                mLoading = true;
                moveTo(-mTriggerHeight);
                mFooter.onStateChanged(this, STATE_LOADING);
                mLoadMoreListener.onLoadMore(this);
            } else {
                moveTo(0);
                mFooter.onStateChanged(this, mNoMoreData ? STATE_NO_MORE : STATE_NONE);
            }
        }
        mDragMode = DRAG_NONE;
    }

    private void moveTo(float offset) {
        mOffset = offset;
        if (mContent != null) {
            mContent.setTranslationY(offset);
        }
        if (mHeader != null) {
            mHeader.getView().setTranslationY(offset);
            mFooter.getView().setTranslationY(offset);
        }
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Pulling up loads more only once a listener is set. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        mRefreshing = false;
        mNoMoreData = false;
        if (mOffset > 0) {
            moveTo(0);
        }
        if (mHeader != null) {
            mHeader.onStateChanged(this, STATE_NONE);
            mFooter.onStateChanged(this, STATE_NONE);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        mLoading = false;
        if (mOffset < 0) {
            moveTo(0);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, mNoMoreData ? STATE_NO_MORE : STATE_NONE);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return finishLoadMore();
    }
}
