/*
 * Binds OrderRecordActivity's list view and forwards item clicks on it to the activity's
 * onItemClick with only the tapped position. The list view is also kept in viewList so unbind can
 * remove the listener.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of OrderRecordActivity, in the form ButterKnife's generated bindings take.
 */
public class OrderRecordActivity_ViewBinding<T extends OrderRecordActivity> implements Unbinder {
    protected T target;
    private View viewList;

    public OrderRecordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", ListView.class);
        // Same R.id.list as the field above, looked up again for the listener. The cast below
        // requires it to be an AdapterView.
        viewList = Utils.findRequiredView(source, R.id.list, "method 'onItemClick'");
        ((AdapterView<?>) viewList).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the position p2 is passed on; the view, the row id and the list itself are
                // dropped.
                target.onItemClick(p2);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.listview = null;
        ((AdapterView<?>) viewList).setOnItemClickListener(null);
        viewList = null;
        this.target = null;
    }
}
