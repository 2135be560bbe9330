/*
 * Binds the three views of a scheduling row to the holder's fields and releases them again. The
 * constructor looks each view up by id in the row view, checks its type and stores it. unbind
 * clears the same fields and the stored target, so it can run only once per binding.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class DocSchedulingRecyclerAdapter$DocSchedulingHolder_ViewBinding<T extends DocSchedulingRecyclerAdapter.DocSchedulingHolder> implements Unbinder {
  public DocSchedulingRecyclerAdapter$DocSchedulingHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ksmc = Utils.findRequiredViewAsType(source, R.id.ksmc, "field 'ksmc'", TextView.class);
    target.sche01 = Utils.findRequiredViewAsType(source, R.id.gv_sche01, "field 'sche01'", GridView.class);
    target.sche02 = Utils.findRequiredViewAsType(source, R.id.gv_sche02, "field 'sche02'", GridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ksmc = null;
    target.sche01 = null;
    target.sche02 = null;

    this.target = null;
  }

  protected T target;
}
