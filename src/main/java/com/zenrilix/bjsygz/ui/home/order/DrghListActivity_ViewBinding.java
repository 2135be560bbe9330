/*
 * Binds DrghListActivity's title bar and recycler view from its inflated layout and nulls both on
 * unbind.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of DrghListActivity, in the form ButterKnife's generated bindings take.
 */
public class DrghListActivity_ViewBinding<T extends DrghListActivity> implements Unbinder {
    protected T target;

    public DrghListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // target is nulled only after the fields are cleared, since the lines below go through it;
        // a second call then stops at this check.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLayout = null;
        target.recyclerView = null;
        this.target = null;
    }
}
