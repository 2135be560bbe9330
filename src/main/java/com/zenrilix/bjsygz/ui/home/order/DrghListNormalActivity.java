/*
 * Shows one department's same-day registration slots and forwards a tapped slot to a
 * patient-selection step. onCreate reads four intent strings. init then wires the title bar,
 * attaches an adapter over the shared list and asks the presenter for slots using regType, type
 * and ksdm. The presenter answers through getRdghList, which refills that same list in place.
 * onItemClick reads the tapped slot from the list and bundles it with all four strings.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.DrghRecyclerNormalAdapter;
import com.zenrilix.bjsygz.adapter.interfaces.Interfacecallback;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.DrghListModel;
import com.zenrilix.bjsygz.mvp.home.order.DrghListPresenter;
import com.zenrilix.bjsygz.mvp.home.order.DrghListView;
import com.zenrilix.bjsygz.ui.common.ChoosePatientNewActivity;
import com.zenrilix.bjsygz.ui.home.recharge.GhjfActivity;
import com.zenrilix.view.ItemDecorationLinear;
import com.zenrilix.view.TitleLayout.TitleLayout;
import com.zenrilix.view.TitleLayout.TitleLayoutClickListener;

import java.util.ArrayList;
import java.util.List;

public class DrghListNormalActivity extends MvpActivity<DrghListPresenter> implements DrghListView, Interfacecallback.OnRecyclerViewItemClickListener {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * These defaults are overwritten in onCreate, and getStringExtra returns null for a missing
     * extra, so any of the four may be null afterwards.
     */
    private String ksdm = "";
    private String regType = "";
    private String type = "";
    private String deptRule = "";
    private DrghRecyclerNormalAdapter adapter = null;
    /**
     * The adapter keeps this instance, so getRdghList clears and refills it in place and then
     * notifies, and onItemClick indexes into it.
     */
    private List<DrghListModel.DataBean.ListBean.ResultBean> list = new ArrayList<DrghListModel.DataBean.ListBean.ResultBean>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drgh_normal_layout);
        ButterKnife.bind(this);
        ksdm = getIntent().getStringExtra("ksdm");
        regType = getIntent().getStringExtra("regType");
        type = getIntent().getStringExtra("type");
        deptRule = getIntent().getStringExtra("deptRule");

        init();
    }

    private void init() {
        titleLayout.setTitle("当日挂号");
        // Both left-side title actions close the screen, and the right-side actions do nothing.
        titleLayout.setTitleLayoutClickListener(new TitleLayoutClickListener() {
            @Override
            public void onLtClick(View view) {
                mActivity.finish();
            }

            @Override
            public void onLbClick(View view) {
                mActivity.finish();
            }

            @Override
            public void onRtClick(View view) {

            }

            @Override
            public void onRbClick(View view) {

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        // The adapter is still null on the first run, so this branch always creates it here before
        // the presenter is asked for data.
        if (adapter == null) {
            adapter = new DrghRecyclerNormalAdapter(mActivity, list, this);
            recyclerView.setAdapter(adapter);
        }

        // The divider is added once here; the creation branch in getRdghList adds it itself
        // because it runs only when this one did not.
        recyclerView.addItemDecoration(new ItemDecorationLinear());

        //获取当日挂号列表
        mvpPresenter.getDrghList(regType, type, ksdm);
    }

    @Override
    protected DrghListPresenter createPresenter() {
        return new DrghListPresenter(this);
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
    public void onSuccess(Object object) {

    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void getRdghList(DrghListModel model) {
        // The list is emptied before the model is checked, but the adapter is only notified when
        // at least one slot arrives. A null model or an empty result skips notification.
        list.clear();
        // Only the model itself is null-checked; the getData and getList chain is assumed present.
        // For example, a result of three slots leaves exactly those three in list, in server
        // order.
        if (model != null && model.getData().getList().getResult().size() > 0) {
            for (DrghListModel.DataBean.ListBean.ResultBean bean : model.getData().getList().getResult()) {
                list.add(bean);
            }
            // init always creates the adapter first, so normally the else branch runs and only a
            // notify is needed.
            if (adapter == null) {
                adapter = new DrghRecyclerNormalAdapter(mActivity, list, this);
                recyclerView.setAdapter(adapter);
                recyclerView.addItemDecoration(new ItemDecorationLinear());
            } else {
                adapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * position is used as an index into list. The chosen slot and the four intent parameters this screen
     * received are forwarded unchanged.
     */
    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // position maps straight to list because the adapter was built over this same list. The
        // slot goes in as a Serializable under DRGH_BEAN.
        bundle.putSerializable("DRGH_BEAN", list.get(position));
        bundle.putString("KSDM", ksdm);
        bundle.putString("REGTYPE", regType);
        bundle.putString("TYPE", type);
        bundle.putString("DEPTRULE", deptRule);
        bundle.putInt("JF_CODE", 4);
        // The bundle, GhjfActivity as the class argument and the value 1 are handed to
        // ChoosePatientNewActivity.goTo; the next screen is chosen there.
        ChoosePatientNewActivity.goTo(mActivity, GhjfActivity.class, bundle, 1);
    }
}
