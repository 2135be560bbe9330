/*
 * Copies the fragment's RecyclerView out of the inflated layout into its recyclerView field and
 * clears it again on unbind. The constructor needs a layout that is already inflated, and unbind
 * succeeds once per instance.
 */
package com.zenrilix.bjsygz.ui.home.expert;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of DocSchedulingFragment, in the form ButterKnife's generated bindings take.
 */
public class DocSchedulingFragment_ViewBinding<T extends DocSchedulingFragment> implements Unbinder {
    protected T target;

    public DocSchedulingFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws IllegalStateException when recycler_view is absent or isn't a RecyclerView; the
        // quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recyclerView = null;
        this.target = null;
    }
}
