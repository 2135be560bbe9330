/*
 * Binds the confirm screen's views to its fields and routes the confirm button to its onClick
 * handler; unbind undoes this. The constructor must run against the inflated layout. unbind may be
 * called only once, and after it the target holds no bound view.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class YyghConfirmNewActivity_ViewBinding<T extends YyghConfirmNewActivity> implements Unbinder {
  protected T target;

  private View btnConfirmView;

  public YyghConfirmNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when the id is missing or its
    // view has another type.
    target.tvYyksText = Utils.findRequiredViewAsType(source, R.id.tv_yyks_text, "field 'tvYyksText'", TextView.class);
    target.tvYyysText = Utils.findRequiredViewAsType(source, R.id.tv_yyys_text, "field 'tvYyysText'", TextView.class);
    target.tvYyrqText = Utils.findRequiredViewAsType(source, R.id.tv_yyrq_text, "field 'tvYyrqText'", TextView.class);
    target.tvYyampmText = Utils.findRequiredViewAsType(source, R.id.tv_yyampm_text, "field 'tvYyampmText'", TextView.class);
    target.tvYybrText = Utils.findRequiredViewAsType(source, R.id.tv_yybr_text, "field 'tvYybrText'", TextView.class);
    target.tvYykhText = Utils.findRequiredViewAsType(source, R.id.tv_yykh_text, "field 'tvYykhText'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener ignores repeat clicks arriving in the same burst, so a quick double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvYyhmText = Utils.findRequiredViewAsType(source, R.id.tv_yyhm_text, "field 'tvYyhmText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvYyksText = null;
    target.tvYyysText = null;
    target.tvYyrqText = null;
    target.tvYyampmText = null;
    target.tvYybrText = null;
    target.tvYykhText = null;
    target.btnConfirm = null;
    target.tvYyhmText = null;

    // The listener is removed as well, because it captures the target activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    this.target = null;
  }
}
