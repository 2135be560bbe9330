/*
 * Fills the four text fields of a StopNoticeRecyclerViewAdapter.ViewHolder by looking each one up
 * by id in the row view. unbind sets all four fields and the target back to null.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class StopNoticeRecyclerViewAdapter$ViewHolder_ViewBinding<T extends StopNoticeRecyclerViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public StopNoticeRecyclerViewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvDeptname = Utils.findRequiredViewAsType(source, R.id.tv_deptname, "field 'tvDeptname'", TextView.class);
    target.tvZcname = Utils.findRequiredViewAsType(source, R.id.tv_zcname, "field 'tvZcname'", TextView.class);
    target.tvDoctorname = Utils.findRequiredViewAsType(source, R.id.tv_doctorname, "field 'tvDoctorname'", TextView.class);
    target.tvTztime = Utils.findRequiredViewAsType(source, R.id.tv_tztime, "field 'tvTztime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice: once the target is cleared, another call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDeptname = null;
    target.tvZcname = null;
    target.tvDoctorname = null;
    target.tvTztime = null;

    this.target = null;
  }
}
