// Stand-in for LRecyclerView's OnItemClickListener (com.github.jdsjlzx.interfaces), written from this app's callers.
package com.github.jdsjlzx.interfaces;

import android.view.View;

/** Called when a row of an LRecyclerViewAdapter is tapped; position is the row in the wrapped adapter. */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
