/*
 * Binds the activity's six text views and its button to views under source, and routes button
 * clicks to the activity's onClick. unbind clears the fields, detaches the listener and throws if
 * called again.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class YyghConfirmActivity_ViewBinding<T extends YyghConfirmActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View btnConfirmView;

  public YyghConfirmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvYyksText = Utils.findRequiredViewAsType(source, R.id.tv_yyks_text, "field 'tvYyksText'", TextView.class);
    target.tvYyysText = Utils.findRequiredViewAsType(source, R.id.tv_yyys_text, "field 'tvYyysText'", TextView.class);
    target.tvYyrqText = Utils.findRequiredViewAsType(source, R.id.tv_yyrq_text, "field 'tvYyrqText'", TextView.class);
    target.tvYyampmText = Utils.findRequiredViewAsType(source, R.id.tv_yyampm_text, "field 'tvYyampmText'", TextView.class);
    target.tvYybrText = Utils.findRequiredViewAsType(source, R.id.tv_yybr_text, "field 'tvYybrText'", TextView.class);
    target.tvYykhText = Utils.findRequiredViewAsType(source, R.id.tv_yykh_text, "field 'tvYykhText'", TextView.class);
    // One lookup serves both the field and the listener; DebouncingOnClickListener suppresses
    // rapid repeat clicks before calling the activity's onClick.
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvYyksText = null;
    target.tvYyysText = null;
    target.tvYyrqText = null;
    target.tvYyampmText = null;
    target.tvYybrText = null;
    target.tvYykhText = null;
    target.btnConfirm = null;

    // Removing the listener stops the button from holding the anonymous listener, which refers to
    // target.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    this.target = null;
  }
}
