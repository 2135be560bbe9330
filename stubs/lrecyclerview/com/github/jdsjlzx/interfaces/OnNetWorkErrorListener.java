// Stand-in for LRecyclerView's OnNetWorkErrorListener (com.github.jdsjlzx.interfaces), written from this app's callers.
package com.github.jdsjlzx.interfaces;

/** Called when the user taps the footer of an LRecyclerView that shows the network-error hint. */
public interface OnNetWorkErrorListener {
    void reload();
}
