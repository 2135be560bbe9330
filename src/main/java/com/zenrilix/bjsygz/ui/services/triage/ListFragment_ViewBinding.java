/*
 * Binds ListFragment's bodyList field to the view with id body_list and forwards its item clicks
 * to onItemClick with only the position. The view is also kept in viewBody_list so that unbind can
 * remove the listener. The cast to AdapterView holds because the field lookup already required an
 * AbsListView.
 */
package com.zenrilix.bjsygz.ui.services.triage;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AbsListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of ListFragment, in the form ButterKnife's generated bindings take.
 */
public class ListFragment_ViewBinding<T extends ListFragment> implements Unbinder {
    protected T target;
    private View viewBody_list;

    public ListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.bodyList = Utils.findRequiredViewAsType(source, R.id.body_list, "field 'bodyList'", AbsListView.class);
        viewBody_list = Utils.findRequiredView(source, R.id.body_list, "method 'onItemClick'");
        ((AdapterView<?>) viewBody_list).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the position p2 is passed on; the parent, row view and row id are dropped.
                target.onItemClick(p2);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.bodyList = null;
        ((AdapterView<?>) viewBody_list).setOnItemClickListener(null);
        viewBody_list = null;
        this.target = null;
    }
}
