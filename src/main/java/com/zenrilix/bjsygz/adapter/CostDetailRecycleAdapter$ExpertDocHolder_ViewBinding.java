package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class CostDetailRecycleAdapter$ExpertDocHolder_ViewBinding<T extends CostDetailRecycleAdapter.ExpertDocHolder> implements Unbinder {
  protected T target;

  public CostDetailRecycleAdapter$ExpertDocHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mcText = Utils.findRequiredViewAsType(source, R.id.mc_text, "field 'mcText'", TextView.class);
    target.dwText = Utils.findRequiredViewAsType(source, R.id.dw_text, "field 'dwText'", TextView.class);
    target.djText = Utils.findRequiredViewAsType(source, R.id.dj_text, "field 'djText'", TextView.class);
    target.ggText = Utils.findRequiredViewAsType(source, R.id.gg_text, "field 'ggText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mcText = null;
    target.dwText = null;
    target.djText = null;
    target.ggText = null;

    this.target = null;
  }
}
