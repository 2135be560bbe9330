/*
 * Connects the views of a ChoosePatientNewActivity2 target to its fields and routes taps on the
 * add-user view to the target's onClick. The constructor looks up each view in the source
 * hierarchy, and unbind later clears those fields and the listener. Unbind must follow
 * construction, and only once per binding.
 */
package com.zenrilix.bjsygz.ui.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

public class ChoosePatientNewActivity2_ViewBinding<T extends ChoosePatientNewActivity2> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from this exact view after the target's field has
   * been nulled.
   */
  private View addUserView;

  public ChoosePatientNewActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    target.listviewBinduser = Utils.findRequiredViewAsType(source, R.id.listview_binduser, "field 'listviewBinduser'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_user, "field 'addUser' and method 'onClick'");
    target.addUser = Utils.castView(view, R.id.add_user, "field 'addUser'", LinearLayout.class);
    addUserView = view;
    // The debouncing listener drops taps that arrive too soon after one already handled, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    target.tvPatientNumber = Utils.findRequiredViewAsType(source, R.id.tv_patient_number, "field 'tvPatientNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A nulled target marks a binding already released, so a second unbind fails here instead of
    // touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listviewBinduser = null;
    target.addUser = null;
    target.titleLayout = null;
    target.tvPatientNumber = null;

    // Removing the listener drops its reference to the target, so the view no longer holds the
    // activity.
    addUserView.setOnClickListener(null);
    addUserView = null;

    this.target = null;
  }
}
