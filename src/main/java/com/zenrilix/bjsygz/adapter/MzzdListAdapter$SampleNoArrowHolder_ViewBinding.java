/*
 * Binds the title and content views of a SampleNoArrowHolder row when constructed, and clears them
 * on unbind.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of MzzdListAdapter.SampleNoArrowHolder, in the form ButterKnife's generated bindings take.
 */
public class MzzdListAdapter$SampleNoArrowHolder_ViewBinding<T extends MzzdListAdapter.SampleNoArrowHolder> implements Unbinder {
    protected T target;


    public MzzdListAdapter$SampleNoArrowHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row or belongs to a view of
        // another type. A layout change then fails at bind time, not later through a null field.
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
        target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, since target is cleared on the first one.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.itemTitle = null;
        target.itemContent = null;
        this.target = null;
    }
}
