/*
 * Binds a QbgdDetailsNewActivity's required list view into its listView field at construction and
 * clears it in unbind. The lookup throws if the list is missing or is not a ListView, and a second
 * unbind throws as well.
 */
package com.zenrilix.bjsygz.ui.home.report;

import android.view.View;
import android.widget.ListView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of QbgdDetailsNewActivity, in the form ButterKnife's generated bindings take.
 */
public class QbgdDetailsNewActivity_ViewBinding<T extends QbgdDetailsNewActivity> implements Unbinder {
    protected T target;

    public QbgdDetailsNewActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.listView = null;
        this.target = null;
    }
}
