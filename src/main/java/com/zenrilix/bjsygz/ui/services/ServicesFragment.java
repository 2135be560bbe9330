/*
 * Lists the service entries. init creates an empty row list and a SimpleAdapter over it, and
 * passes both to the presenter's setListData to be filled. Tapping a row opens the screen fixed
 * for that index. onItemClick works by position only, so the order of rows in dataList must match
 * its cases.
 */
package com.zenrilix.bjsygz.ui.services;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.services.ServicesFrgPresenter;
import com.zenrilix.bjsygz.mvp.services.ServicesFrgView;
import com.zenrilix.bjsygz.ui.common.ChoosePatientNewActivity;
import com.zenrilix.bjsygz.ui.services.HealthKit.HealthKitActivity;
import com.zenrilix.bjsygz.ui.services.infoquery.CostActivity;
import com.zenrilix.bjsygz.ui.services.doctorhistory.JzlscxActivity;
import com.zenrilix.bjsygz.ui.services.feedback.FeedbackActivity;
import com.zenrilix.bjsygz.ui.services.infoquery.InfoQueryActivity;
import com.zenrilix.bjsygz.ui.services.plan.PlanActivity;
import com.zenrilix.bjsygz.ui.services.satisfied.SatisfiedActivity;
import com.zenrilix.bjsygz.ui.services.triage.ZNFZActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ServicesFragment extends MvpFragment<ServicesFrgPresenter> implements ServicesFrgView {

    @BindView(R.id.list_view)
    ListView mListView;

    /**
     * Shared with the presenter. Each map needs "icon" and "title" keys, which the adapter shows
     * in R.id.icon and R.id.title.
     */
    private List<Map<String, Object>> dataList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.services_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the inflated view exists, because init sets the adapter on mListView.
        init();
    }

    private void init() {
        dataList = new ArrayList<>();
        SimpleAdapter simpleAdapter = new SimpleAdapter(mActivity,
                dataList,
                R.layout.base_item_img_label_arrow,
                new String[]{"icon", "title"},
                new int[]{R.id.icon, R.id.title});
        mListView.setAdapter(simpleAdapter);
        // SimpleAdapter reads dataList directly, so rows added to this list appear once the
        // adapter is told its data changed.
        mvpPresenter.setListData(dataList, simpleAdapter);
    }

    @Override
    protected ServicesFrgPresenter createPresenter() {
        // Builds the presenter with this fragment as its view.
        return new ServicesFrgPresenter(this);
    }

    @OnItemClick(R.id.list_view)
    public void onItemClick(int position) {
        // Positions 0 to 7 each open one screen, and any other position does nothing. Position 5
        // goes through ChoosePatientNewActivity.goTo, passing JzlscxActivity.class, instead of
        // starting an intent directly.
        switch (position) {
            case 0:
                startActivity(new Intent(mActivity, ZNFZActivity.class));
                break;

            case 1:
                startActivity(new Intent(mActivity, PlanActivity.class));
                break;

            case 2:
                startActivity(new Intent(mActivity, SatisfiedActivity.class));
                break;

            case 3:
                startActivity(new Intent(mActivity, InfoQueryActivity.class));
                break;

            case 4:
                startActivity(new Intent(mActivity, CostActivity.class));
                break;

            case 5:
                ChoosePatientNewActivity.goTo(mActivity, JzlscxActivity.class, null, 1);
                break;

            case 6:
                startActivity(new Intent(mActivity, FeedbackActivity.class));
                break;

            case 7:
                startActivity(new Intent(mActivity, HealthKitActivity.class));
                break;
        }
    }
}
