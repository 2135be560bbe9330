// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (com.scwang.smartrefresh), written from this app's callers.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** What a refresh container offers to its listeners and screens. */
public interface RefreshLayout {

    ViewGroup getLayout();

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Ends the refresh state after {@code delayed} milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the load-more state after {@code delayed} milliseconds. */
    RefreshLayout finishLoadMore(int delayed);

    boolean isRefreshing();

    boolean isLoading();

    /** Starts a refresh as if the user had pulled down; false when refresh is off or already running. */
    boolean autoRefresh();

    /** Starts loading more as if the user had pulled up; false when load-more is off or already running. */
    boolean autoLoadMore();
}
