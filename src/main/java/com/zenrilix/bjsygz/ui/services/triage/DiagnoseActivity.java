/*
 * Runs a yes/no question loop for one symptom against the presenter. init disables both buttons
 * and requests the first question with getDiagnose1. isNotEnd stores that question's id in
 * diagnoseId, shows its text and re-enables the buttons. Each answer disables the buttons again
 * and sends getDiagnose2 with the symptom, 1 or 0, and the current question id. isEnd opens
 * DiagnoseInfoActivity with the department and closes this screen.
 */
package com.zenrilix.bjsygz.ui.services.triage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.services.triage.DiagnoseModel;
import com.zenrilix.bjsygz.mvp.services.triage.DiagnosePresenter;
import com.zenrilix.bjsygz.mvp.services.triage.DiagnoseView;

/**
 * The triage questions for one symptom: each question (diagnoseName) is answered yes or no until
 * the server ends with a department, which DiagnoseInfoActivity shows.
 */
public class DiagnoseActivity extends MvpActivity<DiagnosePresenter> implements DiagnoseView {

    /**
     * isSelected values sent with an answer.
     */
    public static final String ANSWER_YES = "1";
    public static final String ANSWER_NO = "0";

    @BindView(R.id.tv_symptom)
    TextView tvSymptom;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.btn_yes)
    Button btnYes;
    @BindView(R.id.btn_no)
    Button btnNo;

    private String symptomId;
    private String symptomName;
    /**
     * id of the question now shown; null until the first question arrives.
     */
    private String diagnoseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.services_activity_diagnose);
        init();
    }

    private void init() {
        symptomId = getIntent().getStringExtra("symptomId");
        symptomName = getIntent().getStringExtra("symptomName");
        initTitle("智能分诊");
        tvSymptom.setText(symptomName == null ? "" : symptomName);
        // The buttons stay off until a question arrives, so no answer can go out without a
        // diagnoseId.
        setAnswerEnabled(false);
        mvpPresenter.getDiagnose1(symptomId);
    }

    @OnClick({R.id.btn_yes, R.id.btn_no})
    public void onClick(View view) {
        // A second guard besides the disabled buttons: with no question shown there is nothing to
        // answer.
        if (diagnoseId == null) {
            return;
        }
        // Disabling before the request blocks a second answer to the same question while the first
        // one is in flight.
        setAnswerEnabled(false);
        // Any view other than btn_yes counts as no; only the two buttons are bound to this method.
        String isSelected = view.getId() == R.id.btn_yes ? ANSWER_YES : ANSWER_NO;
        mvpPresenter.getDiagnose2(symptomId, isSelected, diagnoseId);
    }

    private void setAnswerEnabled(boolean enabled) {
        btnYes.setEnabled(enabled);
        btnNo.setEnabled(enabled);
    }

    @Override
    public void isEnd(DiagnoseModel data) {
        DiagnoseModel.DataBean bean = data.getData();
        // The symptom name from the intent goes along with ksmc and diagnoseName, which are the
        // three values DiagnoseInfoActivity shows.
        DiagnoseInfoActivity.goTo(mActivity, symptomName, bean.getKsmc(), bean.getDiagnoseName());
        // finish removes this screen, so going back from the result skips the questions.
        finish();
    }

    @Override
    public void isNotEnd(DiagnoseModel data) {
        DiagnoseModel.DataBean bean = data.getData();
        // A response without data is ignored, and the current question stays on screen.
        // hideLoading may still re-enable the buttons.
        if (bean == null) {
            return;
        }
        diagnoseId = bean.getId();
        tvQuestion.setText(bean.getDiagnoseName());
        setAnswerEnabled(true);
    }

    @Override
    public void showLoading(String string) {
        showProgress(string);
    }

    @Override
    public void hideLoading() {
        // Progress is hidden first. The check below needs diagnoseId, so the buttons stay off
        // before the first question, and isFinishing keeps them off once isEnd has finished the
        // screen.
        hideProgress();
        // A failed request leaves the last question open for another try.
        if (diagnoseId != null && !isFinishing()) {
            setAnswerEnabled(true);
        }
    }

    @Override
    protected DiagnosePresenter createPresenter() {
        return new DiagnosePresenter(this);
    }

    /**
     * symptomId is sent with both presenter calls; symptomName is only displayed and forwarded.
     */
    public static void goTo(Context context, String symptomId, String symptomName) {
        Intent intent = new Intent(context, DiagnoseActivity.class);
        intent.putExtra("symptomId", symptomId);
        intent.putExtra("symptomName", symptomName);
        context.startActivity(intent);
    }
}
