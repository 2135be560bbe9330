package com.zenrilix.bjsygz.ui.information;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.NewPageAdapter;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.information.InformatioModel;
import com.zenrilix.bjsygz.mvp.information.page.PageFrgPresenter;
import com.zenrilix.bjsygz.mvp.information.page.PageFrgView;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.utils.glide.UrlUtils;
import com.zenrilix.view.CustomLoadMoreView;
import java.util.ArrayList;
import java.util.List;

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
