/*
 * Binds a patient to the account on either an outpatient or an inpatient tab, chosen through the
 * "type" extra. The "state" extra decides what happens after a successful bind. Typed fields
 * enable the bind buttons, clicks send bind, code and scan requests to the presenter, and results
 * arrive through the BindUserAddView callbacks below. After a bind succeeds, the screen asks for
 * the bind list from the server; bindUserSuccess then rewrites the local bind user table and may
 * forward to another activity. The inpatient QR path runs from the camera permission to
 * CaptureActivity, then onActivityResult, then a confirm dialog. bindType, state, hospitalStatus
 * and scanResult are shared across these steps.
 */
package com.zenrilix.bjsygz.ui.more;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.db.BindUserEntity;
import com.zenrilix.bjsygz.db.BindUserEntityDao;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.db.DaoSession;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.mvp.more.BindListModel;
import com.zenrilix.bjsygz.mvp.more.BindUserAddPresenter;
import com.zenrilix.bjsygz.mvp.more.BindUserAddView;
import com.zenrilix.bjsygz.mvp.more.BindUserGetHosPatientInfoModel;
import com.zenrilix.bjsygz.mvp.more.BindUserQRmodel;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.utils.L;
import com.zenrilix.utils.T;
import com.zenrilix.utils.zxing.activity.CaptureActivity;
import com.zenrilix.view.BindUserDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 类名：绑定病人
 */
public class BindUserAddActivity extends MvpActivity<BindUserAddPresenter> implements BindUserAddView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.iv_info2)
    ImageView ivInfo2;
    @BindView(R.id.et_mzhm)
    EditText etMzhm;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_addzxing)
    Button btnAddzxing;
    @BindView(R.id.btn_bindMz)
    Button btnBindMz;
    @BindView(R.id.rl_lxfs1)
    RelativeLayout rlLxfs1;
    @BindView(R.id.rl_lxfs2)
    RelativeLayout rlLxfs2;
    @BindView(R.id.et_zycode)
    EditText etZycode;
    @BindView(R.id.et_zyphone)
    EditText etZyphone;
    @BindView(R.id.btn_bindZy)
    Button btnBindZy;
    @BindView(R.id.tv_lxfs1)
    TextView tvLxfs1;
    @BindView(R.id.et_lxfs1)
    EditText etLxfs1;
    @BindView(R.id.tv_lxfs2)
    TextView tvLxfs2;
    @BindView(R.id.et_lxfs2)
    EditText etLxfs2;
    @BindView(R.id.leftTab)
    RadioButton leftTab;
    @BindView(R.id.rightTab)
    RadioButton rightTab;
    @BindView(R.id.sv_mz)
    ScrollView mSvMz;
    @BindView(R.id.sv_zy)
    ScrollView mSvZy;
    @BindView(R.id.et_zyxm)
    EditText mEtZyxm;
    @BindView(R.id.et_zyhm)
    EditText mEtZyhm;
    @BindView(R.id.et_zysfzh)
    EditText mEtZysfzh;
    @BindView(R.id.rl_zyxm)
    RelativeLayout rlZyxm;
    @BindView(R.id.rl_zyhm)
    RelativeLayout rlZyhm;
    @BindView(R.id.rl_zysfzh)
    RelativeLayout rlZysfzh;
    @BindView(R.id.btn_zycode)
    Button btnZycode;
    @BindView(R.id.rb_in_hospital)
    RadioButton rbInHospital;
    @BindView(R.id.rb_leave_hospital)
    RadioButton rbLeaveHospital;
    @BindView(R.id.tv_mzhm)
    TextView tvMzhm;
    @BindView(R.id.tv_zyhm)
    TextView tvZyhm;
    @BindView(R.id.tv_zysfzh)
    TextView tvZysfzh;
    @BindView(R.id.btn_code)
    Button btnCode;

    //绑定类型
    private int bindType;
    /**
     * Launch restriction read from the "type" extra: MZ locks the screen to the outpatient tab, ZY
     * to the inpatient tab, and ALL leaves both tabs usable.
     */
    private Type type;
    //绑定住院，该参数代表是否在院
    private int hospitalStatus = 0;
    /**
     * Holds one of the STATE_* values once init has run. Before that it is 0, which matches none
     * of them.
     */
    private int state = 0;

    /**
     * Values the caller may pass as "state". getDateSuccess and modifyHosPhone treat them alike:
     * NORMAL sets RESULT_OK, EMPTY opens BindUserManagerActivity and finishes, and REPORT and
     * EMPTY_NO_BACK do nothing there. Only EMPTY_NO_BACK changes what bindUserSuccess does.
     */
    public static final int STATE_NORMAL = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_REPORT = 3;
    public static final int STATE_EMPTY_NO_BACK = 4;

    /**
     * Request code given to the settings dialog that getCameraNo opens; onActivityResult does not
     * test it.
     */
    private static final int REQUEST_CODE_SETTING = 300;
    /**
     * Last scanned text, kept so the confirm button of the dialog can send the same value to
     * getZyBrda2.
     */
    private String scanResult;
    /**
     * Kept as a field so getZyBrda2Success can dismiss the dialog that getZyBrdaSuccess opened; a
     * new dialog replaces it on each scan lookup.
     */
    private BindUserDialog bindUserDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_activity_bind_user);
        // Views must be bound before init, which reads the tabs and fields; otherwise they would
        // still be null.
        ButterKnife.bind(this);
        init();
    }


    private void init() {
        // Falls back to STATE_EMPTY when the caller sets no "state", as both goTo overloads
        // without a state do.
        state = getIntent().getIntExtra("state", STATE_EMPTY);
        initTitle("绑定就诊人");
        type = (Type) getIntent().getExtras().get("type");
        // Enum order is ALL, MZ, ZY, so ordinal 1 is MZ and 2 is ZY. Passing the ordinal to
        // changeBindType makes bindType 1 for outpatient and 2 for inpatient. The tab that does
        // not match is disabled so the user cannot switch.
        if (type.ordinal() == 1) {
            changeBindType(Type.MZ.ordinal());
            rightTab.setEnabled(false);
        } else if (type.ordinal() == 2) {
            changeBindType(Type.ZY.ordinal());
            leftTab.setEnabled(false);
        } else {
            changeBindType(Type.MZ.ordinal());
        }
        // The ID card, name and inpatient number fields share one rule. When any of them loses
        // focus while all three are non-blank, the hospital record is fetched, and
        // getHosPatientInfo fills the two contact fields. The order in which the fields are filled
        // does not matter; the last one left triggers the lookup.
        mEtZysfzh.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && StringUtils.isNotBlank(mEtZysfzh.getText())
                        && StringUtils.isNotBlank(mEtZyxm.getText())
                        && StringUtils.isNotBlank(mEtZyhm.getText())) {
                    mvpPresenter.getHosPatientInfo(mEtZyhm.getText().toString(), mEtZyxm.getText().toString(), mEtZysfzh.getText().toString());
                }
            }
        });

        mEtZyxm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && StringUtils.isNotBlank(mEtZysfzh.getText())
                        && StringUtils.isNotBlank(mEtZyxm.getText())
                        && StringUtils.isNotBlank(mEtZyhm.getText())) {
                    mvpPresenter.getHosPatientInfo(mEtZyhm.getText().toString(), mEtZyxm.getText().toString(), mEtZysfzh.getText().toString());
                }
            }
        });
        mEtZyhm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && StringUtils.isNotBlank(mEtZysfzh.getText())
                        && StringUtils.isNotBlank(mEtZyxm.getText())
                        && StringUtils.isNotBlank(mEtZyhm.getText())) {
                    mvpPresenter.getHosPatientInfo(mEtZyhm.getText().toString(), mEtZyxm.getText().toString(), mEtZysfzh.getText().toString());
                }
            }
        });

    }


    @Override
    protected BindUserAddPresenter createPresenter() {
        // The presenter is handed this activity as its view, so its results come back to the
        // callbacks in this class.
        return new BindUserAddPresenter(this);
    }

    /**
     * Ordinals double as bindType values (ALL 0, MZ 1, ZY 2) and are compared against 1 and 2
     * throughout. Reordering the constants would change which tab each number selects.
     */
    public enum Type {
        ALL, MZ, ZY
    }

    @Override
    public void bindUserSuccess(BindListModel model) {
        //存数据库
        DaoSession daoSession = DBManager.getInstance(getApplicationContext()).getDaoSession();
        BindUserEntityDao bindUserEntityDao = daoSession.getBindUserEntityDao();
        // The table is emptied first and refilled from the server list, so it mirrors that list
        // exactly; an empty list leaves no stored bind users.
        bindUserEntityDao.deleteAll();
        for (BindUserEntity bindUser : model.getData().getList()) {
            DBManager.getInstance(getApplicationContext()).insertBindUser(bindUser);
        }

        // Only this state forwards to the activity class passed in the "class" extra. The caller's
        // extras are reused and a "patient" built from the stored bind user of the tab just used
        // is added.
        if (state == STATE_EMPTY_NO_BACK) {
            Class<?> clazz = (Class<?>) getIntent().getExtras().get("class");
            Intent intent = new Intent(mActivity, clazz);
            Bundle bundle = getIntent().getExtras();
            PatientModel patient = new PatientModel();
            // bindType is 1 or 2 here, depending on which tab's bind button led to this result.
            BindUserEntity bindUser = DBManager.getInstance(mActivity).getBindUserByType(bindType);
            patient.setId(bindUser.getId());
            patient.setBrid(bindUser.getBrid());
            patient.setBindNum(bindUser.getBindNum());
            patient.setBindType(bindUser.getBindType());
            // Appending "" converts the card type code to the String the patient model takes.
            patient.setCardTypeCode(bindUser.getCardTypeCode() + "");
            patient.setName(bindUser.getName());
            patient.setPhone(bindUser.getPhone());
            patient.setSfzh(bindUser.getSfzh());
            patient.setStatus(bindUser.getStatus());
            patient.setUserId(bindUser.getUserId());
            bundle.putSerializable("patient", patient);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        // Runs in every state, after the optional forward, so this screen never stays open once
        // the list has been saved.
        finish();
    }

    @Override
    public void bindUserFailed() {

    }

    @Override
    public void getCodeSuccess(String msg) {
        // Only confirms the send; the countdown on the button is driven separately through
        // onCountDown.
        toastShow("验证码发送成功");
    }

    @Override
    public void getDateSuccess(String msg) {
        // Same state handling as modifyHosPhone. In the STATE_EMPTY case the activity is finished
        // here, and the list request below is still made afterwards.
        switch (state) {
            case STATE_NORMAL:
                setResult(RESULT_OK);
                break;
            case STATE_EMPTY:
                BindUserManagerActivity.goTo(mActivity, true);
                finish();
                break;
            case STATE_REPORT:
                break;
            case STATE_EMPTY_NO_BACK:
                break;
        }
        mvpPresenter.getBindUserListFromServer();
    }

    @Override
    public void getDateSuccessZY(String msg) {

    }

    @Override
    public void getDataFailed(String error) {
        // Both code buttons are re-enabled because onClick disables whichever one was pressed
        // before its request is sent, and this callback does not say which request failed.
        btnCode.setEnabled(true);
        btnZycode.setEnabled(true);
    }

    @Override
    public void onCountDown(int time) {
        // The signup_second format string receives the remaining seconds. Only the button of the
        // tab given by bindType is updated, so after a tab switch the other tab's button gets the
        // text from then on.
        String string = String.format(getResources().getString(R.string.signup_second), time);
        if (bindType == 1) {
            btnCode.setText(string);
        } else if (bindType == 2) {
            btnZycode.setText(string);
        }
    }

    @Override
    public void countDownFinish() {
        // Restores the label and re-enables only the current tab's code button, undoing the
        // disable done in onClick.
        if (bindType == 1) {
            btnCode.setEnabled(true);
            btnCode.setText(getResources().getString(R.string.signup_code_text));
        } else if (bindType == 2) {
            btnZycode.setEnabled(true);
            btnZycode.setText(getResources().getString(R.string.signup_code_text));
        }
    }

    @Override
    public void getZyBrdaSuccess(final BindUserQRmodel model) {
        //弹出对话框
        bindUserDialog = new BindUserDialog(mActivity);
        bindUserDialog.show();
        bindUserDialog.setTitle("是否绑定？");
        // The message shows the department and name returned for the scanned code, so the user can
        // confirm it before binding.
        bindUserDialog.setMessage("患者科室: " + model.getData().getZyks() + "\n患者姓名: " + model.getData().getBrxm());
        bindUserDialog.setYesOnclickListener(new BindUserDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Confirming sends the kept scanResult to getZyBrda2 unless it is the empty
                // string; the dialog stays open until getZyBrda2Success dismisses it.
                if (!"".equals(scanResult)) {
                    mvpPresenter.getZyBrda2(scanResult);
                }
            }
        });
    }

    @Override
    public void getZyBrda2Success() {
        // Ends the scan path. It closes the dialog and the screen without checking state, unlike
        // the form-based bind callbacks.
        bindUserDialog.dismiss();
        toastShow("绑定成功");
        finish();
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
    public void getHosPatientInfo(BindUserGetHosPatientInfoModel model) {
        // Fills the inpatient contact fields from the hospital record. Their text changes also run
        // onTextChanged.
        etLxfs1.setText(model.getData().getHosPatient().getHosPhone1());
        etLxfs2.setText(model.getData().getHosPatient().getHosPhone2());
    }

    @Override
    public void modifyHosPhone(BaseResult model) {
        // Mirrors getDateSuccess; after a phone update the bind list is refreshed the same way.
        switch (state) {
            case STATE_NORMAL:
                setResult(RESULT_OK);
                break;
            case STATE_EMPTY:
                BindUserManagerActivity.goTo(mActivity, true);
                finish();
                break;
            case STATE_REPORT:
                break;
            case STATE_EMPTY_NO_BACK:
                break;
        }
        mvpPresenter.getBindUserListFromServer();
    }

    /**
     * 按钮触发事件
     * 判断按钮是否可点击
     *
     * @param text
     */
    @OnTextChanged({R.id.et_phone, R.id.et_name, R.id.et_mzhm, R.id.et_code, R.id.et_zyphone
            , R.id.et_zyxm, R.id.et_zyhm, R.id.et_zycode, R.id.et_lxfs1, R.id.et_lxfs2})
    public void onTextChanged(CharSequence text) {
        // A button is enabled only when every field it checks is non-blank. For example, phone,
        // outpatient number and name filled but the code empty keeps btnBindMz disabled. The
        // inpatient check covers name, number, phone and code, but not the ID card or the contact
        // fields, even though those also fire this listener.
        if (bindType == 1) {
            if (!StringUtils.isNotBlank(etPhone.getText()) || !StringUtils.isNotBlank(etMzhm.getText()) || !StringUtils.isNotBlank(etName.getText()) || !StringUtils.isNotBlank(etCode.getText())) {
                btnBindMz.setEnabled(false);
            } else {
                btnBindMz.setEnabled(true);
            }
        } else if (bindType == 2) {
            if (!StringUtils.isNotBlank(mEtZyxm.getText()) || !StringUtils.isNotBlank(mEtZyhm.getText()) || !StringUtils.isNotBlank(etZyphone.getText()) || !StringUtils.isNotBlank(etZycode.getText())) {
                btnBindZy.setEnabled(false);
            } else {
                btnBindZy.setEnabled(true);
            }
        }
    }

    @OnClick({R.id.btn_bindMz, R.id.btn_bindZy, R.id.btn_code, R.id.btn_addzxing, R.id.iv_info, R.id.leftTab, R.id.rightTab, R.id.rb_in_hospital, R.id.rb_leave_hospital, R.id.btn_zycode})
    public void onClick(View view) {
        switch (view.getId()) {
            //切换门诊绑定患者
            case R.id.leftTab:
                changeBindType(Type.MZ.ordinal());
                break;
            //切换住院绑定患者
            case R.id.rightTab:
                changeBindType(Type.ZY.ordinal());
                break;
            //住院绑定
            case R.id.btn_bindZy:
                // hospitalStatus is 0 unless the leave-hospital radio was last chosen, in which
                // case it is 8.
                mvpPresenter.bindUserZy(mEtZyhm.getText().toString(), mEtZyxm.getText().toString(), etZyphone.getText().toString(), etZycode.getText().toString(), hospitalStatus);
                break;
            //门诊绑定
            case R.id.btn_bindMz:
                mvpPresenter.bindUserMz(etPhone.getText().toString(), etMzhm.getText().toString(), etName.getText().toString(), etCode.getText().toString());
                break;
            //扫页面二维码
            case R.id.btn_addzxing:
                // Request code 100 links this request to getCameraYes and getCameraNo; the scanner
                // opens only after the grant.
                AndPermission.with(this)
                        .requestCode(100)
                        .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .send();
                break;
            //查看就诊卡说明
            case R.id.iv_info:
                // The page is given as a path, which BaseWebActivity receives together with the
                // title.
                BaseWebActivity.goTo(mActivity, "就诊卡说明", "/wap/view/17");
                break;
            //住院绑定选择在院状态
            case R.id.rb_in_hospital:
                hospitalStatus = 0;
                break;
            //住院绑定选择离院状态
            case R.id.rb_leave_hospital:
                hospitalStatus = 8;
                break;
            case R.id.btn_code:
                // Disabled before validation so a second tap cannot start another request. A
                // failed check re-enables it at once. Otherwise getDataFailed or countDownFinish
                // turns it back on.
                btnCode.setEnabled(false);
                if (StringUtils.isBlank(etPhone.getText())
                        || StringUtils.isBlank(etMzhm.getText())
                        || StringUtils.isBlank(etName.getText())) {
                    T.showShort(mActivity, "请填写手机、门诊号码以及姓名");
                    btnCode.setEnabled(true);
                    return;
                }
                // bindType is sent as text, for example 1 becomes "1".
                mvpPresenter.getCode(bindType + "", etPhone.getText().toString(), etMzhm.getText().toString(), etName.getText().toString());
                break;
            case R.id.btn_zycode:
                btnZycode.setEnabled(false);
                if (StringUtils.isBlank(etZyphone.getText())
                        || StringUtils.isBlank(mEtZyhm.getText())
                        || StringUtils.isBlank(mEtZyxm.getText())) {
                    T.showShort(mActivity, "请填写手机、住院号码以及姓名");
                    btnZycode.setEnabled(true);
                    return;
                }
                // The inpatient code request also carries hospitalStatus, so the in-hospital or
                // leave-hospital choice must be made before pressing it.
                mvpPresenter.getZyCode(bindType + "", etZyphone.getText().toString(), mEtZyhm.getText().toString(), mEtZyxm.getText().toString(), hospitalStatus);
                break;
        }
    }

    /**
     * 切换绑定门诊患者或住院患者
     *
     * @param type
     */
    private void changeBindType(int type) {
        // Values other than 1 and 2 only set bindType and leave the views as they are. The scan
        // button shows on the inpatient tab only.
        bindType = type;
        switch (type) {
            case 1:
                leftTab.setChecked(true);
                mSvMz.setVisibility(View.VISIBLE);
                mSvZy.setVisibility(View.GONE);
                btnBindMz.setVisibility(View.VISIBLE);
                btnBindZy.setVisibility(View.GONE);
                btnAddzxing.setVisibility(View.GONE);
                break;
            case 2:
                mSvZy.setVisibility(View.VISIBLE);
                mSvMz.setVisibility(View.GONE);
                btnBindZy.setVisibility(View.VISIBLE);
                btnBindMz.setVisibility(View.GONE);
                btnAddzxing.setVisibility(View.VISIBLE);
                rightTab.setChecked(true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter's countdown timer before the activity is torn down.
        mvpPresenter.cancelTimer();
        super.onDestroy();
    }

    //扫描二维码页面回调获取数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码/条码回传
        if (resultCode == CaptureActivity.RESULT_CODE) {
            // Any result carrying CaptureActivity.RESULT_CODE is treated as a scan whatever the
            // request code; the text is kept in scanResult for the dialog's confirm step.
            scanResult = data.getExtras().getString("qr_scan_result");
            // A successful lookup answers through getZyBrdaSuccess, which opens the confirm
            // dialog.
            mvpPresenter.getZyBrda(scanResult);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to AndPermission, which dispatches to the methods annotated with code
        // 100.
        AndPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionYes(100)
    private void getCameraYes(List<String> grantedPermissions) {
        // Reached only once the camera and storage permissions are granted; the scanner result
        // returns to onActivityResult.
        CaptureActivity.goTo(mActivity);
    }

    @PermissionNo(100)
    private void getCameraNo(List<String> deniedPermissions) {
        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            // When the denial is permanent, the only way left is the system settings, opened
            // through a dialog tied to REQUEST_CODE_SETTING.
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }
        // Shown for every denial, whether or not the settings dialog was opened.
        toastShow("请开启必要权限，再重试！");
    }

    /**
     * Starts the screen for a result with request code 1, so a STATE_NORMAL caller receives
     * RESULT_OK from the success callbacks. Its body matches goTo(Activity, int, Type).
     */
    public static void goTo4Ret(Activity context, int state, Type type) {
        Intent intent = new Intent(context, BindUserAddActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, 1);
    }

    /**
     * Same launch as goTo4Ret: the caller's state and type go in as extras, and request code 1 is
     * used.
     */
    public static void goTo(Activity context, int state, Type type) {
        Intent intent = new Intent(context, BindUserAddActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, 1);
    }

    /**
     * Uses Type.ALL and sets no state, so init falls back to STATE_EMPTY. The screen is not
     * started for a result.
     */
    public static void goTo(Activity context) {
        Intent intent = new Intent(context, BindUserAddActivity.class);
        intent.putExtra("type", Type.ALL);
        context.startActivity(intent);
    }

    /**
     * Sets no state, so init uses STATE_EMPTY; the given type still restricts the tabs.
     */
    public static void goTo(Activity context, Type type) {
        Intent intent = new Intent(context, BindUserAddActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * Reports the soft keyboard as open when the window's visible frame ends above the decor
     * bottom by more than the navigation bar. Example: decor height 1920, visible bottom 1100 and
     * bar height 0 give 820, which is nonzero, so the keyboard counts as shown.
     */
    private boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Logs the same test under the tag "111" before returning it.
        L.i("111", ((screenHeight - rect.bottom - getSoftButtonsBarHeight()) != 0) + "");
        return screenHeight - rect.bottom - getSoftButtonsBarHeight() != 0;
    }

    /**
     * Returns the height of the on-screen navigation keys as the real display height minus the
     * usable height. For example, 2160 real and 2016 usable give 144; with no navigation keys the
     * heights match and it returns 0. getRealMetrics needs API 17, hence the annotation.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度,默认获取当前屏幕的不包括虚拟功能项高度
        this.mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //使用原始的真实,包含虚拟功能键高度
        this.mActivity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }


}
