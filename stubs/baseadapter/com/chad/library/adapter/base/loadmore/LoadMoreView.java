// Stand-in for BaseRecyclerViewAdapterHelper 2.x's LoadMoreView (com.chad.library.adapter.base.loadmore), written from this app's callers.
package com.chad.library.adapter.base.loadmore;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The load-more footer of a BaseQuickAdapter: a layout holding three views, one each for the
 * loading, failed and no-more states; the one for the current state is shown.
 */
public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int loadMoreStatus = STATUS_DEFAULT;
    private boolean loadMoreEndGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    /** When true, the footer disappears at the end of the list instead of showing the no-more view. */
    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.loadMoreEndGone = loadMoreEndGone;
    }

    /** Shows the view of the current state and hides the other two. */
    public void convert(BaseViewHolder holder) {
        // The default state shows the loading view too: the footer only appears when a load starts.
        boolean loading = loadMoreStatus == STATUS_LOADING || loadMoreStatus == STATUS_DEFAULT;
        holder.setGone(getLoadingViewId(), loading);
        holder.setGone(getLoadFailViewId(), loadMoreStatus == STATUS_FAIL);
        holder.setGone(getLoadEndViewId(), loadMoreStatus == STATUS_END);
    }

    /** The footer's layout. */
    public abstract int getLayoutId();

    /** Id of the view shown while the next page loads. */
    protected abstract int getLoadingViewId();

    /** Id of the view shown when loading failed; tapping it retries. */
    protected abstract int getLoadFailViewId();

    /** Id of the view shown when there is nothing more to load. */
    protected abstract int getLoadEndViewId();
}
