/*
 * Shows the detail rows for one drug, named by the "name" extra that goTo puts on the launching
 * Intent. onCreate builds the list in init, then asks the presenter for the details. The presenter
 * answers through the BaseView callbacks, where onSuccess replaces the adapter's rows and
 * refreshes the list. Tapping the empty-state text sends the same request again with the same
 * name. onFailure changes nothing on screen, so after a failed request the earlier rows, or the
 * empty view, stay until a later request succeeds.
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
import com.zenrilix.bjsygz.adapter.DrugDetailRecycleAdapter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.services.infoquery.DrugDetailModel;
import com.zenrilix.bjsygz.mvp.services.infoquery.DrugDetailPresenter;
import com.zenrilix.view.TitleLayout.TitleLayout;

public class DrugDetailActivity extends MvpActivity<DrugDetailPresenter> implements BaseView<DrugDetailModel> {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    private String name;
    @BindView(R.id.list)
    LRecyclerView list;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * LRecyclerView is given this wrapper, but row data goes to the inner adapter, which is the
     * one onSuccess updates.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private DrugDetailRecycleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sample_ll_activity);
        // init has to run before the request, because it reads name from the Intent and creates
        // the adapter that onSuccess writes into.
        init();
        mvpPresenter.getDrugDetail(name);
    }

    private void init() {
        titleLayout.setTitle("药品详情");
        // This is null when started without the "name" extra, and it is passed to getDrugDetail
        // unchanged.
        name = getIntent().getStringExtra("name");

        initTitleLayoutEvent(titleLayout);

        list.setEmptyView(emptyView);
        //这里用线性显示 类似于listview
        adapter = new DrugDetailRecycleAdapter(mActivity);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        list.setAdapter(mLRecyclerViewAdapter);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        // With pull refresh and load-more both off, rows change only through getDrugDetail results.
        list.setPullRefreshEnabled(false);
        list.setLoadMoreEnabled(false);

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        emptyText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mvpPresenter.getDrugDetail(name);
            }
        });
    }

    @Override
    protected DrugDetailPresenter createPresenter() {
        return new DrugDetailPresenter(this);
    }


    @Override
    public void showLoading(String title) {
        showProgress(title);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onSuccess(DrugDetailModel drugDetailModel) {
        // getData() must be non-null on success, or this throws. Each result replaces the rows
        // rather than adding to them.
        adapter.setData(drugDetailModel.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(int code, String msg) {

    }
    /**
     * @param context 上下文
     * @param name    药品名称
     */
    public static void goTo(Context context, String name) {
        Intent intent = new Intent(context, DrugDetailActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }
}
