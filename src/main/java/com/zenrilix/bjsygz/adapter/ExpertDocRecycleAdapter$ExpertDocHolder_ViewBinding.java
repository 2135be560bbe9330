/*
 * Looks up a doctor row's avatar ImageView and three TextViews by id and stores them in the
 * holder. A missing id or a view of another type makes the lookup throw, with the field named in
 * the message. unbind nulls all four fields and the target, so a second call throws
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
 * View binding of ExpertDocRecycleAdapter.ExpertDocHolder, in the form ButterKnife's generated bindings take.
 */
public class ExpertDocRecycleAdapter$ExpertDocHolder_ViewBinding<T extends ExpertDocRecycleAdapter.ExpertDocHolder> implements Unbinder {
    protected T target;


    public ExpertDocRecycleAdapter$ExpertDocHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvKsmc = Utils.findRequiredViewAsType(source, R.id.tv_ksmc, "field 'tvKsmc'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivAvatar = null;
        target.tvName = null;
        target.tvKsmc = null;
        target.tvDescription = null;
        this.target = null;
    }
}
