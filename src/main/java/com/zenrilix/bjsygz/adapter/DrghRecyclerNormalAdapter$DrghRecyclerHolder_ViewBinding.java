/*
 * Finds the five views of a same-day number row by id and stores each in the matching holder
 * field. The lookup throws, naming the field, when an id is missing from the layout or the view
 * has another type. unbind nulls all five fields and then the target, so calling it a second time
 * throws IllegalStateException.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of DrghRecyclerNormalAdapter.DrghRecyclerHolder, in the form ButterKnife's generated bindings take.
 */
public class DrghRecyclerNormalAdapter$DrghRecyclerHolder_ViewBinding<T extends DrghRecyclerNormalAdapter.DrghRecyclerHolder> implements Unbinder {
    protected T target;


    public DrghRecyclerNormalAdapter$DrghRecyclerHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvDepType = Utils.findRequiredViewAsType(source, R.id.tv_dep_type, "field 'tvDepType'", TextView.class);
        target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
        target.tvTimeData = Utils.findRequiredViewAsType(source, R.id.tv_time_data, "field 'tvTimeData'", TextView.class);
        target.tvPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_price_num, "field 'tvPriceNum'", TextView.class);
        target.btnYy = Utils.findRequiredViewAsType(source, R.id.btn_yy, "field 'btnYy'", Button.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvDepType = null;
        target.tvExpertName = null;
        target.tvTimeData = null;
        target.tvPriceNum = null;
        target.btnYy = null;
        this.target = null;
    }
}
