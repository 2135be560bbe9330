/*
 * Lists one patient's reports in a single RecyclerView and switches between four kinds of report
 * with a radio group. Each radio choice sets `current`, empties the shared `model` list and asks
 * the presenter for that kind of report. The answer comes back through one of the QbgdView
 * callbacks, which refill `model` and notify the adapter. Only kind 2 (radio_right) is paged,
 * using `pageNo`, `pageSize` and `pullToEnd`. A tap on a row opens a detail screen chosen by the
 * checked radio and passes values read from the tapped row's map.
 */
package com.zenrilix.bjsygz.ui.home.report;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.QbgdDetaileAdapter;
import com.zenrilix.bjsygz.adapter.interfaces.Interfacecallback;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.mvp.home.report.QbgdPresenter;
import com.zenrilix.bjsygz.mvp.home.report.QbgdView;
import com.zenrilix.bjsygz.ui.messages.UisRisReportActivity;
import com.zenrilix.utils.L;
import com.zenrilix.utils.T;
import com.zenrilix.view.ItemDecorationLinear;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 报告列表新
 */
public class QbgdActivity extends MvpActivity<QbgdPresenter> implements QbgdView, Interfacecallback.OnRecyclerViewItemClickListener {

    /**
     * Intent extra key: goTo and goTo4Ret store the PatientModel under it, and init reads it back.
     */
    public static final String PATIENT = "patient";
    @BindView(R.id.radio_left)
    RadioButton radioLeft;
    @BindView(R.id.radio_right)
    RadioButton radioRight;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_cai)
    RadioButton radioCai;
    @BindView(R.id.radio_nei)
    RadioButton radioNei;
    @BindView(R.id.recyclerView_ly)
    RecyclerView recyclerViewLy;
    @BindView(R.id.refresh_ly)
    SmartRefreshLayout refreshLy;

    private QbgdDetaileAdapter detaileAdapter;

    /**
     * Replaced in init by the object in the intent extra. Its id, turned into a String, is sent
     * with every request and every detail intent, so the activity must be started with that extra.
     */
    public PatientModel patient = new PatientModel();

    /**
     * The one list given to the adapter. It is only cleared and refilled, never reassigned, so the
     * instance the adapter received is the one changed before each notifyDataSetChanged.
     */
    private List<Map<String, Object>> model = new ArrayList<>();

    /**
     * Selected tab: 1 is radio_left, 2 radio_right, 3 radio_cai and 4 radio_nei. It is set by the
     * check listener and read by the refresh and load-more listeners.
     */
    private int current = 1;
    /**
     * Only kind 2 uses paging. Example: the first page returns 25 rows, so load-more stays
     * enabled. A load-more then sets pageNo to 2 and pullToEnd to true. If 10 rows come back they
     * are appended, giving 35, and load-more is switched off because 10 < 25.
     */
    private int pageNo = 1;
    private int pageSize = 25;
    private boolean pullToEnd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_qbgd_new);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected QbgdPresenter createPresenter() {
        return new QbgdPresenter(this);
    }

    private void init() {
        initTitle("报告列表");
        patient = (PatientModel) getIntent().getSerializableExtra(PATIENT);

        //初始化recyclerview
        recyclerViewLy.setLayoutManager(new LinearLayoutManager(mActivity));
        // Must be created before initData, because the check listener clears `model` and calls
        // notifyDataSetChanged on this adapter.
        detaileAdapter = new QbgdDetaileAdapter(this, model, this);
        recyclerViewLy.setAdapter(detaileAdapter);
        recyclerViewLy.addItemDecoration(new ItemDecorationLinear());

        //设置recyclerview数据
        initData();
        initEvent();
    }

    private void initEvent() {
        refreshLy.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh always starts again from page 1, and the answer replaces the
                // list rather than being appended to it.
                QbgdActivity.this.pullToEnd = false;
                QbgdActivity.this.pageNo = 1;
                // Kinds 1, 3 and 4 are fetched whole, without page arguments.
                if (current == 1) {
                    mvpPresenter.getDetaileInspect(String.valueOf(patient.getId()));
                } else if (current == 2) {
                    mvpPresenter.getDetaileTest(String.valueOf(patient.getId()), pageNo, pageSize);
                } else if (current == 3) {
                    mvpPresenter.getDetaileCai(String.valueOf(patient.getId()));
                } else if (current == 4) {
                    mvpPresenter.getDetaileNei(String.valueOf(patient.getId()));
                }
            }
        });
        refreshLy.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more acts only for kind 2; the check listener also turns load-more off for
                // the other kinds.
                if (current == 2) {
                    QbgdActivity.this.pullToEnd = true;
                    // The page number goes up before the request, so the request asks for the next
                    // page and getDpSuccess appends it.
                    pageNo++;
                    mvpPresenter.getDetaileTest(String.valueOf(patient.getId()), pageNo, pageSize);
                }
            }
        });
    }

    private void initData() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case empties the list and notifies at once, so rows from the previous tab
                // vanish before the new answer arrives.
                switch (checkedId) {
                    case R.id.radio_left://检查
                        current = 1;
                        refreshLy.setEnableRefresh(true);
                        refreshLy.setEnableLoadMore(false);
                        model.clear();
                        detaileAdapter.notifyDataSetChanged();

                        mvpPresenter.getDetaileInspect(String.valueOf(patient.getId()));
                        break;
                    case R.id.radio_right://检验
                        current = 2;
                        // Only this case resets pageNo, because the other kinds never send it.
                        pageNo = 1;
                        refreshLy.setEnableRefresh(true);
                        // Load-more is switched on here; getDpSuccess switches it off when a page
                        // comes back with fewer than pageSize rows.
                        refreshLy.setEnableLoadMore(true);
                        model.clear();
                        detaileAdapter.notifyDataSetChanged();

                        mvpPresenter.getDetaileTest(String.valueOf(patient.getId()), pageNo, pageSize);
                        break;
                    case R.id.radio_cai:
                        current = 3;
                        refreshLy.setEnableRefresh(true);
                        refreshLy.setEnableLoadMore(false);
                        model.clear();
                        detaileAdapter.notifyDataSetChanged();

                        mvpPresenter.getDetaileCai(String.valueOf(patient.getId()));
                        break;
                    case R.id.radio_nei:
                        current = 4;
                        refreshLy.setEnableRefresh(true);
                        refreshLy.setEnableLoadMore(false);
                        model.clear();
                        detaileAdapter.notifyDataSetChanged();

                        mvpPresenter.getDetaileNei(String.valueOf(patient.getId()));
                        break;
                    default:
                        break;
                }
            }
        });
        // Checking the left button fires the listener above when the check state changes. That
        // listener sends the first request; onCreate itself sends none.
        radioLeft.setChecked(true);
    }

    /**
     * Starts the screen for a result with request code 1 and passes `state` as an int extra next
     * to the patient.
     */
    public static void goTo4Ret(Activity context, PatientModel patient, int state) {
        final Intent intent = new Intent(context, QbgdActivity.class);
        intent.putExtra(PATIENT, patient);
        intent.putExtra("state", state);
        context.startActivityForResult(intent, 1);
    }

    public static void goTo(Activity context, PatientModel patient) {
        final Intent intent = new Intent(context, QbgdActivity.class);
        intent.putExtra(PATIENT, patient);
        context.startActivity(intent);
    }


    @Override
    public void showLoading(String text) {
        // The dialog is built once and reused on each call; only its message changes.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(text);
        mProgressDialog.show();
    }

    /**
     * 隐藏
     */
    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // Every request ends here, a failed one too, so the pull indicators close with it.
        refreshLy.finishRefresh(1000);
        refreshLy.finishLoadMore(1000);
    }

    @Override
    public void getJCSuccess(List<Map<String, Object>> inspectModel) {
        // An empty answer shows a toast and then still goes on, so the list ends up empty.
        if (inspectModel.size() == 0) {
            T.showShort(mActivity, "没找到相应的检查申请单信息");
        }
        // Kind 1 is not paged, so every answer replaces the whole list.
        model.clear();
        for (int i = 0; i < inspectModel.size(); i++) {
            model.add(inspectModel.get(i));
        }
        L.i("model", model.size() + "");
        detaileAdapter.notifyDataSetChanged();
        refreshLy.finishRefresh(1000);
        refreshLy.finishLoadMore(1000);
    }

    @Override
    public void getDpSuccess(List<Map<String, Object>> testModel) {
        if (testModel.size() == 0) {
            T.showShort(mActivity, "没找到相应的检验申请单信息");
        }
        // a loaded-more page is appended to the pages already shown
        if (!pullToEnd) {
            model.clear();
        }
        for (int i = 0; i < testModel.size(); i++) {
            model.add(testModel.get(i));
        }
        // A short page means there is nothing more to load. A full page of exactly pageSize rows
        // leaves load-more on, even when it happens to be the last page.
        if (testModel.size() < pageSize)
            refreshLy.setEnableLoadMore(false);
        else
            refreshLy.setEnableLoadMore(true);
        detaileAdapter.notifyDataSetChanged();
        refreshLy.finishRefresh(1000);
        refreshLy.finishLoadMore(1000);
    }

    @Override
    public void getCaiSuccess(List<Map<String, Object>> caiModel) {
        if (caiModel.size() == 0) {
            T.showShort(mActivity, "没找到相应的彩超报告信息");
        }
        // Kinds 3 and 4 follow the same replace-then-notify pattern as kind 1.
        model.clear();
        for (int i = 0; i < caiModel.size(); i++) {
            model.add(caiModel.get(i));
        }
        detaileAdapter.notifyDataSetChanged();
        refreshLy.finishRefresh(1000);
        refreshLy.finishLoadMore(1000);
    }

    @Override
    public void getNeiSuccess(List<Map<String, Object>> neiModel) {
        if (neiModel.size() == 0) {
            T.showShort(mActivity, "没找到相应的内窥镜报告信息");
        }
        model.clear();
        for (int i = 0; i < neiModel.size(); i++) {
            model.add(neiModel.get(i));
        }
        detaileAdapter.notifyDataSetChanged();
        refreshLy.finishRefresh(1000);
        refreshLy.finishLoadMore(1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The target is chosen by which radio is checked, which follows the same selection as
     * `current`. The "type" extra is 1 to 4 in the same order. Rows must hold "className" and
     * "studyId", and rows of the left tab also "studyLid"; Map.get returns null for a missing key,
     * and the toString call would then throw.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (radioLeft.isChecked()) {
            Intent intent = new Intent(mActivity, UisRisReportActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("title", detaileAdapter.getItem(position).get("className").toString());
            intent.putExtra("patientId", String.valueOf(patient.getId()));
            intent.putExtra("studyId", detaileAdapter.getItem(position).get("studyId").toString());
            intent.putExtra("studyLid", detaileAdapter.getItem(position).get("studyLid").toString());

            startActivity(intent);
        } else if (radioRight.isChecked()) {
            // Kind 2 opens QbgdDetailsNewActivity, which reads only "title" and "studyId", so no
            // patient id is sent.
            Intent intent = new Intent(mActivity, QbgdDetailsNewActivity.class);
            intent.putExtra("type", "2");
            intent.putExtra("title", detaileAdapter.getItem(position).get("className").toString());
            intent.putExtra("studyId", detaileAdapter.getItem(position).get("studyId").toString());
            startActivity(intent);
        } else if (radioCai.isChecked()) {
            Intent intent = new Intent(mActivity, UisRisReportActivity.class);
            intent.putExtra("type", "3");
            intent.putExtra("title", detaileAdapter.getItem(position).get("className").toString());
            intent.putExtra("patientId", String.valueOf(patient.getId()));
            intent.putExtra("studyId", detaileAdapter.getItem(position).get("studyId").toString());
            // Kinds 3 and 4 send an empty studyLid, while kind 1 takes it from the row.
            intent.putExtra("studyLid", "");

            startActivity(intent);
        } else if (radioNei.isChecked()) {
            Intent intent = new Intent(mActivity, UisRisReportActivity.class);
            intent.putExtra("type", "4");
            intent.putExtra("title", detaileAdapter.getItem(position).get("className").toString());
            intent.putExtra("patientId", String.valueOf(patient.getId()));
            intent.putExtra("studyId", detaileAdapter.getItem(position).get("studyId").toString());
            intent.putExtra("studyLid", "");

            startActivity(intent);
        }
    }
}
