/*
 * Fills the two text fields of a SampleRecycler2itemAdapter.SampleHolder by looking each one up by
 * id in the row view. unbind later sets both fields and the stored target back to null.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class SampleRecycler2itemAdapter$SampleHolder_ViewBinding<T extends SampleRecycler2itemAdapter.SampleHolder> implements Unbinder {
  protected T target;

  public SampleRecycler2itemAdapter$SampleHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemRight = Utils.findRequiredViewAsType(source, R.id.item_right, "field 'itemRight'", TextView.class);
    target.itemLeft = Utils.findRequiredViewAsType(source, R.id.item_left, "field 'itemLeft'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemRight = null;
    target.itemLeft = null;

    this.target = null;
  }
}
