/*
 * Password reset screen: the user enters a phone number to request a verification code, then types
 * the code and a new password twice. onClick checks each input locally and only then calls
 * ForgotPasswordPresenter. The presenter answers through the ForgotPasswordView callbacks, which
 * relabel or re-enable the code button and close the screen on success. The presenter's timer is
 * cancelled in onDestroy.
 */
package com.zenrilix.bjsygz.ui.SiginAndSignup;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.SigninAndSignup.ForgotPasswordPresenter;
import com.zenrilix.bjsygz.mvp.SigninAndSignup.ForgotPasswordView;
import com.zenrilix.utils.T;

import org.apache.commons.lang3.StringUtils;

public class ForgotPasswordActivity extends MvpActivity<ForgotPasswordPresenter> implements ForgotPasswordView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_code)
    Button btnCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signinandsignup_activity_forgot_password);
        init();
    }

    private void init() {

    }

    @Override
    protected ForgotPasswordPresenter createPresenter() {
        return new ForgotPasswordPresenter(this);
    }

    /**
     * 显示loading中
     */
    @Override
    public void showLoading(String text) {
        showProgress(text);
    }

    /**
     * 隐藏loading
     */
    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onCountDown(int second) {
        // Uses the same format resource as the sign-up screen: the remaining seconds fill the
        // placeholder in the button label.
        String btnCodeStr = String.format(getResources().getString(R.string.signup_second), second);
        btnCode.setText(btnCodeStr);
    }

    @Override
    public void countDownFinish() {
        // Restores both the enabled state and the idle label; getCodeFailed only re-enables the
        // button and leaves its label as it was.
        btnCode.setEnabled(true);
        btnCode.setText(getResources().getString(R.string.signup_code_text));
    }

    @Override
    public void getCodeSuccess(String msg) {
        // A fixed success text is shown; the message passed in is not displayed.
        T.showShort(mActivity, "验证码发送成功");
    }

    @Override
    public void getCodeFailed(String msg) {
        btnCode.setEnabled(true);
    }

    @Override
    public void onForgotPasswordSuccess() {
        finish();
    }

    @OnClick({R.id.btn_code, R.id.btn_forget, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_code:
                // A blank phone stops here with a toast and leaves the button enabled; otherwise
                // the button stays disabled until countDownFinish or getCodeFailed.
                if (StringUtils.isBlank(etPhone.getText())) {
                    T.showShort(mActivity, "请输入手机号");
                    break;
                }
                btnCode.setEnabled(false);
                // The raw text is sent as typed; this method does no format check on the number.
                mvpPresenter.checkPhone(etPhone.getText().toString());
                break;
            case R.id.btn_forget:
                // Checks run in order (code, password, confirmation, match), and the first one
                // that fails shows its toast and stops the branch.
                if (StringUtils.isBlank(etCode.getText())) {
                    T.showShort(mActivity, "请输入验证码");
                    break;
                }
                if (StringUtils.isBlank(etPassword.getText())) {
                    T.showShort(mActivity, "请输入密码");
                    break;
                }
                if (StringUtils.isBlank(etConfirmPassword.getText())) {
                    T.showShort(mActivity, "请输入确认密码");
                    break;
                }
                // StringUtils.equals compares the two CharSequences by content, so identical text
                // in the two separate Editable objects counts as a match.
                if (!StringUtils.equals(etPassword.getText(), etConfirmPassword.getText())) {
                    T.showShort(mActivity, "密码与确认密码不一致");
                    break;
                }
                mvpPresenter.forgotPassword(etPhone.getText().toString(), etCode.getText().toString(), etPassword.getText().toString());
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer that drives onCountDown and countDownFinish when the screen goes away,
        // since both callbacks write to btnCode.
        mvpPresenter.cancelTimer();
        super.onDestroy();
    }
}
