/*
 * Connects YyghActivity's three view fields to views found by id in source and forwards
 * sub-department list item clicks to target.onItemClick with the position. unbind nulls those
 * fields, removes the click listener and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

public class YyghActivity_ViewBinding<T extends YyghActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the item click listener from the same view.
   */
  private View listviewSubdeptView;

  public YyghActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mListviewDept = Utils.findRequiredViewAsType(source, R.id.listview_dept, "field 'mListviewDept'", ListView.class);
    // Required lookups throw at bind time when the id is missing from source.
    View view = Utils.findRequiredView(source, R.id.listview_subdept, "field 'mListviewSubdept' and method 'onItemClick'");
    target.mListviewSubdept = Utils.castView(view, R.id.listview_subdept, "field 'mListviewSubdept'", ListView.class);
    listviewSubdeptView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        target.onItemClick(position);
      }
    });
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListviewDept = null;
    target.mListviewSubdept = null;
    target.mTitleLayout = null;

    ((AdapterView<?>) listviewSubdeptView).setOnItemClickListener(null);
    listviewSubdeptView = null;

    this.target = null;
  }
}
