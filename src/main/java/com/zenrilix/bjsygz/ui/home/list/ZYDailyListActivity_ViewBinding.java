/*
 * Connects ZYDailyListActivity's fields to views found in the given root view, throwing at once if
 * any required view is missing. The empty text view is stored in emptyText and also gets a click
 * listener that calls the activity's refresh(), so tapping it retries the last request. unbind()
 * nulls every field and removes that listener, and it may run only once.
 */
package com.zenrilix.bjsygz.ui.home.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZYDailyListActivity_ViewBinding<T extends ZYDailyListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind() can remove the click listener after the activity's emptyText field has
   * been nulled.
   */
  private View emptyTextView;

  public ZYDailyListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.empty_text, "field 'emptyText' and method 'refresh'");
    target.emptyText = Utils.castView(view, R.id.empty_text, "field 'emptyText'", TextView.class);
    emptyTextView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap calls refresh() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.recyclerViewDaily = Utils.findRequiredViewAsType(source, R.id.recyclerView_daily, "field 'recyclerViewDaily'", RecyclerView.class);
    target.refreshLvDaily = Utils.findRequiredViewAsType(source, R.id.refresh_lv_daily, "field 'refreshLvDaily'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLayout = null;
    target.emptyText = null;
    target.emptyView = null;
    target.recyclerViewDaily = null;
    target.refreshLvDaily = null;

    // Removing the listener stops a late click from calling refresh() on an activity whose fields
    // are already null.
    emptyTextView.setOnClickListener(null);
    emptyTextView = null;

    this.target = null;
  }
}
