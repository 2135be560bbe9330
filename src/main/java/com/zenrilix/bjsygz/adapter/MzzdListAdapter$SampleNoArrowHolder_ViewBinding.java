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
import java.util.List;

/**
 * View binding of MzzdListAdapter.SampleNoArrowHolder, in the form ButterKnife's generated bindings take.
 */
public class MzzdListAdapter$SampleNoArrowHolder_ViewBinding<T extends MzzdListAdapter.SampleNoArrowHolder> implements Unbinder {
    protected T target;


    public MzzdListAdapter$SampleNoArrowHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
        target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.itemTitle = null;
        target.itemContent = null;
        this.target = null;
    }
}
