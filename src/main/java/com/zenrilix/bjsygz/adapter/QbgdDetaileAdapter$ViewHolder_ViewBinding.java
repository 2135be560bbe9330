/*
 * Binds the report-name and check-date views of a QbgdDetaileAdapter row when constructed, and
 * clears them on unbind.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of QbgdDetaileAdapter.ViewHolder, in the form ButterKnife's generated bindings take.
 */
public class QbgdDetaileAdapter$ViewHolder_ViewBinding<T extends QbgdDetaileAdapter.ViewHolder> implements Unbinder {
    protected T target;


    public QbgdDetaileAdapter$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // Both lookups throw if the row layout lacks the id or the view has another type, so the
        // holder never exists with these fields unset.
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvClassName = null;
        target.tvCheckDate = null;
        this.target = null;
    }
}
