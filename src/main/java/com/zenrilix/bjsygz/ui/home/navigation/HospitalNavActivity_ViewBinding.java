/*
 * Fills HospitalNavActivity's title bar, web view, swipe layout and two navigation rows from its
 * inflated layout, and routes clicks on both rows to the activity's one onClick. The rows are also
 * kept in private fields so unbind can detach their listeners after nulling the activity's fields.
 * unbind works once; a second call throws.
 */
package com.zenrilix.bjsygz.ui.home.navigation;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.utils.T;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of HospitalNavActivity, in the form ButterKnife's generated bindings take.
 */
public class HospitalNavActivity_ViewBinding<T extends HospitalNavActivity> implements Unbinder {
    protected T target;
    /**
     * Private handles on the two row views, used only by unbind.
     */
    private View viewRl_floor_nav;
    private View viewRl_hos_nav;

    public HospitalNavActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.rlHosNav = Utils.findRequiredViewAsType(source, R.id.rl_hos_nav, "field 'rlHosNav'", RelativeLayout.class);
        target.rlFloorNav = Utils.findRequiredViewAsType(source, R.id.rl_floor_nav, "field 'rlFloorNav'", RelativeLayout.class);
        // Same id as rlHosNav, looked up again for the click. The debouncing listener ignores
        // clicks that arrive before the main thread re-enables it.
        viewRl_hos_nav = Utils.findRequiredView(source, R.id.rl_hos_nav, "method 'onClick'");
        viewRl_hos_nav.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view, so the one onClick can tell the two rows apart.
                target.onClick(p0);
            }
        });
        viewRl_floor_nav = Utils.findRequiredView(source, R.id.rl_floor_nav, "method 'onClick'");
        viewRl_floor_nav.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLayout = null;
        target.webview = null;
        target.swipe = null;
        target.rlHosNav = null;
        target.rlFloorNav = null;
        // Removing the listener releases the anonymous class that captured target.
        viewRl_hos_nav.setOnClickListener(null);
        viewRl_hos_nav = null;
        viewRl_floor_nav.setOnClickListener(null);
        viewRl_floor_nav = null;
        this.target = null;
    }
}
