/*
 * Binds tvScjb and tvYsjj of DocIntroduceNewFragment from its view, using the same required
 * lookups as DocIntroduceFragment_ViewBinding, and unbind clears them.
 */
package com.zenrilix.bjsygz.ui.home.expert;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class DocIntroduceNewFragment_ViewBinding<T extends DocIntroduceNewFragment> implements Unbinder {
  protected T target;

  public DocIntroduceNewFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvScjb = Utils.findRequiredViewAsType(source, R.id.tv_scjb, "field 'tvScjb'", TextView.class);
    target.tvYsjj = Utils.findRequiredViewAsType(source, R.id.tv_ysjj, "field 'tvYsjj'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvScjb = null;
    target.tvYsjj = null;

    // Clearing target after the fields makes any further unbind call throw instead of running
    // twice.
    this.target = null;
  }
}
