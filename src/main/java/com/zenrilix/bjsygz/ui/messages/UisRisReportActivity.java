/*
 * Shows one examination report in two text views. The title, type and ids come from the starting
 * intent's extras, and the type decides which presenter request is made. Results arrive in getData
 * or getDataCai, each filling the detail and result views from the first list entry.
 */
package com.zenrilix.bjsygz.ui.messages;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.messages.CReportModel;
import com.zenrilix.bjsygz.mvp.messages.UisRisReportModel;
import com.zenrilix.bjsygz.mvp.messages.UisRisReportPresenter;
import com.zenrilix.bjsygz.mvp.messages.UisRisReportView;

public class UisRisReportActivity extends MvpActivity<UisRisReportPresenter> implements UisRisReportView{

    @BindView(R.id.tv_diagnosis_detail)
    TextView tvDiagnosisDetail;
    @BindView(R.id.tv_diagnosis_result)
    TextView tvDiagnosisResult;

    /**
     * These defaults are replaced in onCreate, where getStringExtra yields null for any missing
     * extra.
     */
    private String title = "";
    private String type = "";
	private String patientId = "";
	private String studyId = "";
    private String studyLid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uis_ris_report_layout);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        patientId = getIntent().getStringExtra("patientId");
        studyId = getIntent().getStringExtra("studyId");
        studyLid = getIntent().getStringExtra("studyLid");
        init();
    }

    private void init() {
        initTitle(title);
        initData();
    }

    private void initData() {
        // Type "1" requests by studyLid, while "3" and "4" both request the other report kind by
        // studyId; any other or missing type requests nothing and the views stay as laid out.
        if("1".equals(type)){
            mvpPresenter.getReport(studyLid);
        }else if("3".equals(type)){
            mvpPresenter.getCReport(studyId);
        }else if("4".equals(type)){
            mvpPresenter.getCReport(studyId);
        }

    }

    @Override
    protected UisRisReportPresenter createPresenter() {
        return new UisRisReportPresenter(this);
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
    public void getData(UisRisReportModel model) {
        // An empty list leaves both views unchanged; only entry 0 is ever shown.
        if(model.getData().getList().size() > 0){
            tvDiagnosisDetail.setText(model.getData().getList().get(0).getObservation());
            tvDiagnosisResult.setText(model.getData().getList().get(0).getAssessment());
        }
    }

    @Override
    public void getDataCai(CReportModel model) {
        if(model.getData().getList().size() > 0){
            // Here getJcjg fills the detail view and getJcbm the result view.
            tvDiagnosisDetail.setText(model.getData().getList().get(0).getJcjg());
            tvDiagnosisResult.setText(model.getData().getList().get(0).getJcbm());
        }
    }
}
