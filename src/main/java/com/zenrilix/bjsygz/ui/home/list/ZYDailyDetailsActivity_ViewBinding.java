/*
 * Looks up the details screen's list view and title bar in the given root view and stores them in
 * the activity's fields, failing at once if either is missing; unbind() clears them again.
 */
package com.zenrilix.bjsygz.ui.home.list;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

public class ZYDailyDetailsActivity_ViewBinding<T extends ZYDailyDetailsActivity> implements Unbinder {
  protected T target;

  public ZYDailyDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lvDetails = Utils.findRequiredViewAsType(source, R.id.lv_details, "field 'lvDetails'", ListView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws, so each binding is unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvDetails = null;
    target.titleLayout = null;

    this.target = null;
  }
}
