/*
 * Binds HomeFragment's recyclerView field to the view with id recycler_view and clears it again in
 * unbind, which throws if the target was already cleared.
 */
package com.zenrilix.bjsygz.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.utils.T;

/**
 * View binding of HomeFragment, in the form ButterKnife's generated bindings take.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    protected T target;

    public HomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // This is a required lookup, so a missing id or a view that is not a RecyclerView fails at
        // bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recyclerView = null;
        this.target = null;
    }
}
