/*
 * Binds the activity's title bar, empty-state text, empty-state container, RecyclerView and
 * SmartRefreshLayout. Unlike CfmxActivity's binding, it attaches no click listener, so this
 * binding gives the empty text no tap action. unbind clears all five fields once.
 */
package com.zenrilix.bjsygz.ui.services.doctorhistory;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of JzlscxActivity, in the form ButterKnife's generated bindings take.
 */
public class JzlscxActivity_ViewBinding<T extends JzlscxActivity> implements Unbinder {
    protected T target;


    public JzlscxActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws naming its field if the id is absent or has the wrong type, so all
        // five ids must be in the layout.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLv = Utils.findRequiredViewAsType(source, R.id.refresh_lv, "field 'refreshLv'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLayout = null;
        target.emptyText = null;
        target.emptyView = null;
        target.recyclerView = null;
        target.refreshLv = null;
        // Cleared last because the field resets above dereference target; a second unbind then
        // throws.
        this.target = null;
    }
}
