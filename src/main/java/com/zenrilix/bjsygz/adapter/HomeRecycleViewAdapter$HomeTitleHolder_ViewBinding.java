package com.zenrilix.bjsygz.adapter;

import android.content.Context;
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
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.interfaces.OnRecyclerViewItemClickListener;
import com.zenrilix.bjsygz.mvp.home.HomeFrgPresenter;
import com.zenrilix.bjsygz.mvp.home.HomeImgModel;
import com.zenrilix.utils.glide.UrlUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * View binding of HomeRecycleViewAdapter.HomeTitleHolder, in the form ButterKnife's generated bindings take.
 */
public class HomeRecycleViewAdapter$HomeTitleHolder_ViewBinding<T extends HomeRecycleViewAdapter.HomeTitleHolder> implements Unbinder {
    protected T target;


    public HomeRecycleViewAdapter$HomeTitleHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.vColor = Utils.findRequiredViewAsType(source, R.id.v_color, "field 'vColor'", View.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.vColor = null;
        target.tvName = null;
        this.target = null;
    }
}
