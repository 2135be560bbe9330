/*
 * Finds the BGABanner by id in the banner row and stores it in the holder. The lookup throws when
 * the id is missing or the view is not a BGABanner. unbind clears the field, and calling it twice
 * throws.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.zenrilix.bjsygz.R;

/**
 * View binding of HomeRecycleViewAdapter.HomeBannerHolder, in the form ButterKnife's generated bindings take.
 */
public class HomeRecycleViewAdapter$HomeBannerHolder_ViewBinding<T extends HomeRecycleViewAdapter.HomeBannerHolder> implements Unbinder {
    protected T target;


    public HomeRecycleViewAdapter$HomeBannerHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.banner = null;
        this.target = null;
    }
}
