/*
 * Generated ButterKnife binder for ChoosePatientActivity3. The constructor finds the list, the
 * choose button, the add text and the no-card text by id, and assigns them to the activity's
 * fields. It then installs listeners that call the activity's onItemClick or onClick. All three
 * clickable views share one onClick, which branches on the view id. unbind undoes every assignment
 * and listener, and throws if it is called again.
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

public class ChoosePatientActivity3_ViewBinding<T extends ChoosePatientActivity3> implements Unbinder {
  protected T target;

  private View listviewBinduserView;
  private View btnChooseView;
  private View addUserView;
  private View tvHaveNoCardView;

  public ChoosePatientActivity3_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id makes findRequiredView fail with this description, so
    // common_activity_choose_patient3 must contain all four ids.
    View listviewView = Utils.findRequiredView(source, R.id.listview_binduser, "field 'listviewBinduser' and method 'onItemClick'");
    target.listviewBinduser = Utils.castView(listviewView, R.id.listview_binduser, "field 'listviewBinduser'", ListView.class);
    listviewBinduserView = listviewView;
    ((AdapterView<?>) listviewView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the position reaches the activity, which uses it as an index into the adapter's
        // data.
        target.onItemClick(position);
      }
    });

    View btnChooseClickView = Utils.findRequiredView(source, R.id.btn_choose, "field 'btnChoose' and method 'onClick'");
    target.btnChoose = Utils.castView(btnChooseClickView, R.id.btn_choose, "field 'btnChoose'", Button.class);
    btnChooseView = btnChooseClickView;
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

    View tvHaveNoCardClickView = Utils.findRequiredView(source, R.id.tv_have_no_card, "field 'tvHaveNoCard' and method 'onClick'");
    target.tvHaveNoCard = Utils.castView(tvHaveNoCardClickView, R.id.tv_have_no_card, "field 'tvHaveNoCard'", TextView.class);
    tvHaveNoCardView = tvHaveNoCardClickView;
    // Debouncing drops a repeated click that arrives before the previous one is handled, so a
    // quick double tap launches the no-card screen only once.
    tvHaveNoCardClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // If called twice, unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listviewBinduser = null;
    target.btnChoose = null;
    target.addUser = null;
    target.tvHaveNoCard = null;

    ((AdapterView<?>) listviewBinduserView).setOnItemClickListener(null);
    listviewBinduserView = null;
    // All listeners are detached so the views stop referencing the activity after unbinding.
    btnChooseView.setOnClickListener(null);
    btnChooseView = null;
    addUserView.setOnClickListener(null);
    addUserView = null;
    tvHaveNoCardView.setOnClickListener(null);
    tvHaveNoCardView = null;

    this.target = null;
  }
}
