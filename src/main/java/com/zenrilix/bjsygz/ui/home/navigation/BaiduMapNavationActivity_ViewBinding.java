/*
 * Binds the title bar and the Baidu map view of BaiduMapNavationActivity from its inflated layout,
 * and releases both on unbind.
 */
package com.zenrilix.bjsygz.ui.home.navigation;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.baidu.mapapi.map.MapView;
import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of BaiduMapNavationActivity, in the form ButterKnife's generated bindings take.
 */
public class BaiduMapNavationActivity_ViewBinding<T extends BaiduMapNavationActivity> implements Unbinder {
    protected T target;

    public BaiduMapNavationActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view has another type, so the layout must hold both ids.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLayout = null;
        target.mapView = null;
        this.target = null;
    }
}
