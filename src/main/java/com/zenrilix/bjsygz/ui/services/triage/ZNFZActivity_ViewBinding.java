/*
 * Binds ZNFZActivity's view pager, page indicator, two radio groups and four radio buttons to its
 * layout. Taps on radioMan and radioWomen go to the activity's single onClick(View), which
 * receives the tapped view so it can tell the two apart. The constructor keeps these two clickable
 * views so that unbind can remove their listeners. unbind then nulls every bound field and the
 * target, and throws if called again.
 */
package com.zenrilix.bjsygz.ui.services.triage;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class ZNFZActivity_ViewBinding<T extends ZNFZActivity> implements Unbinder {
  protected T target;

  private View radioManView;

  private View radioWomenView;

  public ZNFZActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.guideViewPager = Utils.findRequiredViewAsType(source, R.id.guide_viewPager, "field 'guideViewPager'", ViewPager.class);
    target.guideIndicator = Utils.findRequiredViewAsType(source, R.id.guide_indicator, "field 'guideIndicator'", FixedIndicatorView.class);
    target.radioLeft = Utils.findRequiredViewAsType(source, R.id.radio_left, "field 'radioLeft'", RadioButton.class);
    target.radioRight = Utils.findRequiredViewAsType(source, R.id.radio_right, "field 'radioRight'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // Lookup and cast are done separately because this view is both a field and a click source.
    // The description names both, so a missing id reports which binding failed.
    View view = Utils.findRequiredView(source, R.id.radio_man, "field 'radioMan' and method 'onClick'");
    target.radioMan = Utils.castView(view, R.id.radio_man, "field 'radioMan'", RadioButton.class);
    radioManView = view;
    // A debouncing listener drops a tap on any debounced view that arrives before the main thread
    // has run the reset posted after the previous tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_women, "field 'radioWomen' and method 'onClick'");
    target.radioWomen = Utils.castView(view, R.id.radio_women, "field 'radioWomen'", RadioButton.class);
    radioWomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radio_group2, "field 'radioGroup2'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.guideViewPager = null;
    target.guideIndicator = null;
    target.radioLeft = null;
    target.radioRight = null;
    target.radioGroup = null;
    target.radioMan = null;
    target.radioWomen = null;
    target.radioGroup2 = null;

    // Clearing the listeners matters because each one reaches the activity through the final
    // target.
    radioManView.setOnClickListener(null);
    radioManView = null;
    radioWomenView.setOnClickListener(null);
    radioWomenView = null;

    this.target = null;
  }
}
