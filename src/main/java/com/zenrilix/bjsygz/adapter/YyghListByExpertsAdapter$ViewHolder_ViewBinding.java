/*
 * Looks up the six views of a YyghListByExpertsAdapter.ViewHolder by id in the row view and stores
 * them in the holder: the avatar image, three texts, the button and the row layout. Each lookup
 * fails if the id is absent or the view has another type. unbind nulls all six fields and then the
 * target.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class YyghListByExpertsAdapter$ViewHolder_ViewBinding<T extends YyghListByExpertsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public YyghListByExpertsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
    target.btnYy = Utils.findRequiredViewAsType(source, R.id.btn_yy, "field 'btnYy'", Button.class);
    target.tvDoctorDescription = Utils.findRequiredViewAsType(source, R.id.tv_doctor_description, "field 'tvDoctorDescription'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The cleared target makes any repeated unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivDoctorAvatar = null;
    target.tvDoctorName = null;
    target.tvDeptName = null;
    target.btnYy = null;
    target.tvDoctorDescription = null;
    target.llItem = null;

    this.target = null;
  }
}
