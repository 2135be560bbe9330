/*
 * Connects the newer manager layout's four views to the activity's fields. Only the add area gets
 * a click listener, and it calls onClick. The other three views are only found and cast. unbind
 * clears the fields and that one listener, and can run only once.
 */
package com.zenrilix.bjsygz.ui.more;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

public class BindUserManagerNewActivity_ViewBinding<T extends BindUserManagerNewActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the add view so unbind can remove its listener.
   */
  private View view2131689732;

  public BindUserManagerNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step, and fails with the field name when the
    // view is missing or has the wrong type.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    target.listviewBinduser = Utils.findRequiredViewAsType(source, R.id.listview_binduser, "field 'listviewBinduser'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_user, "field 'addUser' and method 'onClick'");
    target.addUser = Utils.castView(view, R.id.add_user, "field 'addUser'", LinearLayout.class);
    view2131689732 = view;
    // The debouncing listener drops clicks in quick succession, so one tap opens the add screen
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPatientNumber = Utils.findRequiredViewAsType(source, R.id.tv_patient_number, "field 'tvPatientNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLayout = null;
    target.listviewBinduser = null;
    target.addUser = null;
    target.tvPatientNumber = null;

    // This is the only view given a listener here, so it is the only one detached.
    view2131689732.setOnClickListener(null);
    view2131689732 = null;

    this.target = null;
  }
}
