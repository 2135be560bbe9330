/*
 * Wires CostDetailActivity's four view fields to views found by id under the given root, and
 * clears them again on unbind. The constructor looks up the list, empty text, empty view and title
 * layout; each lookup is required and cast to the field's type. The library lookup throws if an id
 * is absent or the view has another type. unbind nulls those fields and then the target, so one
 * binding can be released only once.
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
 * View binding of CostDetailActivity, in the form ButterKnife's generated bindings take.
 */
public class CostDetailActivity_ViewBinding<T extends CostDetailActivity> implements Unbinder {
    protected T target;


    public CostDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, rather than clearing the fields
        // again.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.list = null;
        target.emptyText = null;
        target.emptyView = null;
        target.titleLayout = null;
        this.target = null;
    }
}
