/*
 * Binds DrugDetailActivity's title layout, list, empty text and empty view to the views with
 * matching ids under source. Each lookup is required and cast to the field's type. unbind sets all
 * four fields and the target back to null.
 */
package com.zenrilix.bjsygz.ui.services.infoquery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of DrugDetailActivity, in the form ButterKnife's generated bindings take.
 */
public class DrugDetailActivity_ViewBinding<T extends DrugDetailActivity> implements Unbinder {
    protected T target;


    public DrugDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Guards against a double unbind: the first call leaves target null, so any later call
        // throws IllegalStateException.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLayout = null;
        target.list = null;
        target.emptyText = null;
        target.emptyView = null;
        // The target is dropped last, after its fields are cleared, so the check above catches any
        // reuse.
        this.target = null;
    }
}
