/*
 * Ties the four text views and the button of a queue row to a DyqdRecycleAdapter.ViewHolder. Each
 * view is found by id in the row, type-checked and stored in its field. If one is missing, binding
 * fails with an error that names the field. unbind sets all five fields and the target to null,
 * and throws if the binding was already cleared.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class DyqdRecycleAdapter$ViewHolder_ViewBinding<T extends DyqdRecycleAdapter.ViewHolder> implements Unbinder {
  public DyqdRecycleAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item1Text1 = Utils.findRequiredViewAsType(source, R.id.item1_text1, "field 'item1Text1'", TextView.class);
    target.item2Text1 = Utils.findRequiredViewAsType(source, R.id.item2_text1, "field 'item2Text1'", TextView.class);
    target.item3Text1 = Utils.findRequiredViewAsType(source, R.id.item3_text1, "field 'item3Text1'", TextView.class);
    target.item4Text1 = Utils.findRequiredViewAsType(source, R.id.item4_text1, "field 'item4Text1'", TextView.class);
    target.btnQd = Utils.findRequiredViewAsType(source, R.id.btn_qd, "field 'btnQd'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item1Text1 = null;
    target.item2Text1 = null;
    target.item3Text1 = null;
    target.item4Text1 = null;
    target.btnQd = null;

    this.target = null;
  }

  /**
   * Non-null from construction until unbind.
   */
  protected T target;
}
