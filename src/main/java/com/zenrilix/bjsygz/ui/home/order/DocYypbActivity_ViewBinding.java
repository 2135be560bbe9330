/*
 * Fills DocYypbActivity's avatar, name, expand icon, description and list fields from its inflated
 * layout, and nulls each on unbind. Every id is required: a missing view or wrong type stops the
 * constructor with IllegalStateException, and fields set before the failing one stay set. unbind
 * guards on target, so only the first call clears; later calls throw.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of DocYypbActivity, in the form ButterKnife's generated bindings take.
 */
public class DocYypbActivity_ViewBinding<T extends DocYypbActivity> implements Unbinder {
    protected T target;

    public DocYypbActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The quoted text names the field in the error message if this lookup fails.
        target.ivAvartar = Utils.findRequiredViewAsType(source, R.id.iv_avartar, "field 'ivAvartar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivAvartar = null;
        target.tvName = null;
        target.ivExpand = null;
        target.tvDesc = null;
        target.listview = null;
        this.target = null;
    }
}
