/*
 * Connects MzcfActivity's four view fields to views found by id in the given source, and routes
 * taps on the empty text to refresh. The constructor fills the fields; unbind undoes this once,
 * clearing the fields and the click listener so the activity no longer holds the views.
 */
package com.zenrilix.bjsygz.ui.services.doctorhistory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

public class MzcfActivity_ViewBinding<T extends MzcfActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clicked view so that unbind can remove its listener.
   */
  private View view2131689718;

  public MzcfActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    // Required lookups throw if the id is missing from the layout, naming the field in the
    // message.
    View view = Utils.findRequiredView(source, R.id.empty_text, "field 'emptyText' and method 'refresh'");
    target.emptyText = Utils.castView(view, R.id.empty_text, "field 'emptyText'", TextView.class);
    view2131689718 = view;
    // The debouncing listener drops clicks that arrive before an earlier one has been handled, so
    // one tap sends one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.mzcfListView = Utils.findRequiredViewAsType(source, R.id.mzcf_list_view, "field 'mzcfListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLayout = null;
    target.emptyText = null;
    target.emptyView = null;
    target.mzcfListView = null;

    view2131689718.setOnClickListener(null);
    view2131689718 = null;

    this.target = null;
  }
}
