/*
 * Lists a patient's history records page by page, 25 rows at a time, and opens JzlsmxActivity for
 * the tapped record. The patient comes from the Intent, and initData asks the JklscxPresenter for
 * page curPage. The refresh and load-more listeners set pullToEnd before each request, and
 * onSuccess uses it to either replace or extend the list. onSuccess also decides whether load-more
 * stays on, and onFailure winds back the page counter after a failed load-more.
 */
package com.zenrilix.bjsygz.ui.services.doctorhistory;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class JzlscxActivity extends MvpActivity<JklscxPresenter> implements BaseView<JzlscxModel>,OnRecyclerViewItemClickListener {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_lv)
    SmartRefreshLayout refreshLv;

    private JzlscxRecycleAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * Holds every row loaded so far; it is cleared on a first-page result and appended to on a
     * load-more result.
     */
    private List<JzlscxModel.DataBean.ListBean> list = new ArrayList<>();
    private PatientModel patient;
    /**
     * Page number, starting at 1, sent with each request; pull-to-refresh resets it to 1 and each
     * load-more adds 1.
     */
    private int curPage = 1;
    private int pageSize = 25;
    /**
     * True while the pending request is a load-more; it decides whether onSuccess keeps the old
     * rows and whether onFailure steps curPage back.
     */
    private boolean pullToEnd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.services_activity_jzlscx);
        ButterKnife.bind(this);
        init();
        initData();
    }

    @Override
    protected JklscxPresenter createPresenter() {
        return new JklscxPresenter(this);
    }

    private void init() {
        // The patient extra is required: its name is the title and its id is the query key for
        // every page.
        patient = (PatientModel) getIntent().getSerializableExtra("patient");
        initTitleLayoutEvent(titleLayout);
        titleLayout.setTitle(patient.getName() + "");
        initTitleLayoutEvent(titleLayout);

        refreshLv.setEnableRefresh(true);
        // Load-more starts off and is switched on only by onSuccess, after a full page arrives.
        refreshLv.setEnableLoadMore(false);
        refreshLv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pullToEnd = false;
                curPage = 1;
                initData();
            }
        });
        refreshLv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pullToEnd = true;
                // Example: with pages 1 and 2 already loaded, curPage goes from 2 to 3 before the
                // request, so onSuccess appends page 3 after the 50 rows already held.
                curPage++;
                initData();
            }
        });


    }

    private void initData() {
        // The id is turned into a string by concatenation, and curPage and pageSize are read at
        // call time, so the listeners must set them before calling this.
        mvpPresenter.getHistoryData(patient.getId() + "", curPage, pageSize);
    }

    @Override
    public void showLoading(String text) {
        showProgress(text);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onSuccess(JzlscxModel jzlscxModel) {
        // A first-page or refresh result replaces the list; a load-more result is appended after
        // the rows already shown.
        if (!pullToEnd) {
            list.clear();
        }

        if (jzlscxModel.getData() == null || jzlscxModel.getData().getList() == null) {
            // No rows came: the adapter shows the list as it is now and, as after a last page, the
            // indicators close and load-more goes off.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            refreshLv.finishRefresh(1000);
            refreshLv.finishLoadMore(1000);
            refreshLv.setEnableLoadMore(false);
            return;
        }

        for(int i=0;i<jzlscxModel.getData().getList().size();i++){
            list.add(jzlscxModel.getData().getList().get(i));
        }
        // The layout manager, adapter and divider are set up only once, on the first successful
        // load, so repeat loads do not stack extra dividers; later results only notify the
        // existing adapter.
        if(adapter==null){
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            adapter = new JzlscxRecycleAdapter(list,mActivity,this);
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new ItemDecorationLinear());
        }else{
            adapter.notifyDataSetChanged();
        }
        // A full page of 25 means more rows may exist, so load-more is enabled. A shorter page,
        // say 10, is treated as the last one.
        if(jzlscxModel.getData().getList().size() == pageSize){
            // Both indicators close after 1000 ms, whichever gesture started the request, and
            // refresh stays enabled in both branches.
            refreshLv.finishRefresh(1000);
            refreshLv.finishLoadMore(1000);
            refreshLv.setEnableRefresh(true);
            refreshLv.setEnableLoadMore(true);
        }else{
            refreshLv.finishRefresh(1000);
            refreshLv.finishLoadMore(1000);
            refreshLv.setEnableRefresh(true);
            refreshLv.setEnableLoadMore(false);
        }


    }

    @Override
    public void onFailure(int code, String msg) {
        // A failed load-more gives its page back, so the next pull asks for it again.
        if (pullToEnd) {
            curPage--;
        }
        emptyText.setText("加载失败，点击重试！");
        // Both indicators close after 1000 ms; the rows already held and the load-more setting
        // stay as they were.
        refreshLv.finishRefresh(1000);
        refreshLv.finishLoadMore(1000);
    }


    @Override
    public void onRecycleViewItemClick(View view, int position) {
        // position indexes the adapter's data, and that record's jzxh is passed to the detail
        // screen together with the same patient.
        JzlsmxActivity.goTo(mActivity,patient,adapter.getData().get(position).getJzxh());
    }
}
