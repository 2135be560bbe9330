/*
 * Shows, in a single list, the rows a presenter fetches for an identifier received in the starting
 * Intent. goTo starts the screen with the "jzxh" extra. onCreate sets the layout, then init reads
 * the extra and sets up the LRecyclerView around a SampleNoArrowRecyclerAdapter, and then initData
 * sends the first request. The presenter answers through the BaseView callbacks, and onSuccess
 * puts the returned list into the adapter. Tapping the empty-state text sends the same request
 * again with the stored identifier.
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
import com.zenrilix.bjsygz.adapter.SampleNoArrowRecyclerAdapter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.MzfyModel;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.MzfyPresenter;
import com.zenrilix.view.TitleLayout.TitleLayout;

import java.util.ArrayList;
import java.util.List;

public class MzfyActivity extends MvpActivity<MzfyPresenter> implements BaseView<MzfyModel> {


    /**
     * Identifier read from the "jzxh" Intent extra in init and passed unchanged to every presenter
     * request; it is null if the activity was started without that extra.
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
     * Inner adapter that holds the rows and does the per-row binding; the list itself is given the
     * LRecyclerViewAdapter wrapper built around it.
     */
    private SampleNoArrowRecyclerAdapter<MzfyModel.DataBean.ListBean> adapter;
    @BindView(R.id.list)
    LRecyclerView list;


    private List<String> data = new ArrayList<String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init uses the view fields, so it runs only after the layout is set, and initData needs
        // the presenter and identifier that come before it.
        setContentView(R.layout.sample_ll_activity);
        init();
        initData();
    }

    @Override
    protected MzfyPresenter createPresenter() {
        return new MzfyPresenter(this);
    }

    private void init() {
        jzxh = getIntent().getStringExtra("jzxh");
        initTitleLayoutEvent(titleLayout);
        titleLayout.setTitle("门诊费用");
        initTitleLayoutEvent(titleLayout);
        // The list shows emptyView while the adapter has no rows, so the tappable empty text is
        // the only retry path the user sees.
        list.setEmptyView(emptyView);
        adapter = new SampleNoArrowRecyclerAdapter<>(mActivity);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        list.setAdapter(mLRecyclerViewAdapter);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        // Pull-to-refresh and load-more are both off because the whole list arrives in one
        // response.
        list.setPullRefreshEnabled(false);
        list.setLoadMoreEnabled(false);

        // Each row gets a 1f-high divider in grey, with no padding.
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
        adapter.setOnBindViewHolderListener(new SampleNoArrowRecyclerAdapter.OnBindViewHolderListener<MzfyModel.DataBean.ListBean>() {
            @Override
            public void onBindView(MzfyModel.DataBean.ListBean listBean, SampleNoArrowRecyclerAdapter.SampleNoArrowHolder holder) {
                // The title is getFyfl() and getHjje() joined by two spaces, so "A" and "12.5"
                // show as "A  12.5"; the second argument is always empty.
                holder.setTitle(listBean.getFyfl()+"  "+listBean.getHjje(), "");

            }
        });
    }

    private void initData() {

        mvpPresenter.getMzfy(jzxh);
    }




    @OnClick(R.id.empty_text)
    public void refresh() {

        // Sends the same request again with the identifier stored by init.
        mvpPresenter.getMzfy(jzxh);
    }

    /**
     * The extra key here must match the one init reads, or the screen requests with a null
     * identifier.
     */
    public static void goTo(Context context, String jzxh) {
        Intent intent = new Intent(context, MzfyActivity.class);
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
    public void onSuccess(MzfyModel mzfyModel) {
        // Replaces the adapter's rows with the response list; getData() must be non-null here.
        adapter.setData(mzfyModel.getData().getList());
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onFailure(int code, String msg) {

    }
}
