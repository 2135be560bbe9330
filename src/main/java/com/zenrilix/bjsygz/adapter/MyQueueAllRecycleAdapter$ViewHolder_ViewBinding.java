/*
 * Connects a MyQueueAllRecycleAdapter.ViewHolder to its left and right TextViews, and unbind
 * clears them.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class MyQueueAllRecycleAdapter$ViewHolder_ViewBinding<T extends MyQueueAllRecycleAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MyQueueAllRecycleAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;
    // Throws if the layout has no TextView with this id, naming the field in the message.
    target.itemLeft = Utils.findRequiredViewAsType(source, R.id.item_left, "field 'itemLeft'", TextView.class);
    target.itemRight = Utils.findRequiredViewAsType(source, R.id.item_right, "field 'itemRight'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.itemLeft = null;
      target.itemRight = null;
      this.target = null;
    }
  }
}
