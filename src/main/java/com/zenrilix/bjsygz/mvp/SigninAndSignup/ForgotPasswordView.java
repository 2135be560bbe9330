/*
 * Screen callbacks for password reset: loading, reset success, code result text and countdown
 * ticks.
 */
package com.zenrilix.bjsygz.mvp.SigninAndSignup;

public interface ForgotPasswordView {

    void showLoading(String msg);

    void hideLoading();

    void onForgotPasswordSuccess();

    void onCountDown(int time);

    void countDownFinish();

    void getCodeSuccess(String msg);

    void getCodeFailed(String msg);
}
