/*
 * Butter Knife binding: the constructor looks up both TextViews in the given root by id and stores
 * them on the activity, and unbind clears them.
 */
package com.zenrilix.bjsygz.ui.messages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class UisRisReportActivity_ViewBinding<T extends UisRisReportActivity> implements Unbinder {
  protected T target;

  public UisRisReportActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the view is missing or not a TextView.
    target.tvDiagnosisDetail = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_detail, "field 'tvDiagnosisDetail'", TextView.class);
    target.tvDiagnosisResult = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_result, "field 'tvDiagnosisResult'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDiagnosisDetail = null;
    target.tvDiagnosisResult = null;

    this.target = null;
  }
}
