/*
 * Binds the list of a ServicesMenuActivity and sends item clicks to its abstract onItemClick,
 * which runs the concrete subclass's override.
 */
package com.zenrilix.bjsygz.ui.services;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of ServicesMenuActivity, in the form ButterKnife's generated bindings take.
 */
public class ServicesMenuActivity_ViewBinding<T extends ServicesMenuActivity> implements Unbinder {
    protected T target;
    private View viewList_view;

    public ServicesMenuActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws naming field 'listView' if list_view is absent or is not a ListView.
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        viewList_view = Utils.findRequiredView(source, R.id.list_view, "method 'onItemClick'");
        ((AdapterView<?>) viewList_view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // onItemClick is abstract in ServicesMenuActivity, so this reaches the subclass's
                // own switch. p2 is the tapped row's index in the order the rows were passed to
                // initMenu, as in HealthKitActivity, where 2 opens HepatitisBActivity.
                target.onItemClick(p2);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.listView = null;
        ((AdapterView<?>) viewList_view).setOnItemClickListener(null);
        viewList_view = null;
        this.target = null;
    }
}
