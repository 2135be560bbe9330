/*
 * Lists drugs page by page through DrugItemPresenter, filtered by the keyword in the search box.
 * Pressing Enter, pulling down or tapping the empty view restarts at page 1. Scrolling to the end
 * requests the first curPage * PAGE_SIZE rows again in one larger call. onSuccess and onFailure
 * close the refresh or load-more state, and compare the row count with curPage * PAGE_SIZE to
 * decide whether more rows exist. Tapping a row opens DrugDetailActivity with that row's getYpmc
 * value.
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
import com.zenrilix.bjsygz.adapter.DrugRecycleAdapter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.services.infoquery.DrugItemModel;
import com.zenrilix.bjsygz.mvp.services.infoquery.DrugItemPresenter;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * 药品查询
 */

public class DrugActivity extends MvpActivity<DrugItemPresenter> implements BaseView<DrugItemModel> {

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
    private DrugRecycleAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Page size. curPage * PAGE_SIZE is the number of rows that full pages would give so far.
     */
    private final int PAGE_SIZE = 15;
    /**
     * Pages loaded so far, starting at 1. Every reload path resets it to 1.
     */
    private int curPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_drugandcost);
        init();
    }
    private void init() {
        titleLayout.setTitle("药品查询");
        initTitleLayoutEvent(titleLayout);
        searchKeyword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts on key-down only, so one Enter press triggers a single reload through the
                // refresh listener. Returning false still passes the key on to the EditText.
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
        adapter = new DrugRecycleAdapter(mActivity);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);

        list.setAdapter(mLRecyclerViewAdapter);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setRefreshProgressStyle(23);
        list.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying before the request removes rows from the previous search
                // while the new one loads.
                adapter.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                curPage = 1;
                mvpPresenter.getDrugList(curPage, PAGE_SIZE,searchKeyword.getText().toString().trim());
            }
        });

        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A short last page ends paging. For example, 15 rows with curPage 1 is not short,
                // so curPage becomes 2 and the request is page 1 with size 30. Had only 10 rows
                // arrived, 10 < 15 would stop load-more.
                if (adapter.getData().size() < curPage * PAGE_SIZE) {
                    list.setNoMore(true);
                } else { // 加载更多
                    curPage++;
                    mvpPresenter.getDrugList(1, curPage * PAGE_SIZE,searchKeyword.getText().toString().trim());
                }
            }
        });
        // The third text is shown on a network error, and tapping it runs the reload listener that
        // onFailure registers.
        list.setFootViewHint("拼命加载中", "没有更多了...", "网络不给力啊，点击再试一次吧");
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter.getData().get(position);
                // Only the row's getYpmc value is passed to the detail screen, not the whole
                // record.
                DrugDetailActivity.goTo(mActivity,adapter.getData().get(position).getYpmc());
            }
        });
        // Triggers the first load right after setup.
        list.forceToRefresh();
    }
    @OnClick(R.id.empty_text)
    void onEmptyClick(){
        curPage = 1;
        list.forceToRefresh();
    }

    @OnClick(R.id.iv_clear)
    void clearSearchEditText(){
        // Clears the keyword only; nothing reloads until Enter or a refresh.
        searchKeyword.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected DrugItemPresenter createPresenter() {
        return new DrugItemPresenter(this);
    }

    /**
     * No separate progress dialog, because the list's header and footer show loading.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(DrugItemModel drugItemModel) {
        // A pull-down result replaces all rows, so the rows and page count are reset before
        // setData.
        if (list.isPulldownToRefresh()) {
            adapter.clear();
            curPage = 1;
        }
        adapter.setData(drugItemModel.getData().getList());
        if (list.isPulldownToRefresh()) {
            list.refreshComplete();
            adapter.notifyDataSetChanged();
            // Example: 4 matching drugs give 4 < 15, so the footer shows no more at once.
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
            // Undoes the increment made before the failed request, but never goes below 1.
            if (curPage > 1){
                curPage--;
            }
            list.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                @Override
                public void reload() {
                    // Re-advances curPage and repeats the failed window. For example, a failed
                    // curPage 3 is rolled back to 2, and reload makes it 3 again and asks for page
                    // 1 with size 45.
                    mvpPresenter.getDrugList(1, ++curPage * PAGE_SIZE,searchKeyword.getText().toString().trim());
                }
            });
        }
    }
    /**
     * Opens the drug list with no extras; init starts the first load.
     */
    public static void goTo(Context context){
        Intent intent = new Intent(context,DrugActivity.class);
        context.startActivity(intent);
    }
}
