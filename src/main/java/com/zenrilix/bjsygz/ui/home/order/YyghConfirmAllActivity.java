/*
 * Shows one appointment for confirmation from Intent extras and submits it through
 * YyghConfirmPresenter. init copies the department name, date, schedule slot and patient from the
 * extras into fields and text views. onClick submits only when slot and patient are both present.
 * getDataSuccess then closes the page, posts a refreshList event on EventBus and opens the
 * patient's order record.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.expert.DocScheduleDetailsModel;
import com.zenrilix.bjsygz.mvp.home.order.MessageEvent;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghConfirmPresenter;
import com.zenrilix.bjsygz.mvp.home.order.YyghConfirmView;
import com.zenrilix.bjsygz.retrofit.BaseResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 号源时段弹窗之后的预约确认页面；调用方传入科室名称、日期和所选号源，其余信息有则显示
 */
public class YyghConfirmAllActivity extends MvpActivity<YyghConfirmPresenter> implements YyghConfirmView {
    /**
     * Extras keys for callers. The patient is read under the literal key "patient", which has no
     * constant.
     */
    public static final String SCHEDULE_DETAILS_BEAN = "schedule_detail_bean";
    public static final String DATE_STR = "date";
    public static final String KSMC_STR = "ksmc";
    @BindView(R.id.tv_yyks_text)
    TextView tvYyksText;
    @BindView(R.id.tv_yyys_text)
    TextView tvYyysText;
    @BindView(R.id.tv_yyrq_text)
    TextView tvYyrqText;
    @BindView(R.id.tv_yyampm_text)
    TextView tvYyampmText;
    @BindView(R.id.tv_yyhm_text)
    TextView tvYyhmText;
    @BindView(R.id.tv_yybr_text)
    TextView tvYybrText;
    @BindView(R.id.tv_yykh_text)
    TextView tvYykhText;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * scheduleDetailBean and patient are null when the caller passed no such extra; onClick checks
     * both before using them.
     */
    private DocScheduleDetailsModel.DataBean.ScheduleDetailBean scheduleDetailBean;
    private PatientModel patient;
    private String date, ksmc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_yygh_confirm_all);
        // init writes into the bound text views, so it runs after the layout is set.
        init();
    }

    private void init() {
        initTitle(getResources().getString(R.string.yygh_confirm_title));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ksmc = extras.getString(KSMC_STR);
            date = extras.getString(DATE_STR);
            scheduleDetailBean = (DocScheduleDetailsModel.DataBean.ScheduleDetailBean) extras.get(SCHEDULE_DETAILS_BEAN);
            patient = (PatientModel) extras.get("patient");
        }
        // A missing name or date shows as an empty string rather than null.
        tvYyksText.setText(ksmc == null ? "" : ksmc);
        tvYyrqText.setText(date == null ? "" : date);
        if (scheduleDetailBean != null) {
            tvYyysText.setText(scheduleDetailBean.getYsxm());
            tvYyhmText.setText("第" + scheduleDetailBean.getHyxh() + "个");
            // sdbz picks the prefix: 1 gives 上午, 2 gives 下午, and any other value shows hysj alone.
            // For example, sdbz 2 with hysj 14:00 shows 下午   14:00.
            if (1 == scheduleDetailBean.getSdbz()) {
                tvYyampmText.setText("上午   " + scheduleDetailBean.getHysj());
            } else if (2 == scheduleDetailBean.getSdbz()) {
                tvYyampmText.setText("下午   " + scheduleDetailBean.getHysj());
            } else {
                tvYyampmText.setText(scheduleDetailBean.getHysj());
            }
        }
        if (patient != null) {
            tvYybrText.setText(patient.getName());
            tvYykhText.setText(patient.getBindNum());
        }
    }

    @Override
    protected YyghConfirmPresenter createPresenter() {
        return new YyghConfirmPresenter(this);
    }

    @OnClick(R.id.btn_confirm)
    void onClick() {
        // Only slot and patient are required; date goes on as it was read, null if absent.
        if (scheduleDetailBean == null || patient == null) {
            toastShow("预约信息不完整，请重新选择就诊人和号源");
            return;
        }
        // Patient id and sdbz become strings by concatenation, so id 42 and sdbz 1 are sent as
        // "42" and "1".
        mvpPresenter.confirmOrder(patient.getId() + "", patient.getBindNum(), scheduleDetailBean.getPblsh(),
                scheduleDetailBean.getYsgh(), scheduleDetailBean.getYsxm(), date, scheduleDetailBean.getSdbz() + "");
    }

    @Override
    public void getDataSuccess(BaseResult model) {
        toastShow(model.getMsg());
        // finish only schedules the close; the lines after it still run.
        finish();
        MessageEvent event = new MessageEvent();
        event.setRet(model.getRet());
        event.setMsg(model.getMsg());
        event.setAction("refreshList");
        // Carries the result's ret and msg, with action refreshList, to subscribers of the default
        // bus.
        EventBus.getDefault().post(event);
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
