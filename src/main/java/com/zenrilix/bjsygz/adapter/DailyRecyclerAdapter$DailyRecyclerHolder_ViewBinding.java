package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class DailyRecyclerAdapter$DailyRecyclerHolder_ViewBinding<T extends DailyRecyclerAdapter.DailyRecyclerHolder> implements Unbinder {
  protected T target;

  public DailyRecyclerAdapter$DailyRecyclerHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemRight = Utils.findRequiredViewAsType(source, R.id.item_right, "field 'itemRight'", TextView.class);
    target.itemLeft = Utils.findRequiredViewAsType(source, R.id.item_left, "field 'itemLeft'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemRight = null;
    target.itemLeft = null;

    this.target = null;
  }
}
