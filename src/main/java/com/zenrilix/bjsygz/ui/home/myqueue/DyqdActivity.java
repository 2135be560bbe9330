/*
 * Lists the arrival check-in entries for one patient and lets the user check an entry in. init
 * reads an optional "patient" extra and connects the row adapter, whose check-in callback sends
 * the row id to the presenter. Every list request goes through getMyConfirmList with the patient
 * id as a string, or null when there is no patient. onSuccess fills the rows, onFailure only
 * changes the empty-view text, and qdSuccess shows the server message and then asks for the list
 * again.
 */
package com.zenrilix.bjsygz.ui.home.myqueue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.DyqdRecycleAdapter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.myqueue.DyqdModel;
import com.zenrilix.bjsygz.mvp.home.myqueue.DyqdPresenter;
import com.zenrilix.bjsygz.mvp.home.myqueue.DyqdView;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.utils.T;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * 到院签到
 */
public class DyqdActivity extends MvpActivity<DyqdPresenter> implements DyqdView<DyqdModel, BaseResult> {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.list)
    LRecyclerView list;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * Wraps the data adapter; the list is given this wrapper, while data changes are pushed to
     * adapter.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private DyqdRecycleAdapter adapter;
    /**
     * Stays null when there are no extras or no "patient" key. goTo attaches no extras, so a
     * screen opened through it queries with null.
     */
    private PatientModel patient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sample_ll_activity);
        init();
        initData();
    }

    @Override
    protected DyqdPresenter createPresenter() {
        return new DyqdPresenter(this);
    }


    private void init() {
        // The stored value is cast directly, so anything other than a PatientModel under "patient"
        // would throw ClassCastException.
        if (getIntent().getExtras()!=null)
            patient = getIntent().getExtras().get("patient")==null?null:(PatientModel) getIntent().getExtras().get("patient");
        initTitleLayoutEvent(titleLayout);
        titleLayout.setTitle("到院签到");
        initTitleLayoutEvent(titleLayout);

        // The empty view holds empty_text, which is also the retry control through refresh().
        list.setEmptyView(emptyView);
        adapter = new DyqdRecycleAdapter(mActivity);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        list.setAdapter(mLRecyclerViewAdapter);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        // With pull-to-refresh and load-more both off, the list reloads only from refresh() or
        // after a successful check-in.
        list.setPullRefreshEnabled(false);
        list.setLoadMoreEnabled(false);
        adapter.setListener(new DyqdRecycleAdapter.QdListener() {
            @Override
            public void onQd(String id) {
                // The result arrives in qdSuccess, which then reloads the list.
                mvpPresenter.confirmOrder(id);
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

    }

    private void initData() {
        // The id is turned into a string by concatenation, so an id of 42 is sent as "42".
        if (patient!=null)
            mvpPresenter.getMyConfirmList(patient.getId() + "");
        else
            mvpPresenter.getMyConfirmList(null);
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
    public void onSuccess(DyqdModel bean) {
        // Set before the data arrives, so an empty result shows the "tap to refresh" text rather
        // than the failure text.
        emptyText.setText("暂无数据，点击刷新！");
        // bean.getData() must be non-null here, or this line throws.
        adapter.setData(bean.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(int status, String msg) {
        // The rows already in the adapter are kept, so only an empty list shows this failure text.
        emptyText.setText("加载失败，点击重试！");
    }

    @OnClick(R.id.empty_text)
    public void refresh() {
        if (patient!=null)
            mvpPresenter.getMyConfirmList(patient.getId() + "");
        else
            mvpPresenter.getMyConfirmList(null);
    }

    public static void goTo(Context context) {
        Intent intent = new Intent(context, DyqdActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void qdSuccess(BaseResult bean) {
        // Reloads so that the list shows the entry's state after the check-in.
        T.showLong(mActivity,bean.getMsg());
        if (patient!=null)
            mvpPresenter.getMyConfirmList(patient.getId() + "");
        else
            mvpPresenter.getMyConfirmList(null);
    }
}
