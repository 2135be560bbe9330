/*
 * Shows the itemised charges of one day for a patient. The caller passes title, id, date and amt
 * as Intent extras, which onCreate reads. init sets the title, asks the presenter through
 * getMzfyqdmx for the rows of that id and date, and adds a header row. The presenter answers
 * through onSuccess, which copies the rows into the shared list, adds a footer with the labelled
 * amount, and creates or refreshes the adapter.
 */
package com.zenrilix.bjsygz.ui.home.list;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.ZYDailyDetailsAdapter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.list.DailyDetailsModel;
import com.zenrilix.bjsygz.mvp.home.list.DailyDetailsPresenter;
import com.zenrilix.utils.L;
import com.zenrilix.view.TitleLayout.TitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 门诊 (住院)某日清单
 */
public class MZDailyDetailsActivity extends MvpActivity<DailyDetailsPresenter> implements
        BaseView<DailyDetailsModel> {
    @BindView(R.id.lv_details)
    ListView lvDetails;
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;

    private String title = "";
    private String id = "";
    private String date = "";
    private String amt = "";
    /**
     * This list is handed to the adapter on the first success, so later successes refill the same
     * list in place rather than replacing it.
     */
    private List<DailyDetailsModel.DataBean.ListBean> list = new ArrayList<>();
    private ZYDailyDetailsAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mz_daily_details_layout);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        date = getIntent().getStringExtra("date");
        amt = getIntent().getStringExtra("amt");
        L.i("details", id+","+date+","+amt);
        init();
    }

    private void init() {
        titleLayout.setTitle(title + "的费用清单");
        initTitleLayoutEvent(titleLayout);

        mvpPresenter.getMzfyqdmx(id, date);

        // Inflated without a parent and added as a fixed row above the data rows; in ListView item
        // positions, header rows come first.
        View headerView = View.inflate(mActivity, R.layout.item_daily_details_header_layout, null);
        lvDetails.addHeaderView(headerView);
    }

    @Override
    public void showLoading(String msg) {
        showProgress(msg);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onSuccess(DailyDetailsModel dailyDetailsModel) {
        // Clearing before copying means each success shows only the latest response's rows.
        list.clear();
        if (dailyDetailsModel.getData().getList() != null && dailyDetailsModel.getData().getList().size() > 0) {
            for (int i = 0; i < dailyDetailsModel.getData().getList().size(); i++) {
                list.add(dailyDetailsModel.getData().getList().get(i));
            }
            // The footer is added only when rows came back; its text joins a label with the amt
            // extra as passed, not with a sum of the rows.
            View footerView = View.inflate(mActivity, R.layout.item_mz_daily_details_footer_layout, null);
            TextView tvTotalAmt = footerView.findViewById(R.id.tv_total_amt);
            tvTotalAmt.setText("总计："+amt);
            lvDetails.addFooterView(footerView);
        }
        L.i("list.size", "" + list.size());
        // The first success creates the adapter over the shared list; any later success only
        // notifies it.
        if (adapter == null) {
            adapter = new ZYDailyDetailsAdapter(mActivity, list);
            lvDetails.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    protected DailyDetailsPresenter createPresenter() {
        return new DailyDetailsPresenter(this);
    }
}
