/*
 * Connects a MZDailyRecyclerAdapter.DailyRecyclerHolder to its two TextViews, and unbind drops
 * both references.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class MZDailyRecyclerAdapter$DailyRecyclerHolder_ViewBinding<T extends MZDailyRecyclerAdapter.DailyRecyclerHolder> implements Unbinder {
  protected T target;

  public MZDailyRecyclerAdapter$DailyRecyclerHolder_ViewBinding(T target, View source) {
    this.target = target;
    // A missing or wrongly typed view makes this lookup throw, naming the field in the message.
    target.itemRight = Utils.findRequiredViewAsType(source, R.id.item_right, "field 'itemRight'", TextView.class);
    target.itemLeft = Utils.findRequiredViewAsType(source, R.id.item_left, "field 'itemLeft'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.itemRight = null;
      target.itemLeft = null;
      this.target = null;
    }
  }
}
