/*
 * Binds and releases the child views of one YyghListByTimeAdapter.ViewHolder row. The constructor
 * looks up each required child of the inflated row by id, casts it, and stores it in the holder's
 * matching field. unbind() clears those fields and drops the holder reference, so it can run only
 * once per binding.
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

public class YyghListByTimeAdapter$ViewHolder_ViewBinding<T extends YyghListByTimeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public YyghListByTimeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // With findRequiredViewAsType, a missing id or a view of the wrong class throws when the row
    // is bound, rather than leaving a null field to fail later.
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
    target.btnYy = Utils.findRequiredViewAsType(source, R.id.btn_yy, "field 'btnYy'", Button.class);
    target.tvDoctorDescription = Utils.findRequiredViewAsType(source, R.id.tv_doctor_description, "field 'tvDoctorDescription'", TextView.class);
    target.tvSdbzValue = Utils.findRequiredViewAsType(source, R.id.tv_sdbz_value, "field 'tvSdbzValue'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The reference is cleared at the end of unbind, so a second call fails here instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivDoctorAvatar = null;
    target.tvDoctorName = null;
    target.tvDeptName = null;
    target.btnYy = null;
    target.tvDoctorDescription = null;
    target.tvSdbzValue = null;
    target.llItem = null;

    this.target = null;
  }
}
