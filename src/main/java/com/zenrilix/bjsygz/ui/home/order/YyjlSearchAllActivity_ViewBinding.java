/*
 * Binds YyjlSearchAllActivity's back and home layouts, left and right text views, and view pager
 * from its inflated layout, and nulls all five on unbind. No listeners are set, so any click
 * handling for rlBack, rlHome, tvLeft or tvRight lies outside this class.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of YyjlSearchAllActivity, in the form ButterKnife's generated bindings take.
 */
public class YyjlSearchAllActivity_ViewBinding<T extends YyjlSearchAllActivity> implements Unbinder {
    protected T target;

    public YyjlSearchAllActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A missing id or a view of another type throws IllegalStateException here, naming the
        // field, and stops binding the rest.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.rlHome = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'rlHome'", RelativeLayout.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, since target is nulled at the end of the first.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rlBack = null;
        target.rlHome = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.viewpager = null;
        this.target = null;
    }
}
