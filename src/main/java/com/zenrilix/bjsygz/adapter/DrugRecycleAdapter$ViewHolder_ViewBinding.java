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
import com.zenrilix.bjsygz.mvp.services.infoquery.DrugItemModel;
import java.util.ArrayList;
import java.util.List;

/**
 * View binding of DrugRecycleAdapter.ViewHolder, in the form ButterKnife's generated bindings take.
 */
public class DrugRecycleAdapter$ViewHolder_ViewBinding<T extends DrugRecycleAdapter.ViewHolder> implements Unbinder {
    protected T target;


    public DrugRecycleAdapter$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvYpmc = Utils.findRequiredViewAsType(source, R.id.tv_ypmc, "field 'tvYpmc'", TextView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvYpmc = null;
        this.target = null;
    }
}
