/*
 * Shows a list of notices fetched through a presenter in a RecyclerView. onCreate inflates the
 * layout, binds the views with ButterKnife, and then calls init. init sets the title, attaches an
 * adapter over the shared list field and asks the presenter for notices using a fixed category
 * string. The presenter reports back through the BaseView callbacks: showLoading and hideLoading
 * drive the progress display, and onSuccess refills the list in place.
 */
package com.zenrilix.bjsygz.ui.home.stopnotice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.StopNoticeRecyclerViewAdapter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.stopnotice.StopNoticeModel;
import com.zenrilix.bjsygz.mvp.home.stopnotice.StopNoticePresenter;
import com.zenrilix.view.ItemDecorationLinear;
import com.zenrilix.view.MyListView;
import com.zenrilix.view.SyncHorizontalScrollView;
import com.zenrilix.view.TitleLayout.TitleLayout;

import java.util.ArrayList;
import java.util.List;

public class StopNoticeActivity extends MvpActivity<StopNoticePresenter> implements BaseView<StopNoticeModel> {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.right_title_container)
    LinearLayout rightTitleContainer;
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView titleHorsv;
    @BindView(R.id.lv_right_container)
    MyListView lvRightContainer;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;
    private StopNoticeRecyclerViewAdapter adapter = null;
    /**
     * Backing list handed to the adapter. It is changed in place and never replaced, because the
     * adapter holds this same reference.
     */
    private List<StopNoticeModel.DataBean.ListBean> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_notice_list_layout);
        // Binding must come after setContentView and before init, since init uses the bound views
        // at once.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleLayout.setTitle(mActivity.getResources().getString(R.string.tztz_title));
        initTitleLayoutEvent(titleLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // On first creation the adapter is still null here, so this branch builds it over the
        // still-empty list before any data arrives.
        if (adapter == null) {
            adapter = new StopNoticeRecyclerViewAdapter(mActivity, list);
            recyclerView.setAdapter(adapter);
        }
        recyclerView.addItemDecoration(new ItemDecorationLinear());
        initData();
    }

    private void initData() {
        mvpPresenter.getNoticeList("停诊");
    }

    @Override
    protected StopNoticePresenter createPresenter() {
        return new StopNoticePresenter(this);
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
    public void onSuccess(StopNoticeModel stopNoticeModel) {
        // Clearing first makes each non-empty response replace the old rows. For example, a 3-item
        // response after a 5-item one leaves 3 rows, not 8.
        list.clear();
        if (stopNoticeModel != null && stopNoticeModel.getData().getList().size() > 0) {
            for (StopNoticeModel.DataBean.ListBean bean : stopNoticeModel.getData().getList()) {
                list.add(bean);
            }
            // Builds an adapter only if none exists. Otherwise a full data-set notification makes
            // the existing adapter redraw from the refilled list.
            if (adapter == null) {
                adapter = new StopNoticeRecyclerViewAdapter(mActivity, list);
                recyclerView.setAdapter(adapter);
                recyclerView.addItemDecoration(new ItemDecorationLinear());
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
