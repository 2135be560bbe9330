/*
 * Binds a Yypb2Activity to its layout. The constructor finds four required views under the given
 * source view and stores them in the activity's fields. It sends department-list item clicks to
 * onItemClick by position, and debounced clicks on the all radio button to onClick. unbind clears
 * those fields, detaches both listeners and drops the target, so it can run only once.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;
import com.zenrilix.view.YypbDatePicker;

public class Yypb2Activity_ViewBinding<T extends Yypb2Activity> implements Unbinder {
  protected T target;

  /**
   * Kept here so unbind can still remove the item-click listener after the activity's own field
   * has been set to null.
   */
  private View listviewDeptView;

  private View rdAllView;

  public Yypb2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.listview_dept, "field 'listviewDept' and method 'onItemClick'");
    target.listviewDept = Utils.castView(view, R.id.listview_dept, "field 'listviewDept'", ListView.class);
    listviewDeptView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position goes to the activity; the clicked row view and row id are dropped.
        target.onItemClick(p2);
      }
    });
    target.yypbDate = Utils.findRequiredViewAsType(source, R.id.yypb_date, "field 'yypbDate'", YypbDatePicker.class);
    view = Utils.findRequiredView(source, R.id.rd_all, "field 'rdAll' and method 'onClick'");
    target.rdAll = Utils.castView(view, R.id.rd_all, "field 'rdAll'", RadioButton.class);
    rdAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching views
    // that were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listviewDept = null;
    target.yypbDate = null;
    target.rdAll = null;
    target.titleLayout = null;

    ((AdapterView<?>) listviewDeptView).setOnItemClickListener(null);
    listviewDeptView = null;
    // The radio button's click listener is removed through the saved view, because target.rdAll
    // was nulled a few lines earlier.
    rdAllView.setOnClickListener(null);
    rdAllView = null;

    this.target = null;
  }
}
