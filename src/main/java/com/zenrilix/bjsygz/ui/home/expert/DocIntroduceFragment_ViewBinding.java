/*
 * Binds the two text views of DocIntroduceFragment from an inflated layout into the fragment's
 * fields, and unbind clears them again. The lookup is the required variant, so a missing view id
 * fails at bind time.
 */
package com.zenrilix.bjsygz.ui.home.expert;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class DocIntroduceFragment_ViewBinding<T extends DocIntroduceFragment> implements Unbinder {
  protected T target;

  public DocIntroduceFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvScjb = Utils.findRequiredViewAsType(source, R.id.tv_scjb, "field 'tvScjb'", TextView.class);
    target.tvYsjj = Utils.findRequiredViewAsType(source, R.id.tv_ysjj, "field 'tvYsjj'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvScjb = null;
    target.tvYsjj = null;

    this.target = null;
  }
}
