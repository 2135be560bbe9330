/*
 * Lists one person's appointment records and opens the detail screen for a tapped row. init builds
 * the person from a PATIENT extra or, failing that, from the no_card_* extras. onResume queries
 * again on every resume, which refreshes the list after returning from a cancel in the detail
 * screen. The presenter answers through getOrderRecord, which copies the records and hands them to
 * the adapter. Row taps read from the adapter's data.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.zenrilix.bjsygz.MyApplication;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.OrderRecordAdapter;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.db.UserEntity;
import com.zenrilix.bjsygz.db.UserEntityDao;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.OrderRecordBean;
import com.zenrilix.bjsygz.mvp.home.order.OrderRecordNewModel;
import com.zenrilix.bjsygz.mvp.home.order.OrderRecordPresenter;
import com.zenrilix.bjsygz.mvp.home.order.OrderRecordView;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.utils.AppCfg;
import com.zenrilix.utils.DateUtils;
import com.zenrilix.utils.EmptyViewHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderRecordActivity extends MvpActivity<OrderRecordPresenter> implements OrderRecordView {
    /**
     * Extra key written by goTo(Context, PatientModel) and read back in init.
     */
    public static final String PATIENT = "patient";
    @BindView(R.id.list)
    ListView listview;
    private OrderRecordAdapter adapter;
    private PatientModel patient;
    /**
     * Computed once in onCreate with DateUtils.getAfterDate(14) and reused, unchanged, for every
     * query this screen makes.
     */
    private String dateTime;
    private String brxm;
    private String lsdh;
    private String sfzh;

    private String token = "";
    /**
     * Rebuilt on each response and passed to adapter.addData. Taps read adapter.getData(), not
     * this list.
     */
    private List<OrderRecordNewModel.DataBean.List1Bean> list = new ArrayList<OrderRecordNewModel.DataBean.List1Bean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_list_layout);
        // Must be set before onResume runs, since every query passes it. onCreate always precedes
        // onResume.
        dateTime = DateUtils.getAfterDate(14);
        init();
    }

    @Override
    protected void onResume() {
        UserEntityDao userEntityDao = DBManager.getInstance(MyApplication.getmContext()).getDaoSession().getUserEntityDao();
        UserEntity userEntity = userEntityDao.queryBuilder().where(UserEntityDao.Properties.Id.gt(0)).unique();
        token = AppCfg.getInstatce(mActivity).getString("token", "");
        // Only a screen opened with a PATIENT extra or the no_card_* extras queries anything.
        if (patient != null) {
            // Clears the previous results and refreshes the adapter before the new query starts.
            list.clear();
            adapter.notifyDataSetChanged();
            // An sfzh that is null, empty or "-" is replaced by the fixed value "500". For
            // example, sfzh "-" leads to getOrderRecord("500", dateTime).
            if (patient.getSfzh() != null && !"".equals(patient.getSfzh()) && !"-".equals(patient.getSfzh())) {
                mvpPresenter.getOrderRecord(patient.getSfzh(), dateTime);
            } else {
                mvpPresenter.getOrderRecord("500", dateTime);
            }
        }
        super.onResume();
    }

    private void init() {
        // getSerializableExtra returns null when PATIENT is absent. Only then are the no_card_*
        // extras used, and no_card_identity must be present for that.
        patient = (PatientModel) getIntent().getSerializableExtra(PATIENT);
        if (patient == null && getIntent().hasExtra("no_card_identity")) {
            patient = new PatientModel();
            patient.setName(getIntent().getStringExtra("no_card_name"));
            patient.setSfzh(getIntent().getStringExtra("no_card_identity"));
            patient.setPhone(getIntent().getStringExtra("no_card_phone"));
        }
        initTitle("预约记录");
        adapter = new OrderRecordAdapter(mActivity);
        EmptyViewHelper emptyViewHelper = new EmptyViewHelper(listview, "暂无数据");
        listview.setAdapter(adapter);

    }

    @Override
    protected OrderRecordPresenter createPresenter() {
        return new OrderRecordPresenter(this);
    }

    @OnItemClick(R.id.list)
    void onItemClick(int position) {
        // position indexes the adapter's own data, which holds what getOrderRecord passed to
        // addData.
        OrderDetailActivity.goTo(mActivity, adapter.getData().get(position));
    }

    @Override
    public void onSuccesss(List<OrderRecordBean> orderRecords) {
    }

    @Override
    public void getOrderRecord(OrderRecordNewModel orderRecordNewModel) {
        list.clear();
        // Records are copied only when ret is "1". Any other ret leaves list empty, yet the
        // adapter is still notified below. For example, two records in list1 leave list with two
        // entries before addData.
        if ("1".equals(orderRecordNewModel.getRet())) {
            for (int i = 0; i < orderRecordNewModel.getData().getList1().size(); i++) {
                list.add(orderRecordNewModel.getData().getList1().get(i));
            }
            adapter.addData(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading(String text) {
        showProgress(text);
    }
    @Override
    public void hideLoading() {
        hideProgress();
    }

    public static void goTo(Context mContext) {
        Intent intent = new Intent(mContext, OrderRecordActivity.class);
        mContext.startActivity(intent);
    }

    public static void goTo(Context mContext, PatientModel patient) {
        Intent intent = new Intent(mContext, OrderRecordActivity.class);
        intent.putExtra(PATIENT, patient);
        mContext.startActivity(intent);
    }

    /**
     * Writes the same three extras that OrderRecordHaveNoCardActivity sets by hand, and init reads
     * them when PATIENT is absent.
     */
    public static void goToWithoutCard(Context mContext, String noCardName, String noCardIdentity, String noCardPhone) {
        Intent intent = new Intent(mContext, OrderRecordActivity.class);
        intent.putExtra("no_card_name", noCardName);
        intent.putExtra("no_card_identity", noCardIdentity);
        intent.putExtra("no_card_phone", noCardPhone);
        mContext.startActivity(intent);
    }
}
