/*
 * Binds the icon and title views of a NormalHolder row when constructed, and clears them on
 * unbind.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of ProfileRecycleViewAdapter.NormalHolder, in the form ButterKnife's generated bindings take.
 */
public class ProfileRecycleViewAdapter$NormalHolder_ViewBinding<T extends ProfileRecycleViewAdapter.NormalHolder> implements Unbinder {
    protected T target;


    public ProfileRecycleViewAdapter$NormalHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or its view has another type, so a
        // mismatched layout fails as soon as the holder is built.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.icon = null;
        target.title = null;
        this.target = null;
    }
}
