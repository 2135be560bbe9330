/*
 * Sign-up screen: the Next button is enabled only while the phone and password are both non-blank.
 * A click validates them, asks the presenter for a verification code and opens CodeActivity once
 * the code is sent. The counting flag and sentPhone are set by getDataSuccess and counting is
 * cleared by countDownFinish; together they keep a second click during the countdown from
 * requesting another code. A SIGNUP_SUCCESS result from CodeActivity is passed back to the caller
 * as SIGNUP_OK.
 */
package com.zenrilix.bjsygz.ui.SiginAndSignup;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.SigninAndSignup.SignupPresenter;
import com.zenrilix.bjsygz.mvp.SigninAndSignup.SignupView;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.ui.enums.ResultEnum;

import org.apache.commons.lang3.StringUtils;

/**
 * 注册界面：填写手机号和密码，发送验证码后进入验证码页面
 */
public class SignupActivity extends MvpActivity<SignupPresenter> implements SignupView {
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.btn_visibility)
    Button mBtnVisibility;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    /**
     * 已发送验证码的手机号，倒计时结束前再次点击下一步不重复发送
     */
    private String sentPhone = "";
    /**
     * True from a successful code request until countDownFinish is called; it decides whether
     * onClick may request a new code.
     */
    private boolean counting = false;
    /**
     * Seconds left, as last reported through onCountDown; used only in the wait message.
     */
    private int secondLeft = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signinandsignup_activity_signup);
        init();
    }

    private void init() {
        initTitle("用户注册");
        mBtnNext.setEnabled(false);
        mvpPresenter.setVisibility(mBtnVisibility);
    }

    @Override
    protected SignupPresenter createPresenter() {
        return new SignupPresenter(this);
    }

    @OnTextChanged({R.id.et_phone, R.id.et_password})
    public void onTextChanged(CharSequence s) {
        // Both fields are checked on every change in either one, so clearing one of them disables
        // Next again.
        if (StringUtils.isNotBlank(mEtPassword.getText()) && StringUtils.isNotBlank(mEtPhone.getText())) {
            mBtnNext.setEnabled(true);
        } else {
            mBtnNext.setEnabled(false);
        }
    }

    @OnClick(R.id.btn_next)
    public void onClick(View view) {
        String phone = mEtPhone.getText().toString().trim();
        String pwd = mEtPassword.getText().toString();
        // The trimmed phone must be exactly 11 digits starting with 1. For example, "13800138000"
        // passes; a number starting with 2 or having 10 digits is rejected.
        if (!phone.matches("^1\\d{10}$")) {
            toastShow("请输入正确的手机号码");
            return;
        }
        if (pwd.length() < 6) {
            toastShow("密码不能少于6位");
            return;
        }
        // Example: a code was sent to phone A and 40 seconds remain. Clicking again with A reopens
        // CodeActivity without a new request; clicking with phone B shows the wait text formatted
        // with 40.
        if (counting) {
            if (phone.equals(sentPhone)) {
                CodeActivity.goTo4Ret(mActivity, phone, pwd);
            } else {
                toastShow(String.format(getResources().getString(R.string.signup_second), secondLeft));
            }
            return;
        }
        // Next stays disabled until getDataSuccess or getDataFaild re-enables it, so a second tap
        // cannot fire a second request meanwhile. sentPhone is stored before the request because
        // getDataSuccess reads it.
        mBtnNext.setEnabled(false);
        sentPhone = phone;
        mvpPresenter.getCode(phone);
    }

    @Override
    public void showLoading(String msg) {
        showProgress(msg);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    /**
     * 验证码已发送
     */
    @Override
    public void getDataSuccess(BaseResult data) {
        counting = true;
        mBtnNext.setEnabled(true);
        toastShow(data.getMsg());
        // Passes sentPhone rather than the current field, so an edit to the phone while the
        // request was in flight does not change the number handed on; the password is read fresh.
        CodeActivity.goTo4Ret(mActivity, sentPhone, mEtPassword.getText().toString());
    }

    @Override
    public void getDataFaild(String msg) {
        mBtnNext.setEnabled(true);
        toastShow(msg);
    }

    @Override
    public void signUpSuccess(BaseResult baseResult) {
        Intent intent = new Intent();
        intent.putExtra(CodeActivity.PHONE_NO, mEtPhone.getText().toString().trim());
        intent.putExtra(CodeActivity.PASSWORD, mEtPassword.getText().toString());
        setResult(ResultEnum.SIGNUP_OK.getCode(), intent);
        finish();
    }

    @Override
    public void visibilityOn() {
        mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after switching the transformation method.
        mEtPassword.setSelection(mEtPassword.getText().length());
    }

    @Override
    public void visibilityOff() {
        mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mEtPassword.setSelection(mEtPassword.getText().length());
    }

    @Override
    public void onCountDown(int time) {
        secondLeft = time;
    }

    @Override
    public void countDownFinish(String phone) {
        counting = false;
    }

    /**
     * 验证码页面注册成功后，把手机号和密码交回登录页面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a SIGNUP_SUCCESS result that carries data is forwarded. Its extras go back
        // unchanged under the same SIGNUP_OK code that signUpSuccess uses.
        if (resultCode == CodeActivity.SIGNUP_SUCCESS && data != null) {
            setResult(ResultEnum.SIGNUP_OK.getCode(), data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Asks the presenter to cancel its timer before the screen is torn down.
        mvpPresenter.cancelTimer();
        super.onDestroy();
    }
}
