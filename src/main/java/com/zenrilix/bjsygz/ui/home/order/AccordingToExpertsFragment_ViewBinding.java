package com.zenrilix.bjsygz.ui.home.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.YyghListByExpertsAdapter;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.home.order.YyghListByDeptModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghListDatePbListModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghListPresenter;
import com.zenrilix.bjsygz.mvp.home.order.YyghListView;
import com.zenrilix.bjsygz.mvp.home.order.YyghNormalDatePbListModel;
import com.zenrilix.utils.T;
import java.util.ArrayList;
import java.util.List;

/**
 * View binding of AccordingToExpertsFragment, in the form ButterKnife's generated bindings take.
 */
public class AccordingToExpertsFragment_ViewBinding<T extends AccordingToExpertsFragment> implements Unbinder {
    protected T target;


    public AccordingToExpertsFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.lvRefresh = Utils.findRequiredViewAsType(source, R.id.lv_refresh, "field 'lvRefresh'", ListView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.lvRefresh = null;
        this.target = null;
    }
}
