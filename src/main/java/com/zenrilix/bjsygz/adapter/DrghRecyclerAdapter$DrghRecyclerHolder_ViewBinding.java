/*
 * Attaches the five views of an item row to a DrghRecyclerHolder and detaches them. The
 * constructor finds each view by id in the row and checks its type, stopping with an error that
 * names the field if one is missing. unbind nulls those fields and the target, and a second call
 * throws.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class DrghRecyclerAdapter$DrghRecyclerHolder_ViewBinding<T extends DrghRecyclerAdapter.DrghRecyclerHolder> implements Unbinder {
  public DrghRecyclerAdapter$DrghRecyclerHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvDepType = Utils.findRequiredViewAsType(source, R.id.tv_dep_type, "field 'tvDepType'", TextView.class);
    target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
    target.tvTimeData = Utils.findRequiredViewAsType(source, R.id.tv_time_data, "field 'tvTimeData'", TextView.class);
    target.tvPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_price_num, "field 'tvPriceNum'", TextView.class);
    target.btnYy = Utils.findRequiredViewAsType(source, R.id.btn_yy, "field 'btnYy'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDepType = null;
    target.tvExpertName = null;
    target.tvTimeData = null;
    target.tvPriceNum = null;
    target.btnYy = null;

    this.target = null;
  }

  /**
   * Held until unbind and null afterwards, which is what the double-unbind check tests.
   */
  protected T target;
}
