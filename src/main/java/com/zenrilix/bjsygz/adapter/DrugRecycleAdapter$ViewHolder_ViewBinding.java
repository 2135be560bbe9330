/*
 * Finds the single drug-name TextView by id in the row and stores it in the holder, throwing when
 * the layout lacks it or it is not a TextView. unbind clears it, and a second unbind throws.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of DrugRecycleAdapter.ViewHolder, in the form ButterKnife's generated bindings take.
 */
public class DrugRecycleAdapter$ViewHolder_ViewBinding<T extends DrugRecycleAdapter.ViewHolder> implements Unbinder {
    protected T target;


    public DrugRecycleAdapter$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvYpmc = Utils.findRequiredViewAsType(source, R.id.tv_ypmc, "field 'tvYpmc'", TextView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvYpmc = null;
        this.target = null;
    }
}
