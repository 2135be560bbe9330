/*
 * Binds BodyPositionActivity's symptomList and tvMzks fields to the views with the matching ids,
 * and throws if either view is missing. unbind nulls both fields and the target, and a second call
 * throws IllegalStateException.
 */
package com.zenrilix.bjsygz.ui.services.triage;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class BodyPositionActivity_ViewBinding<T extends BodyPositionActivity> implements Unbinder {
  protected T target;

  public BodyPositionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.symptomList = Utils.findRequiredViewAsType(source, R.id.symptom_list, "field 'symptomList'", ListView.class);
    target.tvMzks = Utils.findRequiredViewAsType(source, R.id.tv_mzks, "field 'tvMzks'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.symptomList = null;
    target.tvMzks = null;

    this.target = null;
  }
}
