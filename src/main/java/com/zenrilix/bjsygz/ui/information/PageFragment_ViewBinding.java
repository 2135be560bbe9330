package com.zenrilix.bjsygz.ui.information;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of PageFragment, in the form ButterKnife's generated bindings take.
 */
public class PageFragment_ViewBinding<T extends PageFragment> implements Unbinder {
    protected T target;
    private View viewFaab;

    public PageFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        viewFaab = Utils.findRequiredView(source, R.id.faab, "method 'onViewClicked'");
        viewFaab.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        viewFaab.setOnClickListener(null);
        viewFaab = null;
        this.target = null;
    }
}
