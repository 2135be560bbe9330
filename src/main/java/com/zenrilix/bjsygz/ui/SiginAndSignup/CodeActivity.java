/*
 * Second step of sign-up: it takes a phone number and password from the previous screen, shows the
 * number masked, lets the user request a verification code, and then submits phone, password and
 * code. Button clicks go to CodePresenter, which reports back through the CodeView callbacks.
 * Countdown ticks relabel the code button, and failures or the end of the countdown re-enable it.
 * A successful sign-up hands phone and password back to the caller as the activity result. The
 * phone and password come from the intent extras that goTo4Ret puts in, so init relies on those
 * extras being present.
 */
package com.zenrilix.bjsygz.ui.SiginAndSignup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.SigninAndSignup.CodePresenter;
import com.zenrilix.bjsygz.mvp.SigninAndSignup.CodeView;
import com.zenrilix.bjsygz.retrofit.BaseResult;

import org.apache.commons.lang3.StringUtils;

/**
 * 验证码页面
 */
public class CodeActivity extends MvpActivity<CodePresenter> implements CodeView {
    /**
     * Extra key for the password; SigninActivity uses this constant to read the password back from
     * the result intent.
     */
    public static final String PASSWORD = "pwd";
    /**
     * Used as the result code in signUpSuccess and as the request code in goTo4Ret, so both
     * carry the value 1.
     */
    public static final int SIGNUP_SUCCESS = 1;
    /**
     * Extra key for the phone number, used both on the launching intent and on the result intent.
     */
    public static final String PHONE_NO = "phone_no";
    @BindView(R.id.tvTip)
    TextView mTvTip;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.btn_code)
    Button mBtnCode;
    @BindView(R.id.titlebar_left_img)
    ImageView mTitlebarLeftImg;
    @BindView(R.id.titlebar_title)
    TextView mTitlebarTitle;
    @BindView(R.id.titlebar_right_img)
    ImageView mTitlebarRightImg;
    @BindView(R.id.titlebar)
    RelativeLayout mTitlebar;
    private ProgressDialog mProgressDialog;
    @BindView(R.id.btn_signup)
    Button mBtnSignup;
    @BindView(R.id.et_code)
    EditText mEtCode;
    /**
     * Copied from the launching intent in init and reused for every getCode and signUp call.
     */
    private String phone;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signinandsignup_activity_getcode);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        //电话显示如180****1234
        phone = getIntent().getExtras().getString(PHONE_NO, "");
        password = getIntent().getExtras().getString(PASSWORD, "");
        // The regex masks the middle four digits only when the whole string is exactly 3+4+4
        // digits: 18012341234 becomes 180****1234, while a number of any other length is shown
        // unchanged.
        String tipStr = String.format(getResources().getString(R.string.signup_tip_text),
                phone.replaceAll("^(\\d{3})\\d{4}(\\d{4})$", "$1****$2"));
        mTvTip.setText(tipStr);
        initTitle("用户注册");
    }

    @Override
    protected CodePresenter createPresenter() {
        return new CodePresenter(this);
    }


    @OnTextChanged(R.id.et_code)
    public void OnTextChanged(CharSequence s) {
        // Runs on each edit; sign-up is enabled only while the code has at least one
        // non-whitespace character, so "   " keeps the button disabled.
        if (StringUtils.isNotBlank(s)) {
            mBtnSignup.setEnabled(true);
        } else {
            mBtnSignup.setEnabled(false);
        }
    }

    @OnClick({R.id.btn_code, R.id.btn_signup})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_code:
                // Disabled before the request so it can't be tapped again; only countDownFinish or
                // getDataFaild turn it back on.
                mBtnCode.setEnabled(false);
                mvpPresenter.getCode(phone);
                break;
            case R.id.btn_signup:
                // Sends the stored phone and password with whatever code was typed; the enabled
                // state set by OnTextChanged is the only check on the code.
                mvpPresenter.signUp(phone, password, mEtCode.getText().toString());
                break;
        }
    }

    @Override
    public void onCountDown(int second) {
        // The resource is a format pattern that takes the remaining seconds, so each tick rewrites
        // the button label.
        String btnCodeStr = String.format(getResources().getString(R.string.signup_second), second);
        mBtnCode.setText(btnCodeStr);
    }

    @Override
    public void countDownFinish(String msg) {
        mBtnCode.setEnabled(true);
        mBtnCode.setText(getResources().getString(R.string.signup_code_text));
    }

    /**
     * 显示dialog
     */
    @Override
    public void showLoading(String msg) {
        showProgress(msg);
    }

    /**
     * 隐藏dialog
     */
    @Override
    public void hideLoading() {
        hideProgress();
    }

    /**
     * 错误返回
     */
    @Override
    public void getDataFaild(String msg) {
        // Restores the idle label and enables the button so the user can ask for a new code after
        // an error.
        mBtnCode.setText(getResources().getString(R.string.signup_code_text));
        mBtnCode.setEnabled(true);
    }

    /**
     * 参数获取
     */
    @Override
    public void getDataSuccess(BaseResult data) {
        toastShow(data.getMsg());
    }

    /**
     * 注册返回
     */
    @Override
    public void signUpSuccess(BaseResult data) {
        //成功直接跳转到登录并返回一条数据
        Intent intent = new Intent();
        //回传用户名
        intent.putExtra(PHONE_NO, getIntent().getExtras().getString(PHONE_NO));
        // Reads the extras again rather than the fields; both hold the same values because init
        // copied them from this intent.
        intent.putExtra(PASSWORD, getIntent().getExtras().getString(PASSWORD));
        // SigninActivity's onActivityResult compares the result code with ResultEnum.SIGNUP_OK to
        // decide whether to fill in the fields and sign in.
        setResult(SIGNUP_SUCCESS, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The countdown drives onCountDown and countDownFinish, which write to mBtnCode, so the
        // presenter's timer is cancelled as the screen is destroyed.
        mvpPresenter.cancelTimer();
        super.onDestroy();
    }

    /**
     * Starts this screen for a result with phone and password as extras; SIGNUP_SUCCESS also
     * serves as the request code.
     */
    public static void goTo4Ret(Activity context, String phone, String pwd) {
        Intent intent = new Intent(context, CodeActivity.class);
        intent.putExtra(PHONE_NO, phone);
        intent.putExtra(PASSWORD, pwd);
        context.startActivityForResult(intent, SIGNUP_SUCCESS);
    }
}
