/*
 * Binds YyghListActivity's title bar, tab layout and view pager from its inflated layout, and
 * nulls all three on unbind.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of YyghListActivity, in the form ButterKnife's generated bindings take.
 */
public class YyghListActivity_ViewBinding<T extends YyghListActivity> implements Unbinder {
    protected T target;

    public YyghListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Lookups are required: a missing id or wrong view type throws IllegalStateException and
        // leaves the later fields unset.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Guards against a second unbind. target is nulled only after the fields below, which are
        // reached through it.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLayout = null;
        target.tab = null;
        target.viewpager = null;
        this.target = null;
    }
}
