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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.interfaces.OnRecyclerViewItemClickListener;
import com.zenrilix.utils.glide.GlideCircleTransform;
import com.zenrilix.utils.glide.UrlUtils;
import java.util.List;
import java.util.Map;

/**
 * View binding of ProfileRecycleViewAdapter.NormalHolder, in the form ButterKnife's generated bindings take.
 */
public class ProfileRecycleViewAdapter$NormalHolder_ViewBinding<T extends ProfileRecycleViewAdapter.NormalHolder> implements Unbinder {
    protected T target;


    public ProfileRecycleViewAdapter$NormalHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.icon = null;
        target.title = null;
        this.target = null;
    }
}
