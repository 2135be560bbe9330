/*
 * Binds ChoosePatientNewActivity's list and add-user layout to their views, and sends clicks on
 * the add-user view to the activity's onClick through a debouncing listener. unbind nulls both
 * fields, detaches the listener and throws if called a second time.
 */
package com.zenrilix.bjsygz.ui.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of ChoosePatientNewActivity, in the form ButterKnife's generated bindings take.
 */
public class ChoosePatientNewActivity_ViewBinding<T extends ChoosePatientNewActivity> implements Unbinder {
    protected T target;
    private View viewAdd_user;

    public ChoosePatientNewActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.listviewBinduser = Utils.findRequiredViewAsType(source, R.id.listview_binduser, "field 'listviewBinduser'", ListView.class);
        target.addUser = Utils.findRequiredViewAsType(source, R.id.add_user, "field 'addUser'", LinearLayout.class);
        // The add_user view is fetched again as a plain View and kept so unbind can remove its
        // listener.
        viewAdd_user = Utils.findRequiredView(source, R.id.add_user, "method 'onClick'");
        viewAdd_user.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.listviewBinduser = null;
        target.addUser = null;
        // The listener is removed before the reference is dropped, so the view no longer holds the
        // listener that captures target.
        viewAdd_user.setOnClickListener(null);
        viewAdd_user = null;
        this.target = null;
    }
}
