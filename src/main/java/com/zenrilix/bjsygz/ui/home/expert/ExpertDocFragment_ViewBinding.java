package com.zenrilix.bjsygz.ui.home.expert;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.ExpertDocRecycleAdapter;
import com.zenrilix.bjsygz.adapter.interfaces.OnRecyclerViewItemClickListener;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.home.expert.ExpertDocModel;
import com.zenrilix.bjsygz.mvp.home.expert.ExpertDocPresenter;
import com.zenrilix.utils.L;
import com.zenrilix.view.ItemDecorationLinear;

/**
 * View binding of ExpertDocFragment, in the form ButterKnife's generated bindings take.
 */
public class ExpertDocFragment_ViewBinding<T extends ExpertDocFragment> implements Unbinder {
    protected T target;


    public ExpertDocFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recyclerView = null;
        this.target = null;
    }
}
