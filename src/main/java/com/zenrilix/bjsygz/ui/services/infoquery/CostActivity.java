/*
 * Shows a searchable, paged list of cost records loaded through CostItemPresenter. Pressing Enter
 * in the search box, pulling down or tapping the empty view reloads from page 1 with the trimmed
 * keyword. Reaching the bottom asks for a larger window of rows. Results come back through
 * onSuccess or onFailure, which use curPage and the adapter's row count to decide whether more
 * rows remain. Tapping a row opens CostDetailActivity with that record.
 */
package com.zenrilix.bjsygz.ui.services.infoquery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.CostRecycleAdapter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.services.infoquery.CostItemModel;
import com.zenrilix.bjsygz.mvp.services.infoquery.CostItemPresenter;
import com.zenrilix.view.TitleLayout.TitleLayout;

public class CostActivity extends MvpActivity<CostItemPresenter> implements BaseView<CostItemModel> {

    @BindView(R.id.search_keyword)
    EditText searchKeyword;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.list)
    LRecyclerView list;
    @BindView(R.id.empty_text)
    TextView emptyText;

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.empty_view)
    View emptyView;
    private CostRecycleAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Rows per page. curPage * PAGE_SIZE is the row count expected if every page loaded so far was
     * full.
     */
    private final int PAGE_SIZE = 15;
    /**
     * Number of pages loaded so far. It starts at 1 and is reset to 1 by every reload path.
     */
    private int curPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_drugandcost);
        init();
    }
    private void init() {
        titleLayout.setTitle("费用查询");
        initTitleLayoutEvent(titleLayout);
        searchKeyword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter is handled, so one press reloads once.
                // forceToRefresh runs the refresh listener, which sends the request. Returning
                // false lets the EditText still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //软键盘隐藏
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    adapter.clear();
                    curPage = 1;
                    list.forceToRefresh();
                }
                return false;
            }
        });
        list.setEmptyView(emptyView);
        adapter = new CostRecycleAdapter(mActivity);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);

        list.setAdapter(mLRecyclerViewAdapter);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setRefreshProgressStyle(23);
        list.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Old rows are cleared and the view is notified before the request, so results
                // from a previous keyword do not stay visible while loading.
                adapter.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                curPage = 1;
                mvpPresenter.getCostList(curPage, PAGE_SIZE,searchKeyword.getText().toString().trim());
            }
        });

        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Fewer rows than full pages would give means the last page was short. For
                // example, 12 rows with curPage 1 gives 12 < 15, so there are no more. With 15
                // rows, curPage becomes 2 and the request asks for page 1 with size 30, which
                // fetches the first 30 rows in one call.
                if (adapter.getData().size() < curPage * PAGE_SIZE) {
                    list.setNoMore(true);
                } else { // 加载更多
                    curPage++;
                    mvpPresenter.getCostList(1, curPage * PAGE_SIZE,searchKeyword.getText().toString().trim());
                }
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter.getData().get(position);
                // The position indexes the adapter's data list, and the whole record is handed to
                // the detail screen.
                CostDetailActivity.goTo(mActivity, adapter.getData().get(position));
            }
        });
        // Footer texts for loading, for no more rows, and for a network error. Tapping the error
        // text runs the reload listener registered in onFailure.
        list.setFootViewHint("拼命加载中", "没有更多了...", "网络不给力啊，点击再试一次吧");
        // Starts the first load as soon as the screen is built.
        list.forceToRefresh();
    }

    /**
     * Retries from the empty view by starting a full reload from page 1.
     */
    @OnClick(R.id.empty_text)
    void onEmptyClick(){
        curPage = 1;
        list.forceToRefresh();
    }

    @OnClick(R.id.iv_clear)
    void clearSearchEditText(){
        // Only clears the text; the list reloads with the empty keyword on the next Enter or
        // refresh.
        searchKeyword.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected CostItemPresenter createPresenter() {
        return new CostItemPresenter(this);
    }

    /**
     * Left empty because the list's own refresh header and footer show loading progress.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(CostItemModel costItemModel) {
        // A pull-down result replaces everything, so the rows and page count are reset before the
        // new data is set.
        if (list.isPulldownToRefresh()) {
            adapter.clear();
            curPage = 1;
        }
        adapter.setData(costItemModel.getData().getList());
        if (list.isPulldownToRefresh()) {
            list.refreshComplete();
            adapter.notifyDataSetChanged();
            // Example: a search that returns 9 rows gives 9 < 1 * 15, so load-more is switched off
            // at once.
            if (adapter.getData().size() < curPage * PAGE_SIZE) {
                list.setNoMore(true);
            }
        } else {
            list.loadMoreComplete();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (list.isPulldownToRefresh()) {
            list.refreshComplete();
            adapter.notifyDataSetChanged();
        } else {
            // The failed load had already advanced curPage, so it is rolled back. The check keeps
            // it from dropping below 1.
            if (curPage > 1){
                curPage--;
            }
            list.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                @Override
                public void reload() {
                    // Moves curPage forward again and asks for the same window as the failed call.
                    // For example, curPage 1 after rollback becomes 2, and the request is page 1
                    // with size 30.
                    mvpPresenter.getCostList(1, ++curPage * PAGE_SIZE,searchKeyword.getText().toString().trim());
                }
            });
        }
    }
    /**
     * Opens the list with no extras; the first load starts from init.
     */
    public static void goTo(Context context){
        Intent intent = new Intent(context,CostActivity.class);
        context.startActivity(intent);
    }
}
