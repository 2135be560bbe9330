/*
 * Binds a SurgeryArrangeListActivity's required list view into surgeryArrangeListView and clears
 * it again in unbind; the lookup throws if the view is missing or not a ListView.
 */
package com.zenrilix.bjsygz.ui.home.surgeryarrange;

import android.view.View;
import android.widget.ListView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of SurgeryArrangeListActivity, in the form ButterKnife's generated bindings take.
 */
public class SurgeryArrangeListActivity_ViewBinding<T extends SurgeryArrangeListActivity> implements Unbinder {
    protected T target;

    public SurgeryArrangeListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.surgeryArrangeListView = Utils.findRequiredViewAsType(source, R.id.surgery_arrange_list_view, "field 'surgeryArrangeListView'", ListView.class);
    }

    @Override
    public void unbind() {
        // A repeated unbind throws, since the first call clears the target reference.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.surgeryArrangeListView = null;
        this.target = null;
    }
}
