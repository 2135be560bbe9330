/*
 * Binds SsapActivity's list field to the ListView with id list under source; the lookup throws if
 * that view is missing or is not a ListView. unbind nulls the field and the target, and calling it
 * again throws.
 */
package com.zenrilix.bjsygz.ui.services.plan;

import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of SsapActivity, in the form ButterKnife's generated bindings take.
 */
public class SsapActivity_ViewBinding<T extends SsapActivity> implements Unbinder {
    protected T target;


    public SsapActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.list = null;
        this.target = null;
    }
}
