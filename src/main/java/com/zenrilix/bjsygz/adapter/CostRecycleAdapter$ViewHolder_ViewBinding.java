/*
 * Wires the three text views of CostRecycleAdapter.ViewHolder from the row view when constructed,
 * and clears them again in unbind. It is the binding that ButterKnife.bind in the ViewHolder looks
 * up by this name.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of CostRecycleAdapter.ViewHolder, in the form ButterKnife's generated bindings take.
 */
public class CostRecycleAdapter$ViewHolder_ViewBinding<T extends CostRecycleAdapter.ViewHolder> implements Unbinder {
    protected T target;


    public CostRecycleAdapter$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or names another view type; the quoted text
        // names the field in that error.
        target.tvFymc = Utils.findRequiredViewAsType(source, R.id.tv_fymc, "field 'tvFymc'", TextView.class);
        target.tvFydj = Utils.findRequiredViewAsType(source, R.id.tv_fydj, "field 'tvFydj'", TextView.class);
        target.tvFydw = Utils.findRequiredViewAsType(source, R.id.tv_fydw, "field 'tvFydw'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind fails instead of passing silently, because target is cleared below.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvFymc = null;
        target.tvFydj = null;
        target.tvFydw = null;
        this.target = null;
    }
}
