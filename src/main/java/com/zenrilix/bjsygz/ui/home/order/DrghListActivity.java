/*
 * Lists a department's same-day registration entries. onCreate reads four intent extras and init
 * sets up the title bar and a recycler whose adapter shares list, then asks the presenter for
 * entries. The presenter's answer comes in through getRdghList, which refills list. Tapping an
 * entry passes it, with the four extras, to patient selection, which leads on to the payment
 * screen.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.DrghRecyclerAdapter;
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

public class DrghListActivity extends MvpActivity<DrghListPresenter> implements
        DrghListView, Interfacecallback.OnRecyclerViewItemClickListener {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * These empty defaults are replaced in onCreate. getStringExtra returns null for a missing
     * extra, so afterwards these can be null.
     */
    private String ksdm = "";
    private String regType = "";
    private String deptRule = "";
    private String type = "";

    private DrghRecyclerAdapter adapter = null;
    private List<DrghListModel.DataBean.ListBean.ResultBean> list =
            new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drgh_layout);
        ButterKnife.bind(this);

        ksdm = getIntent().getStringExtra("ksdm");
        regType = getIntent().getStringExtra("regType");
        type = getIntent().getStringExtra("type");
        deptRule = getIntent().getStringExtra("deptRule");

        init();
    }

    private void init() {
        titleLayout.setTitle("当日挂号");
        // The left top and left bottom actions both close the screen, and the right actions do
        // nothing.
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

        // init runs once from onCreate, so the adapter is still null here and is created with the
        // shared list. This is the only place the item decoration gets added on that path.
        if (null == adapter) {
            adapter = new DrghRecyclerAdapter(mActivity, list, this);
            recyclerView.setAdapter(adapter);
        }
        recyclerView.addItemDecoration(new ItemDecorationLinear());

        // The argument order is regType, then type, then ksdm.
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
    public void onSuccess(Object o) {

    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void getRdghList(DrghListModel model) {
        // Clearing first means each answer replaces the old entries instead of being added to
        // them.
        list.clear();
        if (null != model) {
            // The adapter is only notified when the result has at least one entry.
            if (model.getData().getList().getResult().size() > 0) {
                for (DrghListModel.DataBean.ListBean.ResultBean resultBean :
                        model.getData().getList().getResult()) {
                    list.add(resultBean);
                }
                // init has already created the adapter, so on this path the else branch normally
                // runs and just notifies it.
                if (null == adapter) {
                    adapter = new DrghRecyclerAdapter(mActivity, list, this);
                    recyclerView.setAdapter(adapter);
                    recyclerView.addItemDecoration(new ItemDecorationLinear());
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // position is the adapter position. It indexes this list because the adapter was given this
        // same instance.
        bundle.putSerializable("DRGH_BEAN", list.get(position));
        // The key names here are upper-case, unlike the lower-case keys this activity reads from
        // its own intent.
        bundle.putString("KSDM", ksdm);
        bundle.putString("REGTYPE", regType);
        bundle.putString("TYPE", type);
        bundle.putString("DEPTRULE", deptRule);
        bundle.putInt("JF_CODE",4);
        // Passes request code 1, with patient selection then continuing to the payment screen.
        ChoosePatientNewActivity.goTo(mActivity, GhjfActivity.class, bundle, 1);
    }
}
