package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.services.infoquery.CostItemModel;
import java.util.ArrayList;
import java.util.List;

/**
 * View binding of CostRecycleAdapter.ViewHolder, in the form ButterKnife's generated bindings take.
 */
public class CostRecycleAdapter$ViewHolder_ViewBinding<T extends CostRecycleAdapter.ViewHolder> implements Unbinder {
    protected T target;


    public CostRecycleAdapter$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvFymc = Utils.findRequiredViewAsType(source, R.id.tv_fymc, "field 'tvFymc'", TextView.class);
        target.tvFydj = Utils.findRequiredViewAsType(source, R.id.tv_fydj, "field 'tvFydj'", TextView.class);
        target.tvFydw = Utils.findRequiredViewAsType(source, R.id.tv_fydw, "field 'tvFydw'", TextView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvFymc = null;
        target.tvFydj = null;
        target.tvFydw = null;
        this.target = null;
    }
}
