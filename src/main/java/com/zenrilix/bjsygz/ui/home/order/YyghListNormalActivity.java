/*
 * Shows ordinary-number appointment slots for one department. The intent supplies the department
 * code and booking values, init asks the presenter for the schedule, and
 * getYyghNormalDatePbListSuccess fills a horizontal date strip and a vertical list of one day's
 * doctor slots. Tapping a date (ll_date) copies that day's slots from listAll into list. Tapping a
 * booking button (btn_yy) hands the chosen slot and the intent values on to patient selection. The
 * success callback and the click handler share listAll, dateList and list, and listAll and
 * dateList are filled in the same loop so that a date position picks its own slots.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.YyghListDateByTimeAdapter;
import com.zenrilix.bjsygz.adapter.YyghRecyclerNormalAdapter;
import com.zenrilix.bjsygz.adapter.interfaces.Interfacecallback;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.YyghListByDeptModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghListDateListModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghListDatePbListModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghListPresenter;
import com.zenrilix.bjsygz.mvp.home.order.YyghListView;
import com.zenrilix.bjsygz.mvp.home.order.YyghNormalDatePbListModel;
import com.zenrilix.bjsygz.ui.common.ChoosePatientNewActivity;
import com.zenrilix.bjsygz.ui.home.recharge.GhjfActivity;
import com.zenrilix.utils.DateUtils;
import com.zenrilix.utils.L;
import com.zenrilix.utils.T;
import com.zenrilix.view.ItemDecorationLinear;
import com.zenrilix.view.TitleLayout.TitleLayout;
import com.zenrilix.view.TitleLayout.TitleLayoutClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通号挂号列表
 */

public class YyghListNormalActivity extends MvpActivity<YyghListPresenter> implements YyghListView, Interfacecallback.OnRecyclerViewItemClickListener {

    private static final String TAG = YyghListNormalActivity.class.getSimpleName();

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.recycle_view_date)
    RecyclerView recycleViewDate;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * These are read from the intent in onCreate and forwarded unchanged when a slot is booked;
     * getStringExtra gives null for a missing extra, replacing the empty default.
     */
    private String ksdm = "";
    private String regType = "";
    private String type = "";
    private String dateTime = "";
    private String deptRule = "";

    /**
     * One entry per schedule day, in the same order as dateList, so a tapped date position indexes
     * both lists.
     */
    private List<YyghNormalDatePbListModel.DataBean.PblbsBean> listAll = new ArrayList<>();
    private YyghListDateByTimeAdapter dateByTimeAdapter = null;
    private List<YyghListDateListModel> dateList = new ArrayList<>();

    private YyghRecyclerNormalAdapter adapter = null;
    /**
     * The slot adapter is built on this exact instance, so the list is cleared and refilled in
     * place and the adapter notified, never replaced.
     */
    private List<YyghNormalDatePbListModel.DataBean.PblbsBean.PblbBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yygh_normal_layout);
        ButterKnife.bind(this);

        ksdm = getIntent().getStringExtra("ksdm");
        regType = getIntent().getStringExtra("regType");
        type = getIntent().getStringExtra("type");
        deptRule = getIntent().getStringExtra("deptRule");
        dateTime = DateUtils.getNextDate();

        init();
    }

    private void init() {
        titleLayout.setTitle("预约挂号");
        titleLayout.setTitleLayoutClickListener(new TitleLayoutClickListener() {
            @Override
            public void onLtClick(View leftTextView) {
                mActivity.finish();
            }

            @Override
            public void onLbClick(View leftButton) {
                mActivity.finish();
            }

            @Override
            public void onRtClick(View rightTextView) {

            }

            @Override
            public void onRbClick(View rightButton) {

            }
        });
        //加载数据
        mvpPresenter.getYyghNormalDatePbList(ksdm);
        // A one-span horizontal staggered grid makes the dates a single row that scrolls sideways.
        recycleViewDate.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Creating the adapter here on the still-empty list gives the view an adapter before any
        // data arrives; the success callback then normally takes its notify branch.
        if (adapter == null) {
            adapter = new YyghRecyclerNormalAdapter(mActivity,list,this);
            recyclerView.setAdapter(adapter);
        }
        recyclerView.addItemDecoration(new ItemDecorationLinear());
    }

    @Override
    protected YyghListPresenter createPresenter() {
        return new YyghListPresenter(this);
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
    public void onSuccess(Object object) {

    }

    @Override
    public void onFailure(int flag, String msg) {
    }

    @Override
    public void onItemClick(View view, int position) {
        // Both the date adapter and the slot adapter are built with this activity as their
        // listener, so this one handler tells the clicks apart by the clicked view's id.
        switch (view.getId()) {
            case R.id.btn_yy:
                L.i("view", "2");
                Bundle bundle = new Bundle();
                // Here position is the slot's index within list, which holds only the currently
                // shown day's slots.
                bundle.putSerializable("YYGH_NORMAL_BEAN", list.get(position));
                bundle.putString("KSDM", ksdm);
                bundle.putString("REGTYPE", regType);
                bundle.putString("TYPE", type);
                bundle.putInt("JF_CODE", 5);
                bundle.putString("DEPTRULE", deptRule);
                ChoosePatientNewActivity.goTo(mActivity, GhjfActivity.class, bundle, 1);
                break;

            case R.id.ll_date:
                // Here position is a date index in the strip. For example, tapping the third date
                // copies listAll.get(2).getPblb() into list. A day whose slot list is null or
                // empty leaves list empty and shows the no-schedule toast.
                list.clear();
                if (listAll.get(position).getPblb() != null && listAll.get(position).getPblb().size() > 0) {
                    for (int i = 0; i < listAll.get(position).getPblb().size(); i++) {
                        list.add(listAll.get(position).getPblb().get(i));
                    }
                }
                if (list.size() == 0) {
                    T.showShort(mActivity, "暂无医生排班");
                }
                L.i("view", "" + list.size());
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void getDoctorByDept(YyghListByDeptModel model) {

    }

    @Override
    public void getDatePbList(YyghListDatePbListModel model) {

    }

    @Override
    public void getYyghNormalDatePbListSuccess(YyghNormalDatePbListModel model) {
        // Only a response whose ret equals "1" adds days; any other ret leaves the date strip
        // empty, but the adapters below are still created or notified.
        dateList.clear();
        if ("1".equals(model.getRet())) {
            for (int i = 1; i < model.getData().getPblbs().size(); i++) {
                listAll.add(model.getData().getPblbs().get(i));
                YyghListDateListModel yyghListDateListModel = new YyghListDateListModel();
                yyghListDateListModel.setDateTime(model.getData().getPblbs().get(i).getDateTime());
                yyghListDateListModel.setWeek(model.getData().getPblbs().get(i).getWeek());
                yyghListDateListModel.setSelected(false);
                dateList.add(yyghListDateListModel);
            }
            // The first date is marked selected to match the slots shown initially, which come
            // from listAll.get(0) below.
            if (dateList.size() > 0) {
                dateList.get(0).setSelected(true);
            }
        }

        // The date adapter keeps dateList by reference, so after the first response a notify is
        // enough to show the refreshed days.
        if (dateByTimeAdapter == null) {
            dateByTimeAdapter = new YyghListDateByTimeAdapter(mActivity, dateList, ksdm, this);
            recycleViewDate.setAdapter(dateByTimeAdapter);
        } else {
            dateByTimeAdapter.notifyDataSetChanged();
        }
        // Fills the slot list with the first day's schedule; the guard covers no days at all and a
        // first day with a null or empty slot list.
        if (listAll.size() > 0 && listAll.get(0).getPblb() != null && listAll.get(0).getPblb().size() > 0) {
            for (int i = 0; i < listAll.get(0).getPblb().size(); i++) {
                list.add(listAll.get(0).getPblb().get(i));
            }
        }
        if (adapter == null) {
            adapter = new YyghRecyclerNormalAdapter(mActivity,list,this);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
