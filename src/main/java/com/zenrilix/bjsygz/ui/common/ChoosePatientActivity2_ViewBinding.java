/*
 * Generated ButterKnife binder for ChoosePatientActivity2. The constructor looks up the list, the
 * choose button and the add text by id under source, stores them in the activity's fields, and
 * attaches listeners that forward to its onItemClick and onClick. unbind reverses this by clearing
 * the fields and listeners, and it may run only once.
 */
package com.zenrilix.bjsygz.ui.common;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class ChoosePatientActivity2_ViewBinding<T extends ChoosePatientActivity2> implements Unbinder {
  protected T target;

  private View listviewBinduserView;
  private View btnChooseView;
  private View addUserView;

  public ChoosePatientActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView fails with the given description if the layout lacks this id, so the layout
    // and the bound fields must stay in step.
    View listviewView = Utils.findRequiredView(source, R.id.listview_binduser, "field 'listviewBinduser' and method 'onItemClick'");
    target.listviewBinduser = Utils.castView(listviewView, R.id.listview_binduser, "field 'listviewBinduser'", ListView.class);
    listviewBinduserView = listviewView;
    ((AdapterView<?>) listviewView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the row position is forwarded; the parent, view and row id are dropped.
        target.onItemClick(position);
      }
    });

    View btnChooseClickView = Utils.findRequiredView(source, R.id.btn_choose, "field 'btnChoose' and method 'onClick'");
    target.btnChoose = Utils.castView(btnChooseClickView, R.id.btn_choose, "field 'btnChoose'", Button.class);
    btnChooseView = btnChooseClickView;
    // The debouncing listener ignores a repeated click that arrives before the previous one has
    // been handled, so one quick double tap finishes the screen only once.
    btnChooseClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View addUserClickView = Utils.findRequiredView(source, R.id.add_user, "field 'addUser' and method 'onClick'");
    target.addUser = Utils.castView(addUserClickView, R.id.add_user, "field 'addUser'", TextView.class);
    addUserView = addUserClickView;
    addUserClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listviewBinduser = null;
    target.btnChoose = null;
    target.addUser = null;

    ((AdapterView<?>) listviewBinduserView).setOnItemClickListener(null);
    listviewBinduserView = null;
    // The listeners are removed so the views no longer hold references back to the activity.
    btnChooseView.setOnClickListener(null);
    btnChooseView = null;
    addUserView.setOnClickListener(null);
    addUserView = null;

    this.target = null;
  }
}
