/*
 * Runs the password-reset screen. checkPhone asks the server to send a code and starts a 60-second
 * countdown. forgotPassword submits the phone, the code and the new password. Each call shows a
 * loading message and hides it when the request completes. Results go to the ForgotPasswordView,
 * and failures first pass through the base callback's own handling. The countdown timer lives in a
 * field so cancelTimer can stop it.
 */
package com.zenrilix.bjsygz.mvp.SigninAndSignup;

import android.os.CountDownTimer;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordView> {
    /**
     * Built on the first successful code request and reused afterwards; null until then.
     */
    private CountDownTimer timer;

    public ForgotPasswordPresenter(ForgotPasswordView forgotPasswordView) {
        this.mvpView = forgotPasswordView;
    }
    public void forgotPassword(final String phone, String code, String psw){
        mvpView.showLoading("正在修改...");
        // Overrides only success and completion, so a failure gets BaseMyApiCallBackImpl's default
        // handling and no extra view call from here.
        addSubscription(mApiStore.forgetPassword(phone, code, psw), new SubscriberCallBack<BaseResult>(
                new BaseMyApiCallBackImpl<BaseResult>() {

                    @Override
                    public void onSuccess(BaseResult model) {
                        mvpView.onForgotPasswordSuccess();
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));
    }

    public void checkPhone(String phone){
        mvpView.showLoading("获取验证码中");
        addSubscription(mApiStore.checkPhone(phone,2), new SubscriberCallBack<BaseResult>(new BaseMyApiCallBackImpl<BaseResult>() {
            @Override
            public void onSuccess(BaseResult model) {
                // Passes only the server's msg text to the view, not the whole result.
                mvpView.getCodeSuccess(model.getMsg());
                if (timer==null) {
                    timer = new CountDownTimer(1000*60,1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // (int)millisUntilFinished is divided by 1000, so 30000 ms left reports 30.
                            mvpView.onCountDown((int)millisUntilFinished/1000);
                        }

                        @Override
                        public void onFinish() {
                            mvpView.countDownFinish();
                        }
                    };
                }
                // Starts the countdown after every successful response, without checking its ret
                // field.
                timer.start();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                mvpView.getCodeFailed(msg);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
    /**
     * Does nothing when no code request has ever succeeded.
     */
    public void cancelTimer(){
        if (timer!=null) {
            timer.cancel();
        }
    }
}
