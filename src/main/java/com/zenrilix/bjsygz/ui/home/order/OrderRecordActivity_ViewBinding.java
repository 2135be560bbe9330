package com.zenrilix.bjsygz.ui.home.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnItemClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.MyApplication;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.OrderRecordAdapter;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.db.DaoSession;
import com.zenrilix.bjsygz.db.UserEntity;
import com.zenrilix.bjsygz.db.UserEntityDao;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.OrderRecordBean;
import com.zenrilix.bjsygz.mvp.home.order.OrderRecordNewModel;
import com.zenrilix.bjsygz.mvp.home.order.OrderRecordPresenter;
import com.zenrilix.bjsygz.mvp.home.order.OrderRecordView;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.utils.AppCfg;
import com.zenrilix.utils.DateUtils;
import com.zenrilix.utils.EmptyViewHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * View binding of OrderRecordActivity, in the form ButterKnife's generated bindings take.
 */
public class OrderRecordActivity_ViewBinding<T extends OrderRecordActivity> implements Unbinder {
    protected T target;
    private View viewList;

    public OrderRecordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", ListView.class);
        viewList = Utils.findRequiredView(source, R.id.list, "method 'onItemClick'");
        ((AdapterView<?>) viewList).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onItemClick(p2);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.listview = null;
        ((AdapterView<?>) viewList).setOnItemClickListener(null);
        viewList = null;
        this.target = null;
    }
}
