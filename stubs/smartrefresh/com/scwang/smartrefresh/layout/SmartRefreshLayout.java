// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), written from this app's callers.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A container around one scrolling child: pulling down at its top refreshes, pulling up at its
 * end loads more. A small spinner shows at the top or bottom while either runs.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;

    private final ProgressBar headerSpinner;
    private final ProgressBar footerSpinner;
    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    /** +1 while the user drags down to refresh, -1 while dragging up to load more, 0 otherwise. */
    private int pullDirection;

    /**
     * Ending a refresh here only clears the flag and hides the spinner, whereas SmartRefreshLayout
     * shows a finished state on its header and then animates the header closed.
     */
    private final Runnable endRefresh = new Runnable() {
        @Override
        public void run() {
            refreshing = false;
            headerSpinner.setVisibility(GONE);
        }
    };

    private final Runnable endLoadMore = new Runnable() {
        @Override
        public void run() {
            loading = false;
            footerSpinner.setVisibility(GONE);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A fixed 64dp pull starts a refresh or a load here, while the library takes its threshold
        // from the header and footer heights and their trigger rates.
        triggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
        headerSpinner = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        headerSpinner.setVisibility(GONE);
        footerSpinner = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footerSpinner.setVisibility(GONE);
        addView(headerSpinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        addView(footerSpinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflated content is added after the spinners; keep the spinners drawn on top of it.
        headerSpinner.bringToFront();
        footerSpinner.bringToFront();
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        removeCallbacks(endRefresh);
        if (delayed > 0) {
            postDelayed(endRefresh, delayed);
        } else {
            endRefresh.run();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        removeCallbacks(endLoadMore);
        if (delayed > 0) {
            postDelayed(endLoadMore, delayed);
        } else {
            endLoadMore.run();
        }
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        removeCallbacks(endRefresh);
        headerSpinner.setVisibility(VISIBLE);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || loading || refreshing) {
            return false;
        }
        loading = true;
        removeCallbacks(endLoadMore);
        footerSpinner.setVisibility(VISIBLE);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(endRefresh);
        removeCallbacks(endLoadMore);
        super.onDetachedFromWindow();
    }

    /** The first child that is not one of the spinners: the list being pulled. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerSpinner && child != footerSpinner) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View content = content();
                if (dy > touchSlop && enableRefresh
                        && (content == null || !content.canScrollVertically(-1))) {
                    pullDirection = 1;
                    return true;
                }
                if (dy < -touchSlop && enableLoadMore
                        && (content == null || !content.canScrollVertically(1))) {
                    pullDirection = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pullDirection == 0) {
                    float dy = ev.getY() - downY;
                    if (dy > touchSlop && enableRefresh) {
                        pullDirection = 1;
                    } else if (dy < -touchSlop && enableLoadMore) {
                        pullDirection = -1;
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                float distance = ev.getY() - downY;
                if (pullDirection == 1 && distance >= triggerDistance) {
                    autoRefresh();
                } else if (pullDirection == -1 && -distance >= triggerDistance) {
                    autoLoadMore();
                }
                pullDirection = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                pullDirection = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
