/*
 * Shows a paged list of a patient's daily charge records and opens MZDailyDetailsActivity for a
 * tapped record. goTo passes a PatientModel extra. init reads it, sets the title, and registers
 * the pull-to-refresh and load-more listeners. initData asks the presenter for page curPage of
 * pageSize rows. The presenter answers through onSuccess or onFailure, which use pullToEnd to tell
 * a refresh (replace the list) from a load-more (append), and load-more is switched on only when a
 * full page came back.
 */
package com.zenrilix.bjsygz.ui.home.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.MZDailyRecyclerAdapter;
import com.zenrilix.bjsygz.adapter.interfaces.OnRecyclerViewItemClickListener;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.list.MZDailyListModel;
import com.zenrilix.bjsygz.mvp.home.list.MZDailyListPresenter;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.view.ItemDecorationLinear;
import com.zenrilix.view.TitleLayout.TitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 门诊消费清单
 */
public class MZDailyListActivity extends MvpActivity<MZDailyListPresenter> implements BaseView<MZDailyListModel>
        , OnRecyclerViewItemClickListener {
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.recyclerView_daily)
    RecyclerView recyclerViewDaily;
    @BindView(R.id.refresh_lv_daily)
    SmartRefreshLayout refreshLvDaily;

    /**
     * Read once in init; every request and every item click uses its id, so the Intent must carry
     * it.
     */
    private PatientModel patient;
    private List<MZDailyListModel.DataBean.ListBean> list = new ArrayList<>();
    /**
     * A 1-based page number sent with each request; a refresh resets it to 1, and each load-more
     * adds one.
     */
    private int curPage = 1;
    private int pageSize = 25;// 默认每页25条
    /**
     * True while the latest request is a load-more; onSuccess then appends instead of clearing,
     * and onFailure and refresh adjust curPage by it.
     */
    private boolean pullToEnd = false;

    private MZDailyRecyclerAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mrqd_list);
        ButterKnife.bind(this);
        init();
        initData();
    }

    @Override
    protected MZDailyListPresenter createPresenter() {
        return new MZDailyListPresenter(this);
    }

    private void init() {
        if (getIntent().getExtras() != null) {
            // The extra comes back as an Object and is cast to PatientModel, the type goTo put in.
            patient = getIntent().getExtras().get("patient") == null ? null :
                    (PatientModel) getIntent().getExtras().get("patient");
        }
        titleLayout.setTitle(patient.getName());
        initTitleLayoutEvent(titleLayout);
        refreshLvDaily.setEnableRefresh(true);
        // Load-more starts off; onSuccess turns it on only after a full page arrives.
        refreshLvDaily.setEnableLoadMore(false);
        refreshLvDaily.setOnRefreshListener(new OnRefreshListener() {// 下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pullToEnd = false;
                curPage = 1;
                initData();
            }
        });
        refreshLvDaily.setOnLoadMoreListener(new OnLoadMoreListener() {// 上拉加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pullToEnd = true;
                curPage += 1;
                initData();
            }
        });
    }

    private void initData() {
        // The id is sent as a string; for example, curPage 2 with pageSize 25 asks for the second
        // page of 25 rows.
        mvpPresenter.getMzfyqdList(patient.getId() + "", curPage, pageSize);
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
    public void onSuccess(MZDailyListModel mzDailyListModel) {
        if (!pullToEnd) {// 如果不是上拉加载更多（下拉刷新） 即 !pullToEnd 将刷新数据
            list.clear();
        }
        if (mzDailyListModel.getData() != null && mzDailyListModel.getData().getList() != null) {
            for (int i = 0; i < mzDailyListModel.getData().getList().size(); i++) {
                list.add(mzDailyListModel.getData().getList().get(i));
            }
            // The layout manager, adapter and divider are set up only once, on the first response
            // with a list; later pages only notify the adapter over the same list object.
            if (adapter == null) {
                recyclerViewDaily.setLayoutManager(new LinearLayoutManager(mActivity));
                adapter = new MZDailyRecyclerAdapter(list, mActivity, this);
                recyclerViewDaily.setAdapter(adapter);
                recyclerViewDaily.addItemDecoration(new ItemDecorationLinear());
            } else {
                adapter.notifyDataSetChanged();
            }

            // 如果 当前页记录数 等于 每页大小 加载中(加载更多完成中) 否则 关闭 加载更多
            if (mzDailyListModel.getData().getList().size() == pageSize) {
                // A full page means more may follow: 25 rows with pageSize 25 keeps load-more on,
                // while 12 rows marks the last page and the else branch turns it off. In both
                // branches the indicators close after a 1000 ms delay.
                refreshLvDaily.finishRefresh(1000);
                refreshLvDaily.finishLoadMore(1000);
                refreshLvDaily.setEnableRefresh(true);
                refreshLvDaily.setEnableLoadMore(true);
            } else {
                refreshLvDaily.finishRefresh(1000);
                refreshLvDaily.finishLoadMore(1000);
                refreshLvDaily.setEnableRefresh(true);
                refreshLvDaily.setEnableLoadMore(false);
            }
        } else {
            // No rows came: the adapter shows the list as it is now and, as after a last page, the
            // indicators close and load-more goes off.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            refreshLvDaily.finishRefresh(1000);
            refreshLvDaily.finishLoadMore(1000);
            refreshLvDaily.setEnableLoadMore(false);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // A failed load-more gives its page back, so the next pull asks for it again. Tapping the
        // empty text calls refresh(), which requests the failed page again.
        if (pullToEnd) {
            curPage -= 1;
        }
        // Puts the retry prompt on the empty text, whose click handler is refresh().
        emptyText.setText("加载失败，点击重试！");
        refreshLvDaily.finishRefresh(1000);
        refreshLvDaily.finishLoadMore(1000);
    }

    @OnClick(R.id.empty_text)
    public void refresh() {
        // Re-adds the page that onFailure took back; for example, a failed load-more of page 3
        // left curPage at 2, so this asks for page 3 again. After a failed refresh, pullToEnd is
        // false and page 1 is requested.
        if (pullToEnd) {
            curPage += 1;
        }
        initData();
    }

    /**
     * 跳转到本界面
     */
    public static void goTo(Context context, PatientModel patient) {
        Intent intent = new Intent(context, MZDailyListActivity.class);
        intent.putExtra("patient", patient);
        context.startActivity(intent);
    }

    @Override
    public void onRecycleViewItemClick(View v, int position) {
        // position indexes the adapter's items, which are the shared list; the record's date
        // serves as both the details title and the date query, and its total amount goes along as
        // amt.
        Intent intent = new Intent(mActivity, MZDailyDetailsActivity.class);
        intent.putExtra("title", adapter.getItem(position).getJfrq());
        intent.putExtra("id", "" + patient.getId());
        intent.putExtra("date", adapter.getItem(position).getJfrq());
        intent.putExtra("amt", adapter.getItem(position).getZjje());
        startActivity(intent);
    }
}
