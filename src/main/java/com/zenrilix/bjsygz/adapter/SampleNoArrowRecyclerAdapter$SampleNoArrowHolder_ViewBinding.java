package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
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
import com.zenrilix.bjsygz.adapter.interfaces.OnRecyclerViewItemClickListener;
import java.util.List;

/**
 * View binding of SampleNoArrowRecyclerAdapter.SampleNoArrowHolder, in the form ButterKnife's generated bindings take.
 */
public class SampleNoArrowRecyclerAdapter$SampleNoArrowHolder_ViewBinding<T extends SampleNoArrowRecyclerAdapter.SampleNoArrowHolder> implements Unbinder {
    protected T target;


    public SampleNoArrowRecyclerAdapter$SampleNoArrowHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.title = null;
        this.target = null;
    }
}
