package com.zenrilix.bjsygz.ui.services.doctorhistory;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.JzlscxRecycleAdapter;
import com.zenrilix.bjsygz.adapter.interfaces.OnRecyclerViewItemClickListener;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.JklscxPresenter;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.JzlscxModel;
import com.zenrilix.view.ItemDecorationLinear;
import com.zenrilix.view.TitleLayout.TitleLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * View binding of JzlscxActivity, in the form ButterKnife's generated bindings take.
 */
public class JzlscxActivity_ViewBinding<T extends JzlscxActivity> implements Unbinder {
    protected T target;


    public JzlscxActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLv = Utils.findRequiredViewAsType(source, R.id.refresh_lv, "field 'refreshLv'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLayout = null;
        target.emptyText = null;
        target.emptyView = null;
        target.recyclerView = null;
        target.refreshLv = null;
        this.target = null;
    }
}
