/*
 * Shows a list of JkxxModel.DataBean.ListBean rows for one PatientModel passed in the launching
 * Intent. goTo stores the patient under the "patient" extra. init reads it back, sets the title
 * and builds an LRecyclerView with pull refresh and load more turned off. initData then asks
 * JkxxPresenter for the rows by the patient's id, and the presenter answers through the BaseView
 * callbacks: onSuccess hands the rows to the adapter, onFailure changes only the empty-view text,
 * and tapping that text sends the same request again.
 */
package com.zenrilix.bjsygz.ui.home.zhuyuan;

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
import com.zenrilix.bjsygz.adapter.SampleRecycler2itemNoArrowAdapter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.mvp.home.zhuyuan.JkxxModel;
import com.zenrilix.bjsygz.mvp.home.zhuyuan.JkxxPresenter;
import com.zenrilix.view.TitleLayout.TitleLayout;

public class JkxxActivity extends MvpActivity<JkxxPresenter> implements BaseView<JkxxModel> {
    //标题
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.list)
    LRecyclerView list;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.empty_text)
    TextView emptyText;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private PatientModel patient;
    private SampleRecycler2itemNoArrowAdapter<JkxxModel.DataBean.ListBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies title_layout, list, empty_view and empty_text, which init uses right
        // after this call.
        setContentView(R.layout.sample_ll_activity);
        init();
        initData();
    }

    @Override
    protected JkxxPresenter createPresenter() {
        return new JkxxPresenter(this);
    }

    private void init() {
        if (getIntent().getExtras() != null) {
            // The extra is cast only when it is present, so a missing "patient" key leaves patient
            // null.
            patient = getIntent().getExtras().get("patient") == null ? null : (PatientModel) getIntent().getExtras().get("patient");
        }
        initTitleLayoutEvent(titleLayout);
        titleLayout.setTitle(patient.getName());
        initTitleLayoutEvent(titleLayout);
        // While the adapter has no rows the list shows emptyView, so empty_text also serves as the
        // retry prompt.
        list.setEmptyView(emptyView);
        adapter = new SampleRecycler2itemNoArrowAdapter<>(mActivity);
        // The inner adapter is wrapped in LRecyclerViewAdapter. Item clicks are registered on the
        // wrapper, while row binding stays on the inner adapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        list.setAdapter(mLRecyclerViewAdapter);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        // Both paging gestures are off because a single getZyjkjl call with no page argument
        // supplies the whole list.
        list.setPullRefreshEnabled(false);
        list.setLoadMoreEnabled(false);

        final DividerDecoration divider = new DividerDecoration.Builder(mActivity)
                .setHeight(1f)
                .setPadding(0f)
                .setColorResource(R.color.md_grey_500)
                .build();
        list.addItemDecoration(divider);


//item监听事件
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        // Each row shows getJkrq on its left side and getJkje on its right side, each with an
        // empty second argument.
        adapter.setOnBindViewHolderListener(new SampleRecycler2itemNoArrowAdapter.OnBindViewHolderListener<JkxxModel.DataBean.ListBean>() {
            @Override
            public void onBindView(JkxxModel.DataBean.ListBean data, SampleRecycler2itemNoArrowAdapter.SampleHolder holder) {
                holder.setLeft(data.getJkrq(), "");
                holder.setRight(data.getJkje(), "");
            }
        });
    }


    private void initData() {
        // The request key is the patient id in string form, the same key that refresh sends.
        mvpPresenter.getZyjkjl("" + patient.getId());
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
    public void onSuccess(JkxxModel jkxxModel) {
        // The prompt is reset to the tap-to-refresh text, so a failure message from an earlier
        // attempt does not stay once data arrives.
        emptyText.setText("暂无数据，点击刷新！");
        // The adapter gets the new list, and notifyDataSetChanged is needed before the list
        // redraws with it.
        adapter.setData(jkxxModel.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(int code, String msg) {
        emptyText.setText("加载失败，点击重试！");
    }

    /**
     * Tapping the empty-state text sends the initial request again with the same patient id.
     */
    @OnClick(R.id.empty_text)
    public void refresh() {
        mvpPresenter.getZyjkjl("" + patient.getId());
    }

    /**
     * Launch helper. The extra key must match the key init reads, or the screen opens with no
     * patient.
     */
    public static void goTo(Context context, PatientModel patient) {
        Intent i = new Intent(context, JkxxActivity.class);
        i.putExtra("patient", patient);
        context.startActivity(i);
    }


}
