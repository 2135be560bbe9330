// Stand-in for LRecyclerView's OnLoadMoreListener (com.github.jdsjlzx.interfaces), written from this app's callers.
package com.github.jdsjlzx.interfaces;

/** Called when an LRecyclerView reaches its last row and may load the next page. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
