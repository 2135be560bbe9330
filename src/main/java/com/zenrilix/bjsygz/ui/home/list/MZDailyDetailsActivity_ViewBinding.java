/*
 * Binds MZDailyDetailsActivity's list and title views to its fields on construction and clears
 * them in unbind. findRequiredViewAsType fails with the quoted field name if a view id is missing
 * or has a different type.
 */
package com.zenrilix.bjsygz.ui.home.list;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

public class MZDailyDetailsActivity_ViewBinding<T extends MZDailyDetailsActivity> implements Unbinder {
  protected T target;

  public MZDailyDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lvDetails = Utils.findRequiredViewAsType(source, R.id.lv_details, "field 'lvDetails'", ListView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call is rejected because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvDetails = null;
    target.titleLayout = null;

    this.target = null;
  }
}
