/*
 * Lets a patient top up an outpatient or inpatient account. The launching intent picks the mode
 * and the patient, and the presenter fetches the balance. The entered amount is converted to fen
 * and sent to UnionPay, Alipay or WeChat through presenter calls, whose answers come back through
 * the MzczView callbacks. Each channel ends by asking the server for the order status, using the
 * orderId stored when an Alipay or WeChat order arrived; UnionPay queries take no id from the
 * activity. A paid status clears the amount and reloads the balance.
 */
package com.zenrilix.bjsygz.ui.home.recharge;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.mvp.home.recharge.MzczPresenter;
import com.zenrilix.bjsygz.mvp.home.recharge.MzczView;
import com.zenrilix.bjsygz.mvp.home.recharge.MzyeModel;
import com.zenrilix.bjsygz.mvp.home.recharge.alipay.AliPayModel;
import com.zenrilix.bjsygz.mvp.home.recharge.alipay.PayResult;
import com.zenrilix.bjsygz.mvp.home.recharge.alipay.PayStatusModel;
import com.zenrilix.bjsygz.mvp.home.recharge.alipay.WeiXinPayModel;
import com.zenrilix.utils.AppCfg;
import com.zenrilix.utils.L;
import com.zenrilix.utils.OtherUtils;
import com.zenrilix.view.MSGDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 门诊缴费（type 1）和住院充值（type 2）：显示余额，输入金额后用银联、支付宝或微信支付
 */
public class MzczActivity extends MvpActivity<MzczPresenter> implements MzczView {

    /**
     * Mode values read from the "type" intent extra; any value other than TYPE_ZY gets the
     * outpatient title, label and endpoints.
     */
    public static final int TYPE_MZ = 1;
    public static final int TYPE_ZY = 2;
    /**
     * The what code of the Message posted from the Alipay worker thread; mHandler ignores any
     * other code.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Key of a boolean in AppCfg that onResume reads and resets to decide whether to query the
     * WeChat order.
     */
    public static final String STATUS = "status";
    /**
     * Return codes of UPPayAssistEx.startPay that make getPayPlugin offer the plugin install
     * prompt.
     */
    public static final int PLUGIN_NOT_INSTALLED = -1;
    public static final int PLUGIN_NEED_UPGRADE = 2;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bind_number)
    TextView tvBindNumber;
    @BindView(R.id.tv_balance_label)
    TextView tvBalanceLabel;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.et_amt)
    EditText etAmt;
    @BindView(R.id.btn_unionpay)
    Button btnUnionpay;
    @BindView(R.id.btn_alipay)
    Button btnAlipay;
    @BindView(R.id.btn_wechat)
    Button btnWechat;
    private PatientModel patient;
    private int type = TYPE_MZ;
    /**
     * Id of the latest Alipay or WeChat order. Status queries do nothing while it is blank, and
     * the code here only replaces it and never clears it.
     */
    private String orderId;
    /**
     * Created on the first WeChat order with that order's app id and reused for later orders.
     */
    private IWXAPI api;
    private MSGDialog msgDialog;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // The toast only reflects what the SDK reported; whatever the status, the server
                // query below produces the dialog that settles the order.
                if (TextUtils.equals(resultStatus, "9000")) {
                    toastShow("支付成功");
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    toastShow("支付结果确认中");
                } else {
                    toastShow("支付未完成");
                }
                // 以服务器的订单状态为准
                queryAliPayStatus();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_mzcz);
        init();
    }

    @Override
    protected MzczPresenter createPresenter() {
        return new MzczPresenter(this);
    }

    private void init() {
        // Defaults to TYPE_MZ when the extra is absent.
        type = getIntent().getIntExtra("type", TYPE_MZ);
        // getExtras can be null when the intent carries no extras; patient then stays null and the
        // screen closes below.
        if (getIntent().getExtras() != null) {
            patient = (PatientModel) getIntent().getExtras().get("patient");
        }
        initTitle(type == TYPE_ZY ? "住院充值" : "门诊缴费");
        tvBalanceLabel.setText(type == TYPE_ZY ? "住院余额（元）" : "门诊余额（元）");
        // Without a patient there is no id for any request, so the screen closes, and the return
        // keeps the later lines from dereferencing null.
        if (patient == null) {
            toastShow("请先选择就诊人");
            finish();
            return;
        }
        tvName.setText(patient.getName());
        tvBindNumber.setText(patient.getBindNum());
        loadBalance();
    }

    private void loadBalance() {
        if (type == TYPE_ZY) {
            // The id is turned into a String by concatenation; the result arrives in onMzyeSuccess
            // for both modes.
            mvpPresenter.getZyye(patient.getId() + "");
        } else {
            mvpPresenter.getMzye(patient.getId() + "");
        }
    }

    /**
     * 微信支付页面返回后（WXPayEntryActivity 写入 status）查询订单状态
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the query, so a later resume does not repeat it; it stays set
        // while no order id is known yet.
        boolean status = AppCfg.getInstatce(mActivity).getBoolean(STATUS, false);
        if (status && StringUtils.isNotBlank(orderId)) {
            AppCfg.getInstatce(mActivity).setValue(STATUS, false);
            queryWeiXinPayStatus();
        }
    }

    /**
     * 金额（元）转为分；不合法时返回 null
     */
    private String getAmtFen() {
        String amt = etAmt.getText().toString().trim();
        // The pattern accepts whole numbers with an optional one- or two-digit fraction, so
        // "12.345", "-1", ".5" and an empty field all fail; "0" and "0.00" pass the pattern but
        // fail the positive check.
        if (!amt.matches("^\\d+(\\.\\d{1,2})?$") || Double.parseDouble(amt) <= 0) {
            toastShow("请输入正确的金额");
            return null;
        }
        // Multiplying and rounding turns yuan into fen: "12.5" gives 1250, and "0.29", whose
        // product is 28.999999999999996 in double arithmetic, still rounds to 29.
        return Math.round(Double.parseDouble(amt) * 100) + "";
    }

    @OnClick({R.id.btn_unionpay, R.id.btn_alipay, R.id.btn_wechat})
    public void onClick(View view) {
        // The amount is validated before the channel is chosen, so an invalid amount shows its
        // error even for channels that outpatient mode refuses.
        String amt = getAmtFen();
        if (amt == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_unionpay:
                mvpPresenter.getUnionPay(patient.getId() + "", amt);
                break;
            case R.id.btn_alipay:
                // Outpatient mode accepts only UnionPay; here Alipay just shows a notice.
                if (type == TYPE_ZY) {
                    mvpPresenter.getAliPayZY(amt, patient.getId() + "");
                } else {
                    toastShow("门诊缴费暂只支持银联支付");
                }
                break;
            case R.id.btn_wechat:
                // The WeChat client check comes first, so without WeChat installed the install
                // notice appears in either mode.
                if (!OtherUtils.isWeixinAvilible(mActivity)) {
                    toastShow("请先安装微信客户端！");
                } else if (type == TYPE_ZY) {
                    mvpPresenter.getWeiXinPayZY(amt, patient.getId() + "");
                } else {
                    toastShow("门诊缴费暂只支持银联支付");
                }
                break;
        }
    }

    /**
     * Inpatient orders are checked through the ZY endpoint and every other mode through the
     * outpatient one; the answer arrives in onPayStatusSuccess.
     */
    private void queryAliPayStatus() {
        if (StringUtils.isBlank(orderId)) {
            return;
        }
        if (type == TYPE_ZY) {
            mvpPresenter.getAliPayStatusZY(orderId);
        } else {
            mvpPresenter.getAliPayStatus(orderId);
        }
    }

    private void queryWeiXinPayStatus() {
        if (StringUtils.isBlank(orderId)) {
            return;
        }
        if (type == TYPE_ZY) {
            mvpPresenter.getWeiXinPayStatusZY(orderId);
        } else {
            mvpPresenter.getWeiXinPayStatus(orderId);
        }
    }

    @Override
    public void showLoading(String content) {
        showProgress(content);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void displayOrderInfo(String result) {
        // A new dialog is made for every call and kept in msgDialog so the yes listener can
        // dismiss it; confirming reloads the balance.
        msgDialog = new MSGDialog(mActivity);
        msgDialog.show();
        msgDialog.setCancelView();
        msgDialog.setMessage(result == null ? "" : result);
        msgDialog.setYesOnclickListener(new MSGDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                msgDialog.dismiss();
                loadBalance();
            }
        });
    }

    //-----------------银联支付----------------------

    @Override
    public void getPayPlugin(String tn) {
        // Any other return code shows nothing here and leaves the outcome to onActivityResult.
        int ret = UPPayAssistEx.startPay(this, null, null, tn, "01");
        if (ret == PLUGIN_NEED_UPGRADE || ret == PLUGIN_NOT_INSTALLED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("完成购买需要安装银联支付控件，是否安装？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    UPPayAssistEx.installUPPayPlugin(MzczActivity.this);
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // 未能支付：关闭提示后向服务器查询订单
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Both buttons call dismiss, so this query runs whether the user installs the
                    // plugin or cancels.
                    mvpPresenter.queryUnionPay();
                }
            });
            builder.create().show();
        }
    }

    /**
     * 银联控件返回 pay_result；无论结果如何都向服务器查询订单
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without extras are ignored. requestCode is not checked, so any returning
        // activity with extras is read for pay_result.
        if (data == null || data.getExtras() == null) {
            return;
        }
        String result = data.getExtras().getString("pay_result");
        // A successful result shows no toast here. equalsIgnoreCase with a null result is false,
        // so a missing key falls straight through to the query.
        if ("fail".equalsIgnoreCase(result)) {
            toastShow("支付失败！");
        } else if ("cancel".equalsIgnoreCase(result)) {
            toastShow("用户取消了支付");
        }
        // The query runs only when the presenter's mzczModel is set.
        if (mvpPresenter.mzczModel != null) {
            mvpPresenter.queryUnionPay();
        }
    }

    //-----------------支付宝----------------------

    @Override
    public void requestAliPay(final AliPayModel.DataBean aliPayModel) {
        // The order id is stored before the worker thread starts, so the status query triggered
        // from mHandler can use it.
        orderId = aliPayModel.getOrderId();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                // payV2 blocks until the Alipay flow ends, so it runs on a separate thread, and
                // the result is posted back through mHandler.
                Map<String, String> result = alipay.payV2(aliPayModel.getSign(), true);
                L.i("msp", String.valueOf(result));
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }

    //-----------------微信----------------------

    @Override
    public void requestWeiXinPay(WeiXinPayModel.DataBean weiXinPayModel) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(mActivity, weiXinPayModel.getAppid());
            api.registerApp(weiXinPayModel.getAppid());
        }
        PayReq request = new PayReq();
        request.appId = weiXinPayModel.getAppid();
        request.partnerId = weiXinPayModel.getPartnerid();
        request.prepayId = weiXinPayModel.getPrepayid();
        request.packageValue = weiXinPayModel.getPackageX();
        request.nonceStr = weiXinPayModel.getNoncestr();
        request.timeStamp = weiXinPayModel.getTimestamp();
        request.sign = weiXinPayModel.getSign();
        // Stored before sendReq, so both the immediate query on failure and the one from onResume
        // can find the order.
        orderId = weiXinPayModel.getOrderId();
        // When the request cannot be handed to WeChat, the server is asked at once rather than on
        // the next resume.
        if (!api.sendReq(request)) {
            toastShow("无法打开微信支付");
            queryWeiXinPayStatus();
        }
    }

    /**
     * type 1 支付宝，2 微信。code 1 已支付，其他为未支付，可刷新再查
     */
    @Override
    public void onPayStatusSuccess(PayStatusModel.DataBean model, final Integer type) {
        // A null model shows no dialog at all.
        if (model == null) {
            return;
        }
        msgDialog = new MSGDialog(mActivity);
        msgDialog.show();
        msgDialog.setMessage(model.getMsgX() == null ? "" : model.getMsgX());
        // On a paid order the cancel button is hidden, the entered amount is cleared and
        // confirming refreshes the balance; any other code relabels the yes button so that it
        // re-queries.
        if (model.getCode() == 1) {
            msgDialog.setCancelView();
            etAmt.setText("");
            msgDialog.setYesOnclickListener(new MSGDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    msgDialog.dismiss();
                    loadBalance();
                }
            });
        } else {
            msgDialog.setYesText("刷新");
            msgDialog.setYesOnclickListener(new MSGDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    msgDialog.dismiss();
                    // This type is the parameter, not the field. A value of 1 repeats the Alipay
                    // query, and any other value, null included, repeats the WeChat query. The
                    // helpers still use the field to pick the ZY or outpatient endpoint.
                    if (type != null && type == 1) {
                        queryAliPayStatus();
                    } else {
                        queryWeiXinPayStatus();
                    }
                }
            });
        }
    }

    @Override
    public void onMzyeSuccess(MzyeModel.DataBean data) {
        // A missing response or balance shows "--".
        tvBalance.setText(data == null || data.getYe() == null ? "--" : data.getYe());
    }
}
