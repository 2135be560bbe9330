/*
 * Looks up recycler_pb in the fragment's inflated layout, stores it in recyclerPb and nulls it on
 * unbind. A second unbind throws because target is already null.
 */
package com.zenrilix.bjsygz.ui.home.expert;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of DocSchedulingNewFragment, in the form ButterKnife's generated bindings take.
 */
public class DocSchedulingNewFragment_ViewBinding<T extends DocSchedulingNewFragment> implements Unbinder {
    protected T target;

    public DocSchedulingNewFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.recyclerPb = Utils.findRequiredViewAsType(source, R.id.recycler_pb, "field 'recyclerPb'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is nulled before target, so the fragment holds no reference to the view once
        // unbinding ends.
        target.recyclerPb = null;
        this.target = null;
    }
}
