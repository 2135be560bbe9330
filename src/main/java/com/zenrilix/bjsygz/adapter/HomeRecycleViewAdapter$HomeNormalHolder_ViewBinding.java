/*
 * Finds the icon ImageView and the title and subtitle TextViews of a home menu cell by id and
 * stores them in the holder. The lookup throws, naming the field, when one is missing or of
 * another type. unbind clears all three and then the target, so a second call throws
 * IllegalStateException.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of HomeRecycleViewAdapter.HomeNormalHolder, in the form ButterKnife's generated bindings take.
 */
public class HomeRecycleViewAdapter$HomeNormalHolder_ViewBinding<T extends HomeRecycleViewAdapter.HomeNormalHolder> implements Unbinder {
    protected T target;


    public HomeRecycleViewAdapter$HomeNormalHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivIcon = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        this.target = null;
    }
}
