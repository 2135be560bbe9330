/*
 * Shows in a list the rows returned by the presenter's getMzcf02 query, keyed by the jzxh and cfsb
 * values that goTo puts into the launching Intent. onCreate sets the layout, then init reads the
 * extras and builds the list, and initData sends the request. The CfmxPresenter answers through
 * the BaseView callbacks: onSuccess fills the adapter and onFailure changes the empty-view text.
 * Tapping that text calls refresh, which repeats the same request with the stored keys.
 */
package com.zenrilix.bjsygz.ui.services.doctorhistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.CfmxRecycleAdapter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.CfmxModel;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.CfmxPresenter;
import com.zenrilix.view.TitleLayout.TitleLayout;

public class CfmxActivity extends MvpActivity<CfmxPresenter> implements BaseView<CfmxModel> {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;

    @BindView(R.id.list)
    LRecyclerView list;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    private CfmxRecycleAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * Both keys are read from the Intent in init and never change afterwards, so every retry sends
     * the same pair; either is null if the Intent lacks that extra.
     */
    private String jzxh;
    private String cfsb;
    private PatientModel patient;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.services_activity_cfmx);
        init();
        initData();
    }

    @Override
    protected CfmxPresenter createPresenter() {
        return new CfmxPresenter(this);
    }

    /**
     * Must run after setContentView, since it touches the layout's views, and before initData,
     * which reads the jzxh and cfsb set here.
     */
    private void init() {
        jzxh = getIntent().getStringExtra("jzxh");
        cfsb = getIntent().getStringExtra("cfsb");
        title = getIntent().getStringExtra("title");
        initTitleLayoutEvent(titleLayout);
        titleLayout.setTitle(title);
        initTitleLayoutEvent(titleLayout);
        // While the adapter holds no rows the list shows emptyView instead, so its text is the
        // retry control the user sees after an empty or failed load.
        list.setEmptyView(emptyView);

        adapter = new CfmxRecycleAdapter(mActivity);
        // The item adapter is wrapped by LRecyclerViewAdapter, and the wrapper, not the inner
        // adapter, is what the list receives and what reports taps.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        list.setAdapter(mLRecyclerViewAdapter);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        // Pull-to-refresh and load-more are both off: the whole result comes in one request, and a
        // retry goes through the empty text instead.
        list.setPullRefreshEnabled(false);
        list.setLoadMoreEnabled(false);

        // Rows are separated by one-pixel grey lines with no padding.
        DividerDecoration divider = new DividerDecoration.Builder(mActivity).setHeight(1).setPadding(0).setColorResource(R.color.md_grey_500).build();
        list.addItemDecoration(divider);

        //list点击事件
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    private void initData() {
        mvpPresenter.getMzcf02(jzxh, cfsb);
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
    public void onSuccess(CfmxModel model) {
        // The no-data retry message is set first, so if the returned list is empty the empty view
        // offers a retry instead of still showing an earlier failure message.
        emptyText.setText("暂无数据，点击重试！");
        adapter.setData(model.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(int code, String msg) {
        // Only the message changes; the rows from any earlier success stay in the adapter.
        emptyText.setText("加载失败，点击重试！");
    }

    @OnClick(R.id.empty_text)
    public void refresh() {
        mvpPresenter.getMzcf02(jzxh, cfsb);
    }

    /**
     * Starts the screen: title becomes the header text, and jzxh and cfsb are the two query keys
     * that init reads back under the same extra names.
     */
    public static void goTo(Context context, String title, String jzxh, String cfsb) {
        Intent intent = new Intent(context, CfmxActivity.class);
        intent.putExtra("jzxh", jzxh);
        intent.putExtra("cfsb", cfsb);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


}
