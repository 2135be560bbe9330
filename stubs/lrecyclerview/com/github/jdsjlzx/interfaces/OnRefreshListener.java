// Stand-in for LRecyclerView's OnRefreshListener (com.github.jdsjlzx.interfaces), written from this app's callers.
package com.github.jdsjlzx.interfaces;

/** Called when an LRecyclerView is pulled down or told to refresh. */
public interface OnRefreshListener {
    void onRefresh();
}
