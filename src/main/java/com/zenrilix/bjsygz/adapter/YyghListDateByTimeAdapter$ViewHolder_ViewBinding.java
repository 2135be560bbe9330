package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.interfaces.Interfacecallback;
import com.zenrilix.bjsygz.mvp.home.order.YyghListDateListModel;
import java.util.List;

/**
 * View binding of YyghListDateByTimeAdapter.ViewHolder, in the form ButterKnife's generated bindings take.
 */
public class YyghListDateByTimeAdapter$ViewHolder_ViewBinding<T extends YyghListDateByTimeAdapter.ViewHolder> implements Unbinder {
    protected T target;


    public YyghListDateByTimeAdapter$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.llDate = null;
        target.tvDate = null;
        target.tvWeek = null;
        this.target = null;
    }
}
