/*
 * Shows the triage result: the symptom, the final question text and the recommended department,
 * all taken from the intent extras that goTo sets. After showing them it asks the presenter about
 * ksmc. On success it replaces the department line with the ksmc value from the response map, if
 * the map has one.
 */
package com.zenrilix.bjsygz.ui.services.triage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.services.triage.DiagnoseInfoPresenter;
import com.zenrilix.bjsygz.mvp.services.triage.DiagnoseInfoView;

import java.util.Map;

/**
 * End of the triage: the recommended clinic department (ksmc) for the symptom.
 */
public class DiagnoseInfoActivity extends MvpActivity<DiagnoseInfoPresenter> implements DiagnoseInfoView {

    @BindView(R.id.tv_symptom)
    TextView tvSymptom;
    @BindView(R.id.tv_diagnose)
    TextView tvDiagnose;
    @BindView(R.id.tv_ksmc)
    TextView tvKsmc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.services_activity_diagnose_info);
        init();
    }

    private void init() {
        initTitle("分诊结果");
        String symptomName = getIntent().getStringExtra("symptomName");
        String ksmc = getIntent().getStringExtra("ksmc");
        String diagnoseName = getIntent().getStringExtra("diagnoseName");
        // Concatenating a null extra would print the word null, so null is swapped for an empty
        // string after the label.
        tvSymptom.setText("症状：" + (symptomName == null ? "" : symptomName));
        // TextUtils.isEmpty covers both null and an empty string, and either shows as blank.
        tvDiagnose.setText(TextUtils.isEmpty(diagnoseName) ? "" : diagnoseName);
        tvKsmc.setText("推荐科室：" + (ksmc == null ? "" : ksmc));
        // ksmc goes to the presenter as it came in the intent, null if the end response lacked it.
        mvpPresenter.getDepartments(ksmc);
    }

    @Override
    public void showLoading(String string) {
        showProgress(string);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void getDpSuccess(Map<String, Object> data) {
        // With no map or no ksmc entry, the department text from the intent stays. A non-null
        // value of any type is shown through string concatenation.
        if (data != null && data.get("ksmc") != null) {
            tvKsmc.setText("推荐科室：" + data.get("ksmc"));
        }
    }

    @Override
    protected DiagnoseInfoPresenter createPresenter() {
        return new DiagnoseInfoPresenter(this);
    }

    public static void goTo(Context context, String symptomName, String ksmc, String diagnoseName) {
        Intent intent = new Intent(context, DiagnoseInfoActivity.class);
        intent.putExtra("symptomName", symptomName);
        intent.putExtra("ksmc", ksmc);
        intent.putExtra("diagnoseName", diagnoseName);
        context.startActivity(intent);
    }
}
