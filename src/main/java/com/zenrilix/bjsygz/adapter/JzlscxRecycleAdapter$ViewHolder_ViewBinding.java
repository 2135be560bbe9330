/*
 * Connects a JzlscxRecycleAdapter.ViewHolder to the three TextViews in its item layout, and unbind
 * releases those references again.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class JzlscxRecycleAdapter$ViewHolder_ViewBinding<T extends JzlscxRecycleAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public JzlscxRecycleAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;
    // Each lookup throws if no view with the id exists or it is not a TextView, naming the quoted
    // field in the message.
    target.tvJzsj = Utils.findRequiredViewAsType(source, R.id.tv_jzsj, "field 'tvJzsj'", TextView.class);
    target.tvJzks = Utils.findRequiredViewAsType(source, R.id.tv_jzks, "field 'tvJzks'", TextView.class);
    target.tvKsys = Utils.findRequiredViewAsType(source, R.id.tv_ksys, "field 'tvKsys'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.tvJzsj = null;
      target.tvJzks = null;
      target.tvKsys = null;
      this.target = null;
    }
  }
}
