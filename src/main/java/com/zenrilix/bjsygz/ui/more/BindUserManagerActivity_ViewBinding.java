/*
 * Connects the manager layout's views to the activity's fields and sends their events to the
 * activity. A list item click passes only its position to onItemClick. The delete button and the
 * add text both call the same onClick method, which tells them apart by view id. unbind clears the
 * fields, removes the listeners and can run only once.
 */
package com.zenrilix.bjsygz.ui.more;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class BindUserManagerActivity_ViewBinding<T extends BindUserManagerActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these three fields keeps a view that has a listener set, so unbind can remove that
   * listener later.
   */
  private View view2131689730;

  private View view2131690117;

  private View view2131689732;

  public BindUserManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout, and
    // the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.listview_binduser, "field 'listviewBinduser' and method 'onItemClick'");
    target.listviewBinduser = Utils.castView(view, R.id.listview_binduser, "field 'listviewBinduser'", ListView.class);
    view2131689730 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The third argument is the row position, the only value the activity's handler receives.
        target.onItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    view2131690117 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not open two dialogs or two add screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_user, "field 'addUser' and method 'onClick'");
    target.addUser = Utils.castView(view, R.id.add_user, "field 'addUser'", TextView.class);
    view2131689732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listviewBinduser = null;
    target.btnDelete = null;
    target.addUser = null;

    ((AdapterView<?>) view2131689730).setOnItemClickListener(null);
    view2131689730 = null;
    view2131690117.setOnClickListener(null);
    view2131690117 = null;
    view2131689732.setOnClickListener(null);
    view2131689732 = null;

    // Clearing target marks the bindings as released and lets the activity be garbage collected.
    this.target = null;
  }
}
