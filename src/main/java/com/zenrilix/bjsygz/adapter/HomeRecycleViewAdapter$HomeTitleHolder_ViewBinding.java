/*
 * Finds the colour strip, taken as a plain View, and the name TextView of a section title row, and
 * stores them in the holder. A missing id makes the lookup throw. unbind clears both fields and
 * the target, so a repeated call throws.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of HomeRecycleViewAdapter.HomeTitleHolder, in the form ButterKnife's generated bindings take.
 */
public class HomeRecycleViewAdapter$HomeTitleHolder_ViewBinding<T extends HomeRecycleViewAdapter.HomeTitleHolder> implements Unbinder {
    protected T target;


    public HomeRecycleViewAdapter$HomeTitleHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.vColor = Utils.findRequiredViewAsType(source, R.id.v_color, "field 'vColor'", View.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.vColor = null;
        target.tvName = null;
        this.target = null;
    }
}
