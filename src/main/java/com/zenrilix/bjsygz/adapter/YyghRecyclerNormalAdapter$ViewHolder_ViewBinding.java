package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.interfaces.Interfacecallback;
import com.zenrilix.bjsygz.mvp.home.order.YyghNormalDatePbListModel;
import java.util.List;

/**
 * View binding of YyghRecyclerNormalAdapter.ViewHolder, in the form ButterKnife's generated bindings take.
 */
public class YyghRecyclerNormalAdapter$ViewHolder_ViewBinding<T extends YyghRecyclerNormalAdapter.ViewHolder> implements Unbinder {
    protected T target;


    public YyghRecyclerNormalAdapter$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvSdbz = Utils.findRequiredViewAsType(source, R.id.tv_sdbz, "field 'tvSdbz'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.tvKyhy = Utils.findRequiredViewAsType(source, R.id.tv_kyhy, "field 'tvKyhy'", TextView.class);
        target.btnYy = Utils.findRequiredViewAsType(source, R.id.btn_yy, "field 'btnYy'", Button.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvDoctorName = null;
        target.tvSdbz = null;
        target.tvFee = null;
        target.tvKyhy = null;
        target.btnYy = null;
        this.target = null;
    }
}
