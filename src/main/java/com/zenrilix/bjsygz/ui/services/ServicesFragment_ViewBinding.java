package com.zenrilix.bjsygz.ui.services;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnItemClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.services.ServicesFrgPresenter;
import com.zenrilix.bjsygz.mvp.services.ServicesFrgView;
import com.zenrilix.bjsygz.ui.common.ChoosePatientNewActivity;
import com.zenrilix.bjsygz.ui.services.HealthKit.HealthKitActivity;
import com.zenrilix.bjsygz.ui.services.doctorhistory.JzlscxActivity;
import com.zenrilix.bjsygz.ui.services.feedback.FeedbackActivity;
import com.zenrilix.bjsygz.ui.services.infoquery.CostActivity;
import com.zenrilix.bjsygz.ui.services.infoquery.InfoQueryActivity;
import com.zenrilix.bjsygz.ui.services.plan.PlanActivity;
import com.zenrilix.bjsygz.ui.services.satisfied.SatisfiedActivity;
import com.zenrilix.bjsygz.ui.services.triage.ZNFZActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * View binding of ServicesFragment, in the form ButterKnife's generated bindings take.
 */
public class ServicesFragment_ViewBinding<T extends ServicesFragment> implements Unbinder {
    protected T target;
    private View viewList_view;

    public ServicesFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
        viewList_view = Utils.findRequiredView(source, R.id.list_view, "method 'onItemClick'");
        ((AdapterView<?>) viewList_view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onItemClick(p2);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mListView = null;
        ((AdapterView<?>) viewList_view).setOnItemClickListener(null);
        viewList_view = null;
        this.target = null;
    }
}
