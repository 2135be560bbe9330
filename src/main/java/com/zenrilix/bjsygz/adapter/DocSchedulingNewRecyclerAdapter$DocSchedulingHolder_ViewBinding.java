/*
 * Looks up each of the holder's five views by id in the inflated row and stores it in the matching
 * field. findRequiredViewAsType throws when the layout lacks the id or the view is of another
 * type, and its message names the field. unbind clears every field again.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of DocSchedulingNewRecyclerAdapter.DocSchedulingHolder, in the form ButterKnife's generated bindings take.
 */
public class DocSchedulingNewRecyclerAdapter$DocSchedulingHolder_ViewBinding<T extends DocSchedulingNewRecyclerAdapter.DocSchedulingHolder> implements Unbinder {
    protected T target;


    public DocSchedulingNewRecyclerAdapter$DocSchedulingHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvSdbz = Utils.findRequiredViewAsType(source, R.id.tv_sdbz, "field 'tvSdbz'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.tvKyhy = Utils.findRequiredViewAsType(source, R.id.tv_kyhy, "field 'tvKyhy'", TextView.class);
        target.btnYy = Utils.findRequiredViewAsType(source, R.id.btn_yy, "field 'btnYy'", Button.class);
    }

    @Override
    public void unbind() {
        // Because target is set to null at the end of the first unbind, a second call throws here
        // instead of clearing the fields twice.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvDate = null;
        target.tvSdbz = null;
        target.tvFee = null;
        target.tvKyhy = null;
        target.btnYy = null;
        this.target = null;
    }
}
