/*
 * Connects the activity's annotated view fields to views found under a source view, and clears
 * them again on unbind. The constructor fills all eight fields; unbind nulls them and drops the
 * target, so it can succeed only once.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class YyghConFirmHaveCardActivity_ViewBinding<T extends YyghConFirmHaveCardActivity> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType looks up each id under source and casts it to the given class; a
   * missing view or a wrong type throws, with the quoted field name in the message.
   */
  public YyghConFirmHaveCardActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvYyksText = Utils.findRequiredViewAsType(source, R.id.tv_yyks_text, "field 'tvYyksText'", TextView.class);
    target.tvYyysText = Utils.findRequiredViewAsType(source, R.id.tv_yyys_text, "field 'tvYyysText'", TextView.class);
    target.tvYyrqText = Utils.findRequiredViewAsType(source, R.id.tv_yyrq_text, "field 'tvYyrqText'", TextView.class);
    target.tvYyampmText = Utils.findRequiredViewAsType(source, R.id.tv_yyampm_text, "field 'tvYyampmText'", TextView.class);
    target.tvYybrText = Utils.findRequiredViewAsType(source, R.id.tv_yybr_text, "field 'tvYybrText'", TextView.class);
    target.llYybrLabel = Utils.findRequiredViewAsType(source, R.id.ll_yybr_label, "field 'llYybrLabel'", LinearLayout.class);
    target.tvYykhText = Utils.findRequiredViewAsType(source, R.id.tv_yykh_text, "field 'tvYykhText'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvYyksText = null;
    target.tvYyysText = null;
    target.tvYyrqText = null;
    target.tvYyampmText = null;
    target.tvYybrText = null;
    target.llYybrLabel = null;
    target.tvYykhText = null;
    target.btnConfirm = null;

    // Dropping the target releases the activity and makes any later unbind hit the check above.
    this.target = null;
  }
}
