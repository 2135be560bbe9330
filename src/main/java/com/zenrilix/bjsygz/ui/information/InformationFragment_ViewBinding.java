/*
 * Connects InformationFragment's scrollIndicatorView and viewPager fields to views found by id in
 * the inflated layout, and sets them back to null on unbind. Utils.findRequiredViewAsType throws
 * if either view is missing or has another type.
 */
package com.zenrilix.bjsygz.ui.information;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class InformationFragment_ViewBinding<T extends InformationFragment> implements Unbinder {
  protected T target;

  public InformationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared after the first unbind, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scrollIndicatorView = null;
    target.viewPager = null;

    this.target = null;
  }
}
