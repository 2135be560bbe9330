package com.zenrilix.bjsygz.ui.home.hjyc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.HjycAdapter;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.hjyc.HjycItem;
import com.zenrilix.bjsygz.ui.common.ChoosePatientActivity;
import com.zenrilix.view.HomeItemDecoration;
import com.zenrilix.view.TitleLayout.TitleLayout;
import com.zenrilix.view.TitleLayout.TitleLayoutClickListener;
import java.util.ArrayList;
import java.util.List;

/**
 * View binding of HjycActivity, in the form ButterKnife's generated bindings take.
 */
public class HjycActivity_ViewBinding<T extends HjycActivity> implements Unbinder {
    protected T target;


    public HjycActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rvList = null;
        target.titleLayout = null;
        this.target = null;
    }
}
