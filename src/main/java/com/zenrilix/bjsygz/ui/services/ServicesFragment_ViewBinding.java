/*
 * Binds the services list and forwards its item clicks to the fragment as a bare position. unbind
 * detaches both the field and the listener.
 */
package com.zenrilix.bjsygz.ui.services;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of ServicesFragment, in the form ButterKnife's generated bindings take.
 */
public class ServicesFragment_ViewBinding<T extends ServicesFragment> implements Unbinder {
    protected T target;
    private View viewList_view;

    public ServicesFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
        // The list is fetched a second time for the listener, and both lookups return the same
        // ListView as mListView.
        viewList_view = Utils.findRequiredView(source, R.id.list_view, "method 'onItemClick'");
        ((AdapterView<?>) viewList_view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only p2, the position, is passed on, and the row view and id are dropped.
                // ListView counts any header views in this position.
                target.onItemClick(p2);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mListView = null;
        ((AdapterView<?>) viewList_view).setOnItemClickListener(null);
        viewList_view = null;
        this.target = null;
    }
}
