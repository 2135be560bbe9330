package com.zenrilix.bjsygz.ui.home.treatment;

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
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.BasicAdapter;
import com.zenrilix.bjsygz.adapter.TreatmentGuideListAdapter;
import com.zenrilix.bjsygz.adapter.TreatmentGuideTypeAdapter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.treatment.GuideListModel;
import com.zenrilix.bjsygz.mvp.home.treatment.GuideTypeModel;
import com.zenrilix.bjsygz.mvp.home.treatment.TreatmentGuidePresenter;
import com.zenrilix.bjsygz.mvp.home.treatment.TreatmentGuideView;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of TreatmentGuideActivity, in the form ButterKnife's generated bindings take.
 */
public class TreatmentGuideActivity_ViewBinding<T extends TreatmentGuideActivity> implements Unbinder {
    protected T target;
    private View viewList;

    public TreatmentGuideActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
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
        target.titleLayout = null;
        target.list = null;
        ((AdapterView<?>) viewList).setOnItemClickListener(null);
        viewList = null;
        this.target = null;
    }
}
