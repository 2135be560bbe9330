/*
 * Binds an ExpertActivity's views from a source view by id into the activity's titleLayout,
 * listviewDept and listviewSubdept fields, and forwards item clicks on listviewSubdept to the
 * activity's onItemClick. unbind nulls those fields and removes the click listener.
 */
package com.zenrilix.bjsygz.ui.home.expert;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

public class ExpertActivity_ViewBinding<T extends ExpertActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind removes the listener from the same view that received it.
   */
  private View subdeptItemView;

  public ExpertActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    target.listviewDept = Utils.findRequiredViewAsType(source, R.id.listview_dept, "field 'listviewDept'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.listview_subdept, "field 'listviewSubdept' and method 'onItemClick'");
    target.listviewSubdept = Utils.castView(view, R.id.listview_subdept, "field 'listviewSubdept'", ListView.class);
    subdeptItemView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the clicked position is passed on; the adapter view, item view and row id are
        // dropped.
        target.onItemClick(p2);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLayout = null;
    target.listviewDept = null;
    target.listviewSubdept = null;

    ((AdapterView<?>) subdeptItemView).setOnItemClickListener(null);
    subdeptItemView = null;

    this.target = null;
  }
}
