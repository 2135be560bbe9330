/*
 * Sets the three view fields of YyghListDateByTimeAdapter.ViewHolder from a row view when
 * ButterKnife.bind runs in that holder's constructor, and nulls them on unbind.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of YyghListDateByTimeAdapter.ViewHolder, in the form ButterKnife's generated bindings take.
 */
public class YyghListDateByTimeAdapter$ViewHolder_ViewBinding<T extends YyghListDateByTimeAdapter.ViewHolder> implements Unbinder {
    protected T target;


    public YyghListDateByTimeAdapter$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the row lacks the id or the view has another type, so a layout
        // without ll_date, tv_date or tv_week fails when the holder is created.
        target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is nulled last, so only the first unbind succeeds.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.llDate = null;
        target.tvDate = null;
        target.tvWeek = null;
        this.target = null;
    }
}
