// Stand-in for the SmartRefreshLayout library: a layout wrapping one content child. Dragging the content
// down while it is at its top (or up while it is at its end) by more than PULL_DP calls onRefresh
// (onLoadMore); the content stays pulled until finishRefresh() (finishLoadMore()).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int PULL_DP = 60;
    private OnRefreshLoadMoreListener listener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    @Override
    public void finishRefresh() {
        content(0);
    }

    @Override
    public void finishLoadMore() {
        content(0);
    }

    /** Which way the content may be pulled by dy: 1 down (refresh), -1 up (load more), 0 not at all. */
    private int pull(float dy, float min) {
        View child = getChildAt(0);
        if (dy > min && enableRefresh && (child == null || !child.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -min && enableLoadMore && (child == null || !child.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    private void content(float offset) {
        if (getChildCount() > 0) {
            getChildAt(0).setTranslationY(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && pull(ev.getY() - downY, ViewConfiguration.get(getContext()).getScaledTouchSlop()) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                content(pull(dy, 0) != 0 ? dy / 2 : 0);
                return true;
            case MotionEvent.ACTION_UP:
                float min = PULL_DP * getResources().getDisplayMetrics().density;
                int way = pull(dy, min);
                // a started refresh or load keeps the content pulled until finishRefresh/finishLoadMore
                content(way * min / 2);
                if (listener != null && way == 1) {
                    listener.onRefresh(this);
                } else if (listener != null && way == -1) {
                    listener.onLoadMore(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                content(0);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
