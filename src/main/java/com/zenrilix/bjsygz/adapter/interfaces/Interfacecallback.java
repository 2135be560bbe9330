/*
 * Declares callback interfaces that lists use to report a tap on an item, a tap on its delete
 * control, or an expand toggle, each with the item position.
 */
package com.zenrilix.bjsygz.adapter.interfaces;

import android.view.View;
import android.widget.ImageView;

public class Interfacecallback {
    //item监听
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, int pos);

    }

    //删除item监听
    public interface OnListViewDeleteClickListener {
        void onDeleteClick(View v, int pos);
    }

    //可展开item监听
    public interface onExpandableListViewListener {
        void onItemClick(ImageView imageView, int pos, boolean exp);
    }
}
