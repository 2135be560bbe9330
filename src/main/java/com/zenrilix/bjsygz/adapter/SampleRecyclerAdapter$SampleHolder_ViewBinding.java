/*
 * Fills SampleHolder.title from a row view when ButterKnife.bind runs in the holder's constructor,
 * and clears it again on unbind.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of SampleRecyclerAdapter.SampleHolder, in the form ButterKnife's generated bindings take.
 */
public class SampleRecyclerAdapter$SampleHolder_ViewBinding<T extends SampleRecyclerAdapter.SampleHolder> implements Unbinder {
    protected T target;


    public SampleRecyclerAdapter$SampleHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws if the row view has no title id or that view is not a TextView, so the failure
        // shows when a holder is created.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is nulled last, so a second unbind throws instead of passing.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.title = null;
        this.target = null;
    }
}
