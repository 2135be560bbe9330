/*
 * Connects AccordingToTimeFragment's ListView and RecyclerView fields to the views with the
 * matching ids, and clears them again on unbind. The constructor looks up both views.
 * findRequiredViewAsType throws if an id is missing or of the wrong type.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class AccordingToTimeFragment_ViewBinding<T extends AccordingToTimeFragment> implements Unbinder {
  protected T target;

  public AccordingToTimeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.lvRefresh = Utils.findRequiredViewAsType(source, R.id.lv_refresh, "field 'lvRefresh'", ListView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently, because the first one has already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvRefresh = null;
    target.recycleView = null;

    this.target = null;
  }
}
