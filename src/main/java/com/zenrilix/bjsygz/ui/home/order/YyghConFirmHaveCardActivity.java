/*
 * Shows a booking confirmation screen for one schedule slot and one patient, then submits the
 * booking through YyghConfirmPresenter. initData reads the Intent extras once, picks the
 * normal-clinic bean or the pb bean by regType, and fills the text views. onClick later reads the
 * same bean, patient and ksdm to build the request, so both depend on the same regType. The
 * presenter reports back through showLoading, hideLoading and getDataSuccess, which either opens
 * the order records or shows a dialog that returns to MainActivity, and onActivityResult can swap
 * the patient before confirming.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenrilix.bjsygz.MyApplication;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.db.UserEntity;
import com.zenrilix.bjsygz.db.UserEntityDao;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.expert.DocInfoModel;
import com.zenrilix.bjsygz.mvp.home.order.MessageEvent;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghConfirmPresenter;
import com.zenrilix.bjsygz.mvp.home.order.YyghConfirmView;
import com.zenrilix.bjsygz.mvp.home.order.YyghNormalDatePbListModel;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.ui.main.MainActivity;
import com.zenrilix.utils.L;
import com.zenrilix.view.MSGDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 预约挂号 确认
 */

public class YyghConFirmHaveCardActivity extends MvpActivity<YyghConfirmPresenter> implements YyghConfirmView, View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in onCreate; every view field is null until then, so init must
     * run after binding.
     */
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
    @BindView(R.id.ll_yybr_label)
    LinearLayout llYybrLabel;
    @BindView(R.id.tv_yykh_text)
    TextView tvYykhText;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    Unbinder unbinder;
    /**
     * 就诊人
     */
    private PatientModel patient;
    private View view;
    /**
     * 选择就诊人
     */
    public static final int CHOOSE_PATIENT = 1001;
    /**
     * 普通门诊传过来的就诊人
     */
    public static final String PATIENT_BEAN = "patient";
    /**
     * 普通门诊传过来的号源bean
     */
    public static final String YYGH_NORMAL_BEAN = "yygh_normal_bean";
    /**
     * 预约挂号的是普通门诊（yygh_normal_bean）还是特需门诊（pb_bean）
     */
    public static final String REG_TYPE_STR = "reg_type_str";

    /**
     * Intent extra keys read in initData. PB_BEAN holds the schedule used when REG_TYPE_STR is neither
     * "1" nor "3".
     */
    public static final String PB_BEAN = "pb_bean";
    public static final String KSMC_STR = "ksmc";
    public static final String KSDM_STR = "ksdm";

    /**
     * ksmc is shown on screen and in the success dialog, while ksdm is only sent with the order.
     */
    private String ksmc;
    private String ksdm;
    private String regType;

    /**
     * sdbzValue stays empty when sdbz is neither "1" nor "2", which leaves the time view blank;
     * ygxm and jzrq are always overwritten in initData.
     */
    private String ygxm = "";
    private String jzrq = "";
    private String sdbzValue = "";
    /**
     * Only one of pbBean and yyghNormalBean is set, chosen by regType, and onClick reads that same
     * one, so regType must not change between the two.
     */
    private DocInfoModel.DataBean.PbListBean pbBean;
    private YyghNormalDatePbListModel.DataBean.PblbsBean.PblbBean yyghNormalBean;
    /**
     * Kept in a field so the yes listener can dismiss the dialog it belongs to.
     */
    private MSGDialog msgDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_have_card_layout);
        // Binding must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // initData runs before the click listeners are set, so patient and the bean are loaded
        // before any click reaches onClick.
        initData();
        initTitle(getResources().getString(R.string.yygh_confirm_title));
        llYybrLabel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // REG_TYPE_STR picks the schedule bean. "1" or "3" reads YYGH_NORMAL_BEAN. Any other value,
        // including a missing one, reads PB_BEAN. The chosen bean must be present, as its fields
        // are read at once.
        regType = (String) mActivity.getIntent().getExtras().get(REG_TYPE_STR);
        if ("1".equals(regType) || "3".equals(regType)) {
            yyghNormalBean = (YyghNormalDatePbListModel.DataBean.PblbsBean.PblbBean) mActivity.getIntent().getExtras().get(YYGH_NORMAL_BEAN);
            ygxm = yyghNormalBean.getYgxm();
            jzrq = yyghNormalBean.getJzrq();
            if ("1".equals(yyghNormalBean.getSdbz())) {
                sdbzValue = "上午";
            } else if ("2".equals(yyghNormalBean.getSdbz())) {
                sdbzValue = "下午";
            }
        } else {
            pbBean = (DocInfoModel.DataBean.PbListBean) mActivity.getIntent().getExtras().get(PB_BEAN);
            ygxm = pbBean.getYgxm();
            jzrq = pbBean.getJzrq();
            if ("1".equals(pbBean.getSdbz())) {
                sdbzValue = "上午";
            } else if ("2".equals(pbBean.getSdbz())) {
                sdbzValue = "下午";
            }
        }

        // The patient extra must be present, because its name and bind number are shown below and
        // its fields feed the order.
        patient = (PatientModel) mActivity.getIntent().getExtras().get(PATIENT_BEAN);
        ksmc = mActivity.getIntent().getExtras().getString(KSMC_STR);
        ksdm = mActivity.getIntent().getExtras().getString(KSDM_STR);

        tvYyksText.setText(ksmc);
        tvYyysText.setText(ygxm);
        tvYyrqText.setText(jzrq);
        tvYyampmText.setText(sdbzValue);
        tvYybrText.setText(patient.getName());
        tvYykhText.setText(patient.getBindNum());
    }

    @Override
    protected YyghConfirmPresenter createPresenter() {
        // The presenter is given this activity as its view, which is how getDataSuccess and the
        // loading calls reach this screen.
        return new YyghConfirmPresenter(this);
    }


    @Override
    public void onClick(View v) {
        // Only btn_confirm is handled; any other id falls through to default and does nothing.
        switch (v.getId()) {
            case R.id.btn_confirm://预约挂号确认
                UserEntityDao userEntityDao = DBManager.getInstance(MyApplication.getmContext()).getDaoSession().getUserEntityDao();
                // Loads the stored user with an id above zero; greenDAO's unique() returns null
                // when no row matches and throws when more than one does, so exactly one stored
                // user is expected here.
                UserEntity userEntity = userEntityDao.queryBuilder().where(UserEntityDao.Properties.Id.gt(0)).unique();
                L.i("userId", "" + userEntity.getId());
                // Both branches pass the same arguments in the same order, and only the source of
                // sdbz, ygdm and jzrq differs; numeric ids become strings through concatenation
                // with "".
                if ("1".equals(regType) || "3".equals(regType)) {
                    mvpPresenter.confirmOrderNew("" + patient.getId(), patient.getBindNum(),
                            yyghNormalBean.getSdbz(),
                            "2",
                            yyghNormalBean.getYgdm(),
                            patient.getName(),
                            ksdm,
                            patient.getPhone(),
                            patient.getBrid() + "",
                            patient.getSfzh(),
                            yyghNormalBean.getJzrq(), // 挂号日期
                            userEntity.getId() + "");
                } else {
                    mvpPresenter.confirmOrderNew("" + patient.getId(), patient.getBindNum(),
                            pbBean.getSdbz(),
                            "2",
                            pbBean.getYgdm(),
                            patient.getName(),
                            ksdm,
                            patient.getPhone(),
                            patient.getBrid() + "",
                            patient.getSfzh(),
                            pbBean.getJzrq(), // 挂号日期
                            userEntity.getId() + "");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getDataSuccess(BaseResult model) {
        // A cardTypeCode of "15" goes straight to the order records: the list is told to refresh
        // through EventBus with action "refreshList", and this screen closes. Any other code shows
        // the success dialog, and the screen stays open until that dialog is left.
        if ("15".equals(patient.getCardTypeCode())) {
            toastShow(model.getMsg());
            // finish only schedules the close, so the event post and the activity launch below
            // still run.
            mActivity.finish();
            //查看订单，挂号信息
            MessageEvent msg = new MessageEvent();
            msg.setRet(model.getRet());
            msg.setMsg(model.getMsg());
            msg.setAction("refreshList");
            EventBus.getDefault().post(msg);
            OrderRecordActivity.goTo(mActivity, patient);
        } else {
            // Date and time are read back from the text views, so they match what initData
            // displayed, for example "下午" for sdbz "2".
            showSuccessDialog(ksmc, tvYyrqText.getText().toString().trim(), tvYyampmText.getText().toString().trim());
        }

    }

    private void showSuccessDialog(String ksmc, String yyrq, String yysj) {
        msgDialog = new MSGDialog(mActivity);
        msgDialog.show();
        msgDialog.setCancelView();
        // Html.fromHtml turns each <br> into a line break and renders the closing notice in red;
        // ksmc and the dates are inserted as they are, without escaping.
        Spanned span = Html.fromHtml(
                "预约科室：" + ksmc +
                        "<br>预约日期：" + yyrq +
                        "<br>预约时间：" + yysj
                        + "<br><font color = 'red'>温馨提示：您已预约挂号成功，请拿预约码去挂号室取号再就诊。</font>"
        );
        msgDialog.setMessage(span);
        msgDialog.setYesOnclickListener(new MSGDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                msgDialog.dismiss();
                // Closes this screen before opening MainActivity, so going back does not return to
                // the confirmation.
                finish();
                mActivity.startActivity(new Intent(mActivity, MainActivity.class));
            }
        });
        msgDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean ret = false;
                // Back does the same as the yes button and returns true to consume the key; every
                // other key returns false and gets the dialog's default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    finish();
                    mActivity.startActivity(new Intent(mActivity, MainActivity.class));
                    ret = true;
                }
                return ret;
            }
        });
    }

    @Override
    public void showLoading(String title) {
        showProgress(title);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the current patient unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_PATIENT://重新选择就诊人
                    // The new patient replaces the old one, so a later confirm sends its id, bind
                    // number, phone and sfzh; the data extra must hold a "patientModel" entry.
                    patient = (PatientModel) data.getSerializableExtra("patientModel");
                    tvYybrText.setText(patient.getName());
                    tvYykhText.setText(patient.getBindNum());
                    break;
                default:
                    break;
            }
        }
    }
}
