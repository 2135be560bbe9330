package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class CfmxRecycleAdapter$ViewHolder_ViewBinding<T extends CfmxRecycleAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CfmxRecycleAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvYpmc = Utils.findRequiredViewAsType(source, R.id.tv_ypmc, "field 'tvYpmc'", TextView.class);
    target.tvMrcs = Utils.findRequiredViewAsType(source, R.id.tv_mrcs, "field 'tvMrcs'", TextView.class);
    target.tvYcjl = Utils.findRequiredViewAsType(source, R.id.tv_ycjl, "field 'tvYcjl'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvYpmc = null;
    target.tvMrcs = null;
    target.tvYcjl = null;

    this.target = null;
  }
}
