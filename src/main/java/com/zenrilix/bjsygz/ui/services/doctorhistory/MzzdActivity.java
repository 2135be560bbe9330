/*
 * Shows a titled list of items a presenter fetches for an identifier passed in the starting
 * Intent. Each row has a heading and a content line. goTo starts it with the "jzxh" extra.
 * onCreate sets the layout, wires the LRecyclerView around a MzzdListAdapter in init, then sends
 * the first request in initData. onSuccess loads the returned list into the adapter, and tapping
 * the empty-state text sends the same request again.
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
import com.zenrilix.bjsygz.adapter.MzzdListAdapter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.MzzdModel;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.MzzdPresenter;
import com.zenrilix.view.TitleLayout.TitleLayout;

import java.util.ArrayList;
import java.util.List;

public class MzzdActivity extends MvpActivity<MzzdPresenter> implements BaseView<MzzdModel> {


    /**
     * Taken from the "jzxh" extra in init and reused unchanged for the first request and every
     * retry; it is null when the extra is absent.
     */
    private String jzxh;
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Holds the rows and does the binding. The LRecyclerView is given the LRecyclerViewAdapter
     * wrapper around it, not this adapter directly.
     */
    private MzzdListAdapter<MzzdModel.DataBean.ListBean> adapter;
    @BindView(R.id.list)
    LRecyclerView list;

    private List<String> data = new ArrayList<String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init reads the view fields, so it must follow setContentView; initData then relies on
        // the identifier init stored.
        setContentView(R.layout.sample_ll_activity);
        init();
        initData();
    }

    @Override
    protected MzzdPresenter createPresenter() {
        return new MzzdPresenter(this);
    }

    private void init() {
        jzxh = getIntent().getStringExtra("jzxh");
        initTitleLayoutEvent(titleLayout);
        titleLayout.setTitle("门诊诊断");
        initTitleLayoutEvent(titleLayout);
        // emptyView shows while no rows are present, which exposes the retry text.
        list.setEmptyView(emptyView);
        adapter = new MzzdListAdapter<>(mActivity);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        list.setAdapter(mLRecyclerViewAdapter);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        // Refresh and paging gestures are off because one response carries the whole list.
        list.setPullRefreshEnabled(false);
        list.setLoadMoreEnabled(false);

        DividerDecoration divider = new DividerDecoration.Builder(mActivity)
                .setHeight(1f)
                .setPadding(0f)
                .setColorResource(R.color.md_grey_500)
                .build();
        list.addItemDecoration(divider);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        adapter.setOnBindViewHolderListener(new MzzdListAdapter.OnBindViewHolderListener<MzzdModel.DataBean.ListBean>() {
            @Override
            public void onBindView(MzzdModel.DataBean.ListBean listBean, MzzdListAdapter.SampleNoArrowHolder holder) {
                if ("初诊".equals(listBean.getZdlb())) {
                    holder.setTitle("诊断", "");
                } else {
                    holder.setTitle(listBean.getZdlb(), "");
                }
                // The content line is always getZdmc(), and its second argument is empty.
                holder.setContent(listBean.getZdmc(), "");
            }
        });
    }

    private void initData() {

        mvpPresenter.getMzzd(jzxh);
    }




    @OnClick(R.id.empty_text)
    public void refresh() {

        // Retries with the stored identifier, so a null from init is sent again.
        mvpPresenter.getMzzd(jzxh);
    }

    /**
     * The key must match the one init reads.
     */
    public static void goTo(Context context, String jzxh) {
        Intent intent = new Intent(context, MzzdActivity.class);
        intent.putExtra("jzxh", jzxh);
        context.startActivity(intent);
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
    public void onSuccess(MzzdModel mzzdModel) {
        // getData() must be non-null; its list replaces the adapter's rows, then the adapter is
        // told to redraw.
        adapter.setData(mzzdModel.getData().getList());
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onFailure(int code, String msg) {

    }
}
