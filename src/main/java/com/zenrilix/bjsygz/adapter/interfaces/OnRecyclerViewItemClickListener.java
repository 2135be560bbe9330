/*
 * Single callback that reports a tap on a list item together with its position.
 */
package com.zenrilix.bjsygz.adapter.interfaces;

import android.view.View;

public interface OnRecyclerViewItemClickListener {
    void onRecycleViewItemClick(View v, int pos);

}
