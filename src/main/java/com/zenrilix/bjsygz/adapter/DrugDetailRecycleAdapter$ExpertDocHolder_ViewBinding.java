/*
 * Connects the six text views of a drug detail row to an ExpertDocHolder. The constructor looks up
 * each view by its id inside the row, checks that it is a TextView and stores it in the matching
 * field. A missing view stops binding with an error naming that field. unbind clears every field
 * and the target, and throws if called again after that.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class DrugDetailRecycleAdapter$ExpertDocHolder_ViewBinding<T extends DrugDetailRecycleAdapter.ExpertDocHolder> implements Unbinder {
  public DrugDetailRecycleAdapter$ExpertDocHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.pmText = Utils.findRequiredViewAsType(source, R.id.pm_text, "field 'pmText'", TextView.class);
    target.ggText = Utils.findRequiredViewAsType(source, R.id.gg_text, "field 'ggText'", TextView.class);
    target.dwText = Utils.findRequiredViewAsType(source, R.id.dw_text, "field 'dwText'", TextView.class);
    target.jlText = Utils.findRequiredViewAsType(source, R.id.jl_text, "field 'jlText'", TextView.class);
    target.djText = Utils.findRequiredViewAsType(source, R.id.dj_text, "field 'djText'", TextView.class);
    target.cdText = Utils.findRequiredViewAsType(source, R.id.cd_text, "field 'cdText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pmText = null;
    target.ggText = null;
    target.dwText = null;
    target.jlText = null;
    target.djText = null;
    target.cdText = null;

    this.target = null;
  }

  /**
   * Set by the constructor and cleared by unbind.
   */
  protected T target;
}
