/*
 * Binds YypbActivity to its layout. The constructor finds the required department list and date
 * picker under source, assigns them to the activity, and forwards list item clicks to onItemClick
 * by position. unbind clears both fields, removes the item listener and drops the target, so a
 * repeated call throws IllegalStateException.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;
import com.zenrilix.view.YypbDatePicker;

public class YypbActivity_ViewBinding<T extends YypbActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately so unbind can detach the listener after the activity's listviewDept field is
   * nulled.
   */
  private View listviewDeptView;

  public YypbActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.listview_dept, "field 'listviewDept' and method 'onItemClick'");
    target.listviewDept = Utils.castView(view, R.id.listview_dept, "field 'listviewDept'", ListView.class);
    listviewDeptView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The activity receives only the row position, not the clicked view or row id.
        target.onItemClick(p2);
      }
    });
    target.yypbDate = Utils.findRequiredViewAsType(source, R.id.yypb_date, "field 'yypbDate'", YypbDatePicker.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listviewDept = null;
    target.yypbDate = null;

    ((AdapterView<?>) listviewDeptView).setOnItemClickListener(null);
    listviewDeptView = null;

    this.target = null;
  }
}
