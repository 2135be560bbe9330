/*
 * Confirms an appointment for a patient who already has a card. The intent supplies a PbBean
 * schedule entry, the patient and the department name, which init displays. The confirm button
 * sends patient and slot fields through the presenter's confirmOrder. On success getDataSuccess
 * finishes the screen and opens the order records for the same patient.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.mvp.home.order.PbBean;
import com.zenrilix.bjsygz.mvp.home.order.YyghConfirmPresenter;
import com.zenrilix.bjsygz.mvp.home.order.YyghConfirmView;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.utils.DateUtils;

public class YyghConfirmActivity extends MvpActivity<YyghConfirmPresenter>  implements YyghConfirmView {
    /**
     * 挂号科室医生信息
     */
    public static final String PB_BEAN = "pb_bean";
    /**
     * Intent extra keys; the patient extra uses the literal key "patient" instead of a constant.
     */
    public static final String KSMC_STR = "ksmc";
    @BindView(R.id.tv_yyks_text)
    TextView tvYyksText;
    @BindView(R.id.tv_yyys_text)
    TextView tvYyysText;
    @BindView(R.id.tv_yyrq_text)
    TextView tvYyrqText;
    @BindView(R.id.tv_yyampm_text)
    TextView tvYyampmText;
    @BindView(R.id.tv_yybr_text)
    TextView tvYybrText;
    @BindView(R.id.tv_yykh_text)
    TextView tvYykhText;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private String ksmc;
    private PbBean pbBean;
    private PatientModel patient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_yygh_confirm);
        init();
    }


    private void init() {
        // Precondition: the intent must carry PB_BEAN, "patient" and KSMC_STR extras. A
        // missing bean or patient makes the setText calls below throw.
        pbBean = (PbBean) getIntent().getExtras().get(PB_BEAN);
        patient = (PatientModel) getIntent().getExtras().get("patient");
        ksmc = getIntent().getExtras().getString(KSMC_STR);
        initTitle(getResources().getString(R.string.yygh_confirm_title));

        tvYyksText.setText(ksmc);
        tvYyysText.setText(pbBean.getYgxm());
        // The visit date is stored as yyyyMMdd text and handed to DateUtils.getDateWeekAmpm with
        // the yyyy-MM-dd pattern for display; confirmOrder still sends the stored form.
        tvYyrqText.setText(DateUtils.getDateWeekAmpm(pbBean.getJzrq(), "yyyyMMdd", "yyyy-MM-dd"));
        tvYyampmText.setText(pbBean.getSdbzValue());
        tvYybrText.setText(patient.getName());
        tvYykhText.setText(patient.getBindNum());
    }


    @OnClick(R.id.btn_confirm)
    void onClick() {
        // The patient id becomes a string by concatenation; the other arguments come straight from
        // the patient and the PbBean, in the order confirmOrder takes them.
        mvpPresenter.confirmOrder(patient.getId() + "", patient.getBindNum(), pbBean.getPblsh(), pbBean.getYgdm(),
                pbBean.getYgxm(), pbBean.getJzrq(), pbBean.getSdbz());

    }


    @Override
    protected YyghConfirmPresenter createPresenter() {
        return new YyghConfirmPresenter(this);
    }


    @Override
    public void getDataSuccess(BaseResult model) {
        toastShow(model.getMsg());
        // finish() only schedules teardown, so mActivity and patient are still usable for opening
        // the record screen.
        finish();
        OrderRecordActivity.goTo(mActivity, patient);
    }

    @Override
    public void showLoading(String msg) {
        showProgress(msg);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }
}
