/*
 * Fills QbgdActivity's seven @BindView fields with views found by id under `source`, and sets them
 * back to null on unbind.
 */
package com.zenrilix.bjsygz.ui.home.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QbgdActivity_ViewBinding<T extends QbgdActivity> implements Unbinder {
  protected T target;

  public QbgdActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted field name appears in that error message.
    target.radioLeft = Utils.findRequiredViewAsType(source, R.id.radio_left, "field 'radioLeft'", RadioButton.class);
    target.radioRight = Utils.findRequiredViewAsType(source, R.id.radio_right, "field 'radioRight'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.radioCai = Utils.findRequiredViewAsType(source, R.id.radio_cai, "field 'radioCai'", RadioButton.class);
    target.radioNei = Utils.findRequiredViewAsType(source, R.id.radio_nei, "field 'radioNei'", RadioButton.class);
    target.recyclerViewLy = Utils.findRequiredViewAsType(source, R.id.recyclerView_ly, "field 'recyclerViewLy'", RecyclerView.class);
    target.refreshLy = Utils.findRequiredViewAsType(source, R.id.refresh_ly, "field 'refreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the end of the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioLeft = null;
    target.radioRight = null;
    target.radioGroup = null;
    target.radioCai = null;
    target.radioNei = null;
    target.recyclerViewLy = null;
    target.refreshLy = null;

    this.target = null;
  }
}
