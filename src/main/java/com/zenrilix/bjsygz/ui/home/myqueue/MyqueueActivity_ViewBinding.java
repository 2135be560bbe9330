/*
 * Looks up the five views MyqueueActivity needs in the given source view and stores them in its
 * fields, then clears them again on unbind. The constructor must run after the layout is inflated,
 * because every lookup is required and a missing id or wrong view type throws. unbind may be
 * called once; a second call throws.
 */
package com.zenrilix.bjsygz.ui.home.myqueue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of MyqueueActivity, in the form ButterKnife's generated bindings take.
 */
public class MyqueueActivity_ViewBinding<T extends MyqueueActivity> implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that is what makes a
     * second unbind throw.
     */
    protected T target;

    public MyqueueActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.leftTab = Utils.findRequiredViewAsType(source, R.id.leftTab, "field 'leftTab'", RadioButton.class);
        target.rightTab = Utils.findRequiredViewAsType(source, R.id.rightTab, "field 'rightTab'", RadioButton.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", RadioGroup.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.leftTab = null;
        target.rightTab = null;
        target.tab = null;
        target.pager = null;
        target.fragment = null;
        this.target = null;
    }
}
