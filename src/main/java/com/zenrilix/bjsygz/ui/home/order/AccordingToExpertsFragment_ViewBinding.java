/*
 * Binds the list view of AccordingToExpertsFragment from the fragment's view and nulls it again on
 * unbind, which may be called only once.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.view.View;
import android.widget.ListView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.utils.T;

/**
 * View binding of AccordingToExpertsFragment, in the form ButterKnife's generated bindings take.
 */
public class AccordingToExpertsFragment_ViewBinding<T extends AccordingToExpertsFragment> implements Unbinder {
    protected T target;

    public AccordingToExpertsFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws IllegalStateException if lv_refresh is missing or is not a ListView.
        target.lvRefresh = Utils.findRequiredViewAsType(source, R.id.lv_refresh, "field 'lvRefresh'", ListView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.lvRefresh = null;
        this.target = null;
    }
}
