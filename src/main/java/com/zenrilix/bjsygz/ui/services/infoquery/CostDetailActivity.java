/*
 * Shows one cost record, received in the "cost" extra, as a single-row list drawn by
 * CostDetailRecycleAdapter. Pull-to-refresh and load-more are turned off and no presenter is
 * created, because everything shown comes from the intent. goTo is the way in, since it puts the
 * record under the key that init reads.
 */
package com.zenrilix.bjsygz.ui.services.infoquery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.CostDetailRecycleAdapter;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.services.infoquery.CostItemModel;
import com.zenrilix.view.TitleLayout.TitleLayout;

import java.util.ArrayList;
import java.util.List;

public class CostDetailActivity extends MvpActivity {
    @BindView(R.id.list)
    LRecyclerView list;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    private CostDetailRecycleAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Record passed in by goTo. The screen shows only this record.
     */
    private CostItemModel.DataBean.ListBean cost;
    /**
     * One-element list holding cost, because the adapter takes its data as a list.
     */
    private List<CostItemModel.DataBean.ListBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sample_ll_activity);
        init();
    }
    private void init(){
        titleLayout.setTitle("费用详情");
        // The screen must be started through goTo, since this reads the "cost" extra from the
        // intent's extras and casts it back to ListBean.
        cost = (CostItemModel.DataBean.ListBean) getIntent().getExtras().get("cost");
        data.add(cost);
        initTitleLayoutEvent(titleLayout);
        list.setEmptyView(emptyView);
        adapter = new CostDetailRecycleAdapter(mActivity);
        adapter.setData(data);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);

        list.setAdapter(mLRecyclerViewAdapter);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        // Both gestures are off because there is nothing to fetch; the only row comes from the
        // intent.
        list.setPullRefreshEnabled(false);
        list.setLoadMoreEnabled(false);
        // The click listener is set but does nothing, so tapping the row has no effect.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is returned, because this screen never sends a request.
        return null;
    }
    /**
     * putExtra needs a Serializable or Parcelable value, so ListBean must be one of these for this
     * call to compile.
     */
    public static void goTo(Context context, CostItemModel.DataBean.ListBean cost){
        Intent intent = new Intent(context,CostDetailActivity.class);
        intent.putExtra("cost",cost);
        context.startActivity(intent);
    }
}
