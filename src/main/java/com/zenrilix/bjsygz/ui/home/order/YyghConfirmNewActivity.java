/*
 * Shows a summary of one chosen appointment slot and patient, then submits the booking. The slot
 * bean, patient, department name, date and a list bean come in as intent extras, and init uses
 * them to fill the labels. The confirm button passes patient and slot fields to the presenter's
 * confirmOrder. On success the presenter calls getDataSuccess, which closes this screen, posts a
 * refresh event on EventBus and opens the order record screen.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.expert.DocScheduleDetailsModel;
import com.zenrilix.bjsygz.mvp.home.order.MessageEvent;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghConfirmPresenter;
import com.zenrilix.bjsygz.mvp.home.order.YyghConfirmView;
import com.zenrilix.bjsygz.mvp.home.order.YypbCheck2Model;
import com.zenrilix.bjsygz.retrofit.BaseResult;

import org.greenrobot.eventbus.EventBus;

public class YyghConfirmNewActivity extends MvpActivity<YyghConfirmPresenter> implements YyghConfirmView {
    public static final String SCHEDULE_DETAILS_BEAN = "schedule_detail_bean";
    public static final String DATE_STR = "date";
    public static final String DATA_LIST_STR = "data_time";
    public static final String KSMC_STR="ksmc";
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
    /**
     * Read from the intent in init; onClick and getDataSuccess both use scheduleDetailBean and
     * patient, so init must run before the button can be pressed.
     */
    private DocScheduleDetailsModel.DataBean.ScheduleDetailBean scheduleDetailBean;
    private PatientModel patient;
    private String date,ksmc;
    private YypbCheck2Model.DataBean.ListBean dataBean;
    @BindView(R.id.tv_yyhm_text)
    TextView tvYyhmText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_yygh_confirm_new);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The caller must supply every extra: getExtras() returns null when the intent has none,
        // and a missing bean makes the setText reads below throw.
        scheduleDetailBean = (DocScheduleDetailsModel.DataBean.ScheduleDetailBean) getIntent().getExtras().get(SCHEDULE_DETAILS_BEAN);
        patient = (PatientModel) getIntent().getExtras().get("patient");
        Log.e("OrderDetailActivity", "patient 预约确认: " + patient);
        ksmc=getIntent().getExtras().getString(KSMC_STR);
        date = getIntent().getExtras().getString(DATE_STR);
        dataBean = (YypbCheck2Model.DataBean.ListBean) getIntent().getExtras().get(DATA_LIST_STR);
        initTitle(getResources().getString(R.string.yygh_confirm_title));
        tvYyksText.setText(ksmc);
        tvYyysText.setText(scheduleDetailBean.getYsxm());
        tvYyrqText.setText(date);
        // The queue number is wrapped as 第N个, so hyxh 12 shows 第12个.
        tvYyhmText.setText("第" + scheduleDetailBean.getHyxh() + "个");
        // sdbz 1 selects the morning prefix 上午 and 2 the afternoon prefix 下午, each followed by the
        // hysj time; any other value leaves the label as the layout set it.
        if (1 == scheduleDetailBean.getSdbz()) {
            tvYyampmText.setText("上午   " + scheduleDetailBean.getHysj());
        } else if (2 == scheduleDetailBean.getSdbz()) {
            tvYyampmText.setText("下午   " + scheduleDetailBean.getHysj());
        }
        tvYybrText.setText(patient.getName());
        tvYykhText.setText(patient.getBindNum());
    }

    @Override
    protected YyghConfirmPresenter createPresenter() {
        return new YyghConfirmPresenter(this);
    }

    @OnClick({ R.id.btn_confirm})
    void onClick() {
        // Patient id and sdbz become strings by concatenation with an empty string, so sdbz 2 is
        // sent as "2"; the date is the one received from the intent.
        mvpPresenter.confirmOrder(patient.getId() + "", patient.getBindNum(), scheduleDetailBean.getPblsh(),
                scheduleDetailBean.getYsgh(), scheduleDetailBean.getYsxm(), date, scheduleDetailBean.getSdbz() + "");
    }

    @Override
    public void getDataSuccess(BaseResult model) {
        toastShow(model.getMsg());
        // finish() only schedules the close, so the lines after it still run: the event carries
        // the server's ret and msg with action refreshList for subscribers, and then the order
        // record screen opens for the same patient.
        finish();
        MessageEvent event = new MessageEvent();
        event.setRet(model.getRet());
        event.setMsg(model.getMsg());
        event.setAction("refreshList");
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
