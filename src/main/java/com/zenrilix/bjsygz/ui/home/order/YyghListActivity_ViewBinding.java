package com.zenrilix.bjsygz.ui.home.order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.YyghListTabAdapter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.YyghListByDeptModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghListDatePbListModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghListPresenter;
import com.zenrilix.bjsygz.mvp.home.order.YyghListView;
import com.zenrilix.bjsygz.mvp.home.order.YyghNormalDatePbListModel;
import com.zenrilix.view.TitleLayout.TitleLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * View binding of YyghListActivity, in the form ButterKnife's generated bindings take.
 */
public class YyghListActivity_ViewBinding<T extends YyghListActivity> implements Unbinder {
    protected T target;


    public YyghListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLayout = null;
        target.tab = null;
        target.viewpager = null;
        this.target = null;
    }
}
