/*
 * Shows a paged list of daily records for one patient, who is passed in the starting intent under
 * "patient". Each request goes to the presenter with the patient id, the current page and a page
 * size of 25, and this activity, as the presenter's view, takes the results in onSuccess and
 * onFailure. Pull-to-refresh goes back to page 1 and replaces the rows, while load-more moves to
 * the next page and appends, with pullToEnd recording which of the two is running. Load-more is
 * switched on only after a page comes back full. Tapping a row opens the details screen for that
 * row.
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
import com.zenrilix.bjsygz.adapter.DailyRecyclerAdapter;
import com.zenrilix.bjsygz.adapter.interfaces.OnRecyclerViewItemClickListener;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.list.DailyListModel;
import com.zenrilix.bjsygz.mvp.home.list.DailyListPresenter;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.view.ItemDecorationLinear;
import com.zenrilix.view.TitleLayout.TitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ZYDailyListActivity extends MvpActivity<DailyListPresenter> implements BaseView<DailyListModel>, OnRecyclerViewItemClickListener {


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
     * Rows of all pages loaded so far: cleared on refresh, appended to on load-more, and handed to
     * the adapter when the adapter is first made.
     */
    private List<DailyListModel.DataBean.ListBean> list = new ArrayList<>();
    private PatientModel patient;
    private DailyRecyclerAdapter adapter;
    /**
     * Page number sent to the presenter, starting at 1. Load-more raises it before asking, and a
     * failed load-more lowers it back.
     */
    private int curPage = 1;
    /**
     * A reply with exactly this many rows is taken to mean that more pages may follow.
     */
    private int pageSize = 25;
    /**
     * True while the latest request is a load-more, which tells onSuccess to append rather than
     * replace and onFailure to give the page back.
     */
    private boolean pullToEnd = false; //是否上拉


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mrqd_list);
        // Binding must come before init(), which reads titleLayout and refreshLvDaily.
        ButterKnife.bind(this);
        init();
        initData();
    }

    @Override
    protected DailyListPresenter createPresenter() {
        return new DailyListPresenter(this);
    }

    private void init() {
        if (getIntent().getExtras() != null) {
            patient = getIntent().getExtras().get("patient") == null ? null : (PatientModel) getIntent().getExtras().get("patient");
        }
        initTitleLayoutEvent(titleLayout);
        titleLayout.setTitle(patient.getName());
        initTitleLayoutEvent(titleLayout);
        refreshLvDaily.setEnableRefresh(true);
        // Load-more starts off and is turned on in onSuccess only after a full page arrives.
        refreshLvDaily.setEnableLoadMore(false);
        refreshLvDaily.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pullToEnd = false; //是否上拉
                // Starting over from page 1 means the rows that come back replace the ones shown.
                curPage = 1;
                initData();
            }
        });

        refreshLvDaily.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pullToEnd = true; //是否上拉
                // For example, with pages 1 and 2 shown, the next request carries page 3 and size
                // 25.
                curPage++;
                initData();
            }
        });
    }

    private void initData() {
        // The patient id goes to the presenter as a String, together with the current page and the
        // page size.
        mvpPresenter.getZymrqdlb(patient.getId() + "", curPage, pageSize);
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
    public void onSuccess(DailyListModel result) {
        // A refresh throws away the old rows before this reply's rows go in, while a load-more
        // keeps them.
        if (!pullToEnd) {
            list.clear();
        }
        if (result.getData() == null || result.getData().getList() == null) {
            // No rows came: the adapter shows the list as it is now and, as after a last page, the
            // indicators close and load-more goes off.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            refreshLvDaily.finishRefresh(1000);
            refreshLvDaily.finishLoadMore(1000);
            refreshLvDaily.setEnableLoadMore(false);
            return;
        }
        for (int i = 0; i < result.getData().getList().size(); i++) {
            list.add(result.getData().getList().get(i));
        }
        // The RecyclerView is set up on the first reply that has rows. Later replies only notify
        // the adapter, so the layout manager and the divider are added once.
        if (adapter == null) {
            recyclerViewDaily.setLayoutManager(new LinearLayoutManager(mActivity));
            adapter = new DailyRecyclerAdapter(list, mActivity, this);
            recyclerViewDaily.setAdapter(adapter);
            recyclerViewDaily.addItemDecoration(new ItemDecorationLinear());

        } else {
            adapter.notifyDataSetChanged();
        }
        // A full page of 25 rows means more may follow, so load-more goes on. A short page, such
        // as 10 rows, is treated as the last one and load-more goes off. If the last page holds
        // exactly 25 rows, one more load-more runs and returns fewer rows. In both cases the open
        // indicator is closed after a 1000 ms delay.
        if (result.getData().getList().size() == pageSize) {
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
    }

    @Override
    public void onFailure(int code, String msg) {
        // A failed load-more gives its page back, so the next pull asks for it again. Tapping the
        // empty text calls refresh(), which requests the failed page again.
        if (pullToEnd) {
            curPage--;
        }
        // The message is placed in the empty text, and tapping that text is what retries.
        emptyText.setText("加载失败，点击重试！");
        refreshLvDaily.finishRefresh(1000);
        refreshLvDaily.finishLoadMore(1000);
    }

    @OnClick(R.id.empty_text)
    public void refresh() {
        if (pullToEnd) {
            curPage++;
        }
        initData();
    }

    /**
     * The patient is stored under the "patient" extra, which init() reads back.
     */
    public static void goTo(Context context, PatientModel patient) {
        Intent intent = new Intent(context, ZYDailyListActivity.class);
        intent.putExtra("patient", patient);
        context.startActivity(intent);
    }

    @Override
    public void onRecycleViewItemClick(View v, int position) {
        Intent intent = new Intent(mActivity, ZYDailyDetailsActivity.class);
        intent.putExtra("title", adapter.getItem(position).getFyrq());
        intent.putExtra("id", patient.getId() + "");
        intent.putExtra("date", adapter.getItem(position).getFyrq());
        intent.putExtra("amt", adapter.getItem(position).getZjje());
        startActivity(intent);
    }

}
