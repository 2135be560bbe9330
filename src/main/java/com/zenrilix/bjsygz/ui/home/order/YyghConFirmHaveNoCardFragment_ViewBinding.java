/*
 * Connects the fragment's view fields to views under a given root. The constructor finds each id
 * in source, requires it to exist and casts it to the field's type. unbind sets every field back
 * to null and can run only once.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class YyghConFirmHaveNoCardFragment_ViewBinding<T extends YyghConFirmHaveNoCardFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails with the quoted field name in its message when the id is missing or the view
   * has another type, so the inflated layout must contain all fourteen ids.
   */
  public YyghConFirmHaveNoCardFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvYyksText = Utils.findRequiredViewAsType(source, R.id.tv_yyks_text, "field 'tvYyksText'", TextView.class);
    target.tvYyysText = Utils.findRequiredViewAsType(source, R.id.tv_yyys_text, "field 'tvYyysText'", TextView.class);
    target.tvYyrqText = Utils.findRequiredViewAsType(source, R.id.tv_yyrq_text, "field 'tvYyrqText'", TextView.class);
    target.tvYyhmText = Utils.findRequiredViewAsType(source, R.id.tv_yyhm_text, "field 'tvYyhmText'", TextView.class);
    target.tvYyampmText = Utils.findRequiredViewAsType(source, R.id.tv_yyampm_text, "field 'tvYyampmText'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdentity = Utils.findRequiredViewAsType(source, R.id.et_identity, "field 'etIdentity'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.tvZjlxText = Utils.findRequiredViewAsType(source, R.id.tv_zjlx_text, "field 'tvZjlxText'", TextView.class);
    target.llZjlxLabel = Utils.findRequiredViewAsType(source, R.id.ll_zjlx_label, "field 'llZjlxLabel'", LinearLayout.class);
    target.tvCsrqText = Utils.findRequiredViewAsType(source, R.id.tv_csrq_text, "field 'tvCsrqText'", TextView.class);
    target.llCsrqLabel = Utils.findRequiredViewAsType(source, R.id.ll_csrq_label, "field 'llCsrqLabel'", LinearLayout.class);
    target.llZjhmLabel = Utils.findRequiredViewAsType(source, R.id.ll_zjhm_label, "field 'llZjhmLabel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvYyksText = null;
    target.tvYyysText = null;
    target.tvYyrqText = null;
    target.tvYyhmText = null;
    target.tvYyampmText = null;
    target.etName = null;
    target.etIdentity = null;
    target.etPhone = null;
    target.btnConfirm = null;
    target.tvZjlxText = null;
    target.llZjlxLabel = null;
    target.tvCsrqText = null;
    target.llCsrqLabel = null;
    target.llZjhmLabel = null;

    // Dropping the target reference lets the fragment be released and sets up the check above for
    // any later call.
    this.target = null;
  }
}
