/*
 * Binds ZjbgActivity's title, list and two text views by id, and forwards list item clicks to
 * itemClick with the tapped position. unbind may run only once; it clears these fields and removes
 * the item listener.
 */
package com.zenrilix.bjsygz.ui.home.tjbg;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

public class ZjbgActivity_ViewBinding<T extends ZjbgActivity> implements Unbinder {
  protected T target;

  private View lvKsxjView;

  public ZjbgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    view = Utils.findRequiredView(source, R.id.lv_ksxj, "field 'lvKsxj' and method 'itemClick'");
    target.lvKsxj = Utils.castView(view, R.id.lv_ksxj, "field 'lvKsxj'", ListView.class);
    // Kept so unbind can clear the click listener on this list even after the target's field has
    // been nulled.
    lvKsxjView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the clicked row view and row id are ignored.
        target.itemClick(p2);
      }
    });
    target.tvBgzs = Utils.findRequiredViewAsType(source, R.id.tv_bgzs, "field 'tvBgzs'", TextView.class);
    target.tvZjjy = Utils.findRequiredViewAsType(source, R.id.tv_zjjy, "field 'tvZjjy'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing the target first makes any later unbind call fail instead of acting on nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.lvKsxj = null;
    target.tvBgzs = null;
    target.tvZjjy = null;

    ((AdapterView<?>) lvKsxjView).setOnItemClickListener(null);
    lvKsxjView = null;
  }
}
