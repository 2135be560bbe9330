/*
 * Binds MZDailyListActivity's views to its fields and routes clicks on the empty text to
 * refresh(). The constructor looks up each required view by id and keeps the empty-text view so
 * that unbind can remove its listener. unbind clears every field, detaches that listener and drops
 * the target.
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

public class MZDailyListActivity_ViewBinding<T extends MZDailyListActivity> implements Unbinder {
  protected T target;

  private View emptyTextView;

  public MZDailyListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    // Looked up once as a plain View, then cast for the field and kept for the listener; the
    // description names both uses so that a missing id reports both.
    View view = Utils.findRequiredView(source, R.id.empty_text, "field 'emptyText' and method 'refresh'");
    target.emptyText = Utils.castView(view, R.id.empty_text, "field 'emptyText'", TextView.class);
    emptyTextView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released, so a quick double tap sends one request.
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

    // Removing the listener stops a later tap from calling refresh() on a target that has been
    // released.
    emptyTextView.setOnClickListener(null);
    emptyTextView = null;

    this.target = null;
  }
}
