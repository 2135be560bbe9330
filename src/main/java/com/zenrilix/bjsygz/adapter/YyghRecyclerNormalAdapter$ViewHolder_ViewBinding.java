/*
 * Fills the four text fields and the btn_yy button of YyghRecyclerNormalAdapter.ViewHolder from a
 * row view when ButterKnife.bind runs in that holder's constructor; unbind clears them.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of YyghRecyclerNormalAdapter.ViewHolder, in the form ButterKnife's generated bindings take.
 */
public class YyghRecyclerNormalAdapter$ViewHolder_ViewBinding<T extends YyghRecyclerNormalAdapter.ViewHolder> implements Unbinder {
    protected T target;


    public YyghRecyclerNormalAdapter$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the row lacks the id or its view is not of the expected class, so
        // a layout change that drops or retypes one of these five views fails as soon as a holder
        // is created.
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvSdbz = Utils.findRequiredViewAsType(source, R.id.tv_sdbz, "field 'tvSdbz'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.tvKyhy = Utils.findRequiredViewAsType(source, R.id.tv_kyhy, "field 'tvKyhy'", TextView.class);
        target.btnYy = Utils.findRequiredViewAsType(source, R.id.btn_yy, "field 'btnYy'", Button.class);
    }

    @Override
    public void unbind() {
        // One unbind per binding: target is nulled at the end, so a second call throws.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvDoctorName = null;
        target.tvSdbz = null;
        target.tvFee = null;
        target.tvKyhy = null;
        target.btnYy = null;
        this.target = null;
    }
}
