/*
 * Runs the registration-fee payment screen. It reads the patient and the chosen schedule from the
 * intent extras, fills in the department, name, card number and amount, and asks the presenter for
 * fee details (outpatient) or a balance (inpatient). When the user confirms, the presenter
 * requests an Alipay or WeChat order and calls back into requestAliPay, requestWeiXinPay or
 * getPayPlugin, and each of these sets the shared orderId. The payment result comes back through
 * mHandler for Alipay, through the STATUS flag checked in onResume for WeChat, and through
 * onActivityResult for UnionPay. Each path ends in a presenter status query whose answer reaches
 * onPayStatusSuccess.
 */
package com.zenrilix.bjsygz.ui.home.recharge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.expert.DocInfoModel;
import com.zenrilix.bjsygz.mvp.home.order.DrghListModel;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghNormalDatePbListModel;
import com.zenrilix.bjsygz.mvp.home.recharge.GhjfPresenter;
import com.zenrilix.bjsygz.mvp.home.recharge.GhjfView;
import com.zenrilix.bjsygz.mvp.home.recharge.GhjfyeModel;
import com.zenrilix.bjsygz.mvp.home.recharge.alipay.AliPayModel;
import com.zenrilix.bjsygz.mvp.home.recharge.alipay.PayResult;
import com.zenrilix.bjsygz.mvp.home.recharge.alipay.PayStatusModel;
import com.zenrilix.bjsygz.mvp.home.recharge.alipay.WeiXinPayModel;
import com.zenrilix.bjsygz.ui.home.order.OrderRecordActivity;
import com.zenrilix.bjsygz.ui.home.order.YyghConFirmHaveCardActivity;
import com.zenrilix.bjsygz.ui.main.MainActivity;
import com.zenrilix.utils.AppCfg;
import com.zenrilix.utils.L;
import com.zenrilix.utils.OtherUtils;
import com.zenrilix.view.MSGDialog;
import com.zenrilix.view.TitleLayout.TitleLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements GhjfView so the presenter can call back into loading, payment-request and status
 * methods; the presenter comes from createPresenter and is reached as mvpPresenter.
 */
public class GhjfActivity extends MvpActivity<GhjfPresenter> implements GhjfView {


    @BindView(R.id.img_wechat)
    RadioButton imgWechat;
    @BindView(R.id.img_alipay)
    RadioButton imgAlipay;
    @BindView(R.id.btn_xxyy)
    Button btnXxyy;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_dept)
    TextView mTvDept;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_bind_number)
    TextView mTvBindNumber;
    @BindView(R.id.tv_amt)
    TextView mTvAmt;
    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R.id.pay_shang)
    TextView payShang;

    @BindView(R.id.ll_on_line)
    LinearLayout llOnLine;
    @BindView(R.id.pay_xia)
    TextView payXia;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    /**
     * WeChat API handle built in init and used only by requestWeiXinPay to send the PayReq.
     */
    private IWXAPI api;


    /**
     * Set only when type_new is "2" and regType is "1" or "3"; pbListBean covers type "2" with any
     * other regType, and drghBean covers type "1". Later code repeats the same tests to pick which
     * bean to read, so the other two stay null.
     */
    private YyghNormalDatePbListModel.DataBean.PblbsBean.PblbBean yyghNormalBean;

    private DocInfoModel.DataBean.PbListBean pbListBean;
    private DrghListModel.DataBean.ListBean.ResultBean drghBean;

    /**
     * Taken from the "patient" extra; its bind type picks the outpatient (1) or inpatient
     * endpoints throughout this screen.
     */
    public PatientModel patient;
    private MSGDialog mMSGDialog;
    /**
     * Filled from the server response in requestAliPay or requestWeiXinPay before the payment app
     * opens; status queries in onResume and on the refresh button run only when it is not blank.
     */
    private String orderId;
    private String ksdm = "";
    private String regType = "";

    /**
     * "2" gives the appointment-payment layout and "1" the same-day-payment layout (see the titles
     * set in init); any other value leaves all three schedule beans null.
     */
    private String type_new ="";
    /**
     * Filled by onGhjfyeSuccess and sent with outpatient payment requests; it stays "" if the user
     * pays before that callback arrives.
     */
    private String subregId ="";

    /**
     * 以下是用来获取科室名称和医生名字的
     */
    private String ksmc ="";
    private String deptRule ="";
/**
 * Read from the "JF_CODE" extra and passed on to outpatient payment and status calls only.
 */
private int jf_code = 0;
    private String yyks ="";
    private String ysxm ="";
    /**
     * Preference key: when it holds true and an order id exists, onResume clears it and queries
     * WeChat payment status once.
     */
    public static final String STATUS = "status";
    /**
     * Compared with the return value of UPPayAssistEx.startPay in doStartUnionPayPlugin.
     */
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_INSTALLED = -1;
    public static final int PLUGIN_NEED_UPGRADE = 2;
    private boolean status;
    /**
     * Message code that marks an Alipay result posted from the payment thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                        // A successful SDK result only triggers a server-side status check; the
                        // outpatient check also sends jf_code.
                        if (patient.getBindType() == 1) {//1:患者就诊卡绑定类型(门诊)
                            mvpPresenter.getAliPayStatus(orderId, jf_code);
                        } else {//2: 医院病案号绑定类型(住院)
                            mvpPresenter.getAliPayStatusZY(orderId);
                        }
                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(mActivity, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值就判断为支付失败
                            displayOrderInfo("支付失败");

                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_mzcz_new);
        ButterKnife.bind(this);
        init();
    }


    @Override
    protected void onResume() {
        super.onResume();
        L.i("onResume","onResume");
        // A true flag alone is not enough; an order id must also exist, so a resume before any
        // WeChat order does nothing.
        status = AppCfg.getInstatce(mActivity).getBoolean(STATUS, false);
        if (status && StringUtils.isNotBlank(orderId)) {
            // Cleared before the query so that a later resume does not query the same payment
            // again.
            AppCfg.getInstatce(mActivity).setValue(STATUS, false);
            if (patient.getBindType() == 1) {//1:患者就诊卡绑定类型(门诊)
                mvpPresenter.getWeiXinPayStatus(orderId,jf_code);
            } else {//2: 医院病案号绑定类型(住院)
                mvpPresenter.getWeiXinPayStatusZY(orderId);
            }
        }
    }

    @Override
    protected GhjfPresenter createPresenter() {
        return new GhjfPresenter(this);
    }

    private void init() {
        // The extras must be present; JF_CODE is unboxed to int, so a missing value throws here.
        patient = (PatientModel) this.getIntent().getExtras().get("patient");
        ksdm = (String) getIntent().getExtras().get("KSDM");
        regType = (String) getIntent().getExtras().get("REGTYPE");


        type_new = (String) getIntent().getExtras().get("TYPE");
        jf_code = (int) getIntent().getExtras().get("JF_CODE");
        deptRule = (String) getIntent().getExtras().get("DEPTRULE");
        L.i("type:" + type_new + ",jf_code:" + jf_code);
        // Sets the title, the visibility of the appointment-only views, and the department and
        // amount text from whichever bean this type carries.
        if("2".equals(type_new)){

            if("1".equals(regType) || "3".equals(regType)){
                yyghNormalBean = (YyghNormalDatePbListModel.DataBean.PblbsBean.PblbBean) getIntent().getSerializableExtra("YYGH_NORMAL_BEAN");
                // For regType "1"/"3" the department text comes from the bean's getYgxm; other
                // regTypes take it from the "KSMC" extra.
                ksmc = yyghNormalBean.getYgxm();
                // The fee is turned into text by concatenation; onClick later parses this same
                // text to get the amount to charge.
                mTvAmt.setText(yyghNormalBean.getFee()+"");
            }else{
                pbListBean = (DocInfoModel.DataBean.PbListBean) getIntent().getSerializableExtra("YYGH_BEAN");
                ksmc = (String) getIntent().getExtras().get("KSMC");
                mTvAmt.setText(pbListBean.getFee()+"");
            }

            mTitleLayout.setTitle("预约缴费");
            payShang.setVisibility(View.VISIBLE);
            payXia.setVisibility(View.VISIBLE);
            btnXxyy.setVisibility(View.VISIBLE);
            // yyks keeps the department text for the fee request in initData.
            yyks = ksmc;
            mTvDept.setText(ksmc);
        }else if("1".equals(type_new)){
            drghBean = (DrghListModel.DataBean.ListBean.ResultBean) getIntent().getSerializableExtra("DRGH_BEAN");
            mTitleLayout.setTitle("当日缴费");
            payShang.setVisibility(View.GONE);
            payXia.setVisibility(View.GONE);
            btnXxyy.setVisibility(View.GONE);
            yyks = drghBean.getKsmc();
            mTvDept.setText(drghBean.getKsmc());
            mTvAmt.setText(drghBean.getFee()+"");
        }



        // regType "1"/"3" hides the expert-name row; "2"/"4" shows it and fills it from the
        // matching bean.
        if("1".equals(regType) || "3".equals(regType)){
            rlExpertName.setVisibility(View.GONE);
            if("1".equals(type_new)){//当日挂号
                // Same-day registration with this card type is blocked: both the dialog's yes
                // button and the back key finish the activity.
                if("15".equals(patient.getCardTypeCode())){//如果是医保卡
                    msgDialog = new MSGDialog(mActivity);
                    msgDialog.show();
                    msgDialog.setCancelView();
                    msgDialog.setMessage("医保患者未开展此功能，请到自助机或挂号窗口挂号");
                    msgDialog.setYesOnclickListener(new MSGDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            msgDialog.dismiss();
                            finish();
                        }
                    });
                    msgDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if(keyCode == KeyEvent.KEYCODE_BACK){
                                dialog.dismiss();
                                finish();
                                return true;
                            }
                            return false;
                        }
                    });
                }
            }
        }else if("2".equals(regType) || "4".equals(regType)){
            rlExpertName.setVisibility(View.VISIBLE);
            if("2".equals(type_new)){
                // With regType "2"/"4" and type "2", pbListBean was loaded above because regType
                // is not "1"/"3".
                ysxm = pbListBean.getYgxm();
                tvExpertName.setText(ysxm);
            }else if("1".equals(type_new)){
                ysxm = drghBean.getYgxm();
                tvExpertName.setText(ysxm);
            }

        }
        // An "offline" department rule for appointment payments with regType "1" or "2" hides the
        // online-payment block and its text.
        if("2".equals(type_new) && ("1".equals(regType) || "2".equals(regType)) && "offline".equals(deptRule)){
            llOnLine.setVisibility(View.GONE);
            payXia.setVisibility(View.GONE);
        }
        initTitleLayoutEvent(mTitleLayout);

        api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");

        mTvBindNumber.setText(patient.getBindNum());
        mTvName.setText(patient.getName());
// 线下预约
       btnXxyy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mActivity,YyghConFirmHaveCardActivity.class);//预约挂号详情确认信息,有就诊卡
                Bundle bundle = new Bundle();
                //当前科室,点击哪个科室就是哪个科室信息
                bundle.putString("ksmc", ksmc);
                bundle.putString("ksdm", ksdm);
                //判断是普通挂号还是专家挂号
                if("1".equals(regType) || "3".equals(regType)){
                    bundle.putSerializable("yygh_normal_bean",yyghNormalBean);
                }else{
                    bundle.putSerializable("pb_bean",pbListBean);
                }
                //患者信息
                bundle.putSerializable("patient", patient);
                bundle.putSerializable("reg_type_str", regType);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


        // Must run last, because it reads the beans, yyks and ysxm set above.
        initData();

    }

    /**
     * Preselects WeChat, then requests either outpatient fee details built from the schedule bean
     * or the inpatient balance keyed by patient id.
     */
    private void initData() {
        L.i("yyks,ysxm",yyks+","+ysxm);
        imgWechat.setChecked(true);
        if (patient != null) {
            if (patient.getBindType() == 1) {//1:患者就诊卡绑定类型(门诊)

                if("2".equals(type_new)){
                    if("1".equals(regType) || "3".equals(regType)){
                        mvpPresenter.getGhjfye(type_new, regType, patient.getCardTypeCode(), patient.getBindNum(), patient.getBrid(),
                                ksdm, yyghNormalBean.getFee()+"",
                                yyghNormalBean.getJzrq(), yyghNormalBean.getYgdm(), yyghNormalBean.getSdbz(),yyks,ysxm);
                    }else{
                        mvpPresenter.getGhjfye(type_new, regType, patient.getCardTypeCode(), patient.getBindNum(), patient.getBrid(),
                                ksdm, pbListBean.getFee()+"",
                                pbListBean.getJzrq(), pbListBean.getYgdm(), pbListBean.getSdbz(),yyks,ysxm);
                    }
                }else if("1".equals(type_new)){
                    // Same-day beans hold the time as text, so it is turned into the code used by
                    // the other beans: "上午" gives "1", "下午" gives "2", and anything else sends "".
                    String sdbz = "";
                    if("上午".equals(drghBean.getSdbzValue())){
                        sdbz = "1";
                        L.i("上午",sdbz);
                    }else if("下午".equals(drghBean.getSdbzValue())){
                        sdbz = "2";
                        L.i("下午",sdbz);
                    }
                    mvpPresenter.getGhjfye(type_new, regType, patient.getCardTypeCode(), patient.getBindNum(), patient.getBrid(),
                            ksdm, drghBean.getFee()+"",
                            drghBean.getJzrq(), drghBean.getYgdm(), sdbz,yyks,ysxm);
                }
            } else {//2: 医院病案号绑定类型(住院)
                // Inpatients send only the patient id; no fee details are fetched, so subregId
                // stays "".
                mvpPresenter.getZyye(patient.getId() + "");
            }
        }

    }

    @Override
    public void showLoading(String msg) {
        showProgress(msg);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }
// 确认支付

    @OnClick(R.id.btn_next)
    public void onClick() {
        // The amount is the displayed text in yuan multiplied by 100 to give fen, for example
        // "12.5" gives "1250". Rounding instead of truncating keeps a product like 1998.9999 at
        // 1999. Non-numeric text throws NumberFormatException, and with neither option checked
        // nothing is sent.
        if (patient.getBindType() == 1) {//1:患者就诊卡绑定类型(门诊)
            if (imgAlipay.isChecked()) {
                mvpPresenter.getAliPay(Math.round(Double.parseDouble(mTvAmt.getText().toString()) * 100) + "", patient.getId() + "",jf_code,subregId);
            } else if (imgWechat.isChecked()) {
                // Checks for the WeChat client before asking the server for an order, so no order
                // is created when the app cannot be opened.
                if (OtherUtils.isWeixinAvilible(mActivity)) {
                    mvpPresenter.getWeiXinPay(Math.round(Double.parseDouble(mTvAmt.getText().toString()) * 100) + "", patient.getId() + "",jf_code,subregId);
                } else {
                    toastShow("请先安装微信客户端！");
                }

            }


        } else {//2: 医院病案号绑定类型(住院)
            if (imgAlipay.isChecked()) {
                // Inpatient payments send only the amount and patient id, without jf_code or
                // subregId.
                mvpPresenter.getAliPayZY(Math.round(Double.parseDouble(mTvAmt.getText().toString()) * 100) + "", patient.getId() + "");
            } else if (imgWechat.isChecked()) {
                if (OtherUtils.isWeixinAvilible(mActivity)) {
                    mvpPresenter.getWeiXinPayZY(Math.round(Double.parseDouble(mTvAmt.getText().toString()) * 100) + "", patient.getId() + "");
                } else {
                    toastShow("请先安装微信客户端！");
                }

            }
        }
    }

    @Override
    public void getPayPlugin(String tn) {
        doStartUnionPayPlugin(this, tn, "01");
    }

    @Override
    public void requestAliPay(final AliPayModel.DataBean alibean) {
        // The order id is stored before the payment starts so that the handler and refresh paths
        // can query its status afterwards.
        this.orderId = alibean.getOrderId();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the user finishes in the Alipay flow, so it runs on a new
                // thread and hands its result map to mHandler.
                PayTask alipay = new PayTask(mActivity);
                String payInfo = alibean.getSign();
                Log.i("payInfo", payInfo);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void requestWeiXinPay(WeiXinPayModel.DataBean wxpay) {
        // Copies the server-signed fields into the request unchanged; the result is not handled
        // here but checked later in onResume through the STATUS flag.
        PayReq request = new PayReq();
        request.appId = wxpay.getAppid();
        request.partnerId = wxpay.getPartnerid();
        request.prepayId = wxpay.getPrepayid();
        request.packageValue = wxpay.getPackageX();
        request.nonceStr = wxpay.getNoncestr();
        request.timeStamp = wxpay.getTimestamp();
        request.sign = wxpay.getSign();
        this.orderId = wxpay.getOrderId();
        api.sendReq(request);
    }


    //-----------------银联支付开始----------------------


    public void doStartUnionPayPlugin(Activity activity, String tn, String mode) {
        // Only the upgrade and not-installed results show the install prompt; any other return
        // value is left to the plugin flow, whose result arrives in onActivityResult.
        int ret = UPPayAssistEx.startPay(this, null, null, tn, mode);
        if (ret == PLUGIN_NEED_UPGRADE || ret == PLUGIN_NOT_INSTALLED) {

            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("完成购买需要安装银联支付控件，是否安装？");

            // Choosing this button starts the plugin install; the other button only closes the
            // prompt.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    UPPayAssistEx.installUPPayPlugin(GhjfActivity.this);
                    dialog.dismiss();
                }
            });

            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The UnionPay result arrives as the "pay_result" extra; a null intent is ignored.
        // "success" triggers a server query, and any other value shows a dialog, which is empty
        // for values other than "fail" and "cancel".
        if (data != null) {
            String msg = "";
            String result = data.getExtras().getString("pay_result");
            if (result.equalsIgnoreCase("success")) {
                mvpPresenter.queryUnionPay();
            } else {
                if (result.equalsIgnoreCase("fail")) {
                    msg = "支付失败！";
                } else if (result.equalsIgnoreCase("cancel")) {
                    msg = "用户取消了支付";
                }
                displayOrderInfo(msg);
            }
        }
    }

//-----------------银联支付结束----------------------

    @BindView(R.id.rl_expert_name)
    RelativeLayout rlExpertName;
    @BindView(R.id.tv_expert_name)
    TextView tvExpertName;

    @Override
    public void displayOrderInfo(String msg) {
        msgDialog = new MSGDialog(mActivity);
        msgDialog.show();
        msgDialog.setMessage(msg);
    }

    private MSGDialog msgDialog;

    @Override
    public void onGhjfyeSuccess(GhjfyeModel ghjfyeModel) {

        // Stores the id for later outpatient payment requests; string concatenation turns whatever
        // value is returned into text.
        subregId = ghjfyeModel.getData().getSubregId()+"";
        L.i("subregId:",subregId);
    }

    @Override
    public void onPayStatusSuccess(PayStatusModel.DataBean bean, final Integer type) {
        L.i("onPayStatusSuccess","onPayStatusSuccess");
        if (bean.getCode() == 1) {

            AlertDialog.Builder customizeDialog =
                    new AlertDialog.Builder(GhjfActivity.this);
            customizeDialog.setTitle("提示");
            customizeDialog.setMessage(bean.getMsgX());
            customizeDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Patients with card type "15" go to the order records instead of the
                    // appointment summary.
                    if("15".equals(patient.getCardTypeCode())){//如果是医保卡

                        OrderRecordActivity.goTo(mActivity, patient);
                    }else{
                        if("2".equals(type_new)){
                            if("1".equals(regType) || "3".equals(regType)){
                                showSuccessDialog(ksmc, yyghNormalBean.getJzrq(), yyghNormalBean.getSdbz());

                            }else{
                                showSuccessDialog(ksmc, pbListBean.getJzrq(), pbListBean.getSdbz());
                            }
                        }else if("1".equals(type_new)){
                            //当日挂号
                            showSuccessDialog(drghBean.getKsmc(), drghBean.getJzrq(), drghBean.getSdbzValue());
                        }

                    }

                }
            });
            customizeDialog.show();

        } else if (bean.getCode() == 2) {
            mMSGDialog = new MSGDialog(mActivity);
            mMSGDialog.show();
            mMSGDialog.setYesText("刷新");
            mMSGDialog.setMessage(bean.getMsgX());
            mMSGDialog.setYesOnclickListener(new MSGDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {

                    // type 1 repeats the Alipay query and any other value repeats the WeChat
                    // query; without an order id the dialog just closes.
                    if (type == 1) {
                        if (StringUtils.isNotBlank(orderId)) {
                            if (patient.getBindType() == 1) {
                                mvpPresenter.getAliPayStatus(orderId, jf_code);
                            } else {
                                mvpPresenter.getAliPayStatusZY(orderId);
                            }
                        }
                    } else {
                        if (StringUtils.isNotBlank(orderId)) {
                            if (patient.getBindType() == 2) {
                                mvpPresenter.getWeiXinPayStatusZY(orderId);
                            } else {
                                mvpPresenter.getWeiXinPayStatus(orderId,jf_code);
                            }
                        }
                    }


                    mMSGDialog.dismiss();
                }
            });
        }
    }

    /**
     * Turns time code "1" into "上午" and "2" into "下午" and passes other values through unchanged.
     * It shows department, date and time in an HTML message, and both the yes button and the back
     * key close this screen and open MainActivity.
     */
    private void showSuccessDialog(String ksmc, String yyrq, String yysj){
        if("1".equals(yysj)){
            yysj = "上午";
        }else if("2".equals(yysj)){
            yysj = "下午";
        }
        msgDialog = new MSGDialog(mActivity);
        msgDialog.show();
        msgDialog.setCancelView();
        Spanned text = Html.fromHtml("预约科室：" + ksmc +
                "<br>预约日期：" + yyrq +
                "<br>预约时间：" + yysj +
                "<br><font color = 'red'>温馨提示：您已预约挂号成功，请直接到科室就诊，不需要到挂号室取号！</font>");
        msgDialog.setMessage(text);
        msgDialog.setYesOnclickListener(new MSGDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                msgDialog.dismiss();
                finish();
                mActivity.startActivity(new Intent(mActivity, MainActivity.class));
            }
        });
        msgDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    dialog.dismiss();
                    finish();
                    mActivity.startActivity(new Intent(mActivity, MainActivity.class));
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Rows and buttons both select a channel, and both radio buttons are set explicitly so that
     * only one stays checked.
     */
    @OnClick({R.id.ll_wechat, R.id.img_wechat, R.id.ll_alipay, R.id.img_alipay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat:
            case R.id.img_wechat:
                imgWechat.setChecked(true);
                imgAlipay.setChecked(false);
                break;
            case R.id.ll_alipay:
            case R.id.img_alipay:
                imgWechat.setChecked(false);
                imgAlipay.setChecked(true);
                break;

        }
    }

}
