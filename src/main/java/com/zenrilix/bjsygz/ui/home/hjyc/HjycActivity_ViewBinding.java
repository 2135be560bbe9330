/*
 * Puts the activity's rv_list RecyclerView and its title bar into its fields and nulls them in
 * unbind, with no listeners attached.
 */
package com.zenrilix.bjsygz.ui.home.hjyc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of HjycActivity, in the form ButterKnife's generated bindings take.
 */
public class HjycActivity_ViewBinding<T extends HjycActivity> implements Unbinder {
    protected T target;

    public HjycActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws during construction if rv_list is missing or isn't a RecyclerView, so the
        // activity's layout has to declare it.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, since the first one nulled target.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rvList = null;
        target.titleLayout = null;
        this.target = null;
    }
}
