/*
 * Binds YyghListNewActivity's title bar, the yesterday, tomorrow and date text views, and its
 * recycler view, and nulls all five on unbind. No listeners are set here, so clicks on the day
 * text views are not wired by this class.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.utils.T;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of YyghListNewActivity, in the form ButterKnife's generated bindings take.
 */
public class YyghListNewActivity_ViewBinding<T extends YyghListNewActivity> implements Unbinder {
    protected T target;

    public YyghListNewActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Every lookup is required; the quoted name appears in the IllegalStateException thrown
        // when an id is missing or holds another view type.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        target.tvYesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
        target.tvTomorrow = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow, "field 'tvTomorrow'", TextView.class);
        target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDatetime'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Only the first call gets past this check.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLayout = null;
        target.tvYesterday = null;
        target.tvTomorrow = null;
        target.tvDatetime = null;
        target.recyclerView = null;
        this.target = null;
    }
}
