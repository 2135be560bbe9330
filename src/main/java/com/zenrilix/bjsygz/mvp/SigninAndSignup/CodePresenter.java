/*
 * Drives a registration screen through two server calls and reports each step to a CodeView.
 * getCode asks the server to send a code for a phone number. Once that request succeeds, it starts
 * a 60-second countdown that reports the remaining seconds on each tick and hands the phone back
 * when it ends. signUp submits phone, password and code, then routes the response by its ret
 * field. Both calls show a loading message first and hide it on completion. The countdown timer is
 * kept in a field so cancelTimer can stop it.
 */
package com.zenrilix.bjsygz.mvp.SigninAndSignup;

import android.os.CountDownTimer;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.rxjava.ApiCallback;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class CodePresenter extends BasePresenter<CodeView>{
    /**
     * Null until the first successful code request; later requests reuse it rather than building a
     * new one.
     */
    private CountDownTimer timer;

    public CodePresenter(CodeView codeView) {
        this.mvpView = codeView;
    }

    public void signUp(String phone,String pwd,String code){

        mvpView.showLoading("注册中");
        addSubscription(mApiStore.userReg(phone,pwd,"2",code), new SubscriberCallBack<>(new ApiCallback<BaseResult>() {
            @Override
            public void onSuccess(BaseResult model) {
                // A ret of "1" counts as success; any other value sends the server's msg to the
                // view as a failure.
                if ("1".equals(model.getRet())) {
                    mvpView.signUpSuccess(model);
                }else{
                    mvpView.getDataFaild(model.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getDataFaild(msg);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
    public void getCode(final String phone){
        mvpView.showLoading("请求中...");
        addSubscription(mApiStore.checkPhone(phone,"1"), new SubscriberCallBack<BaseResult>(new BaseMyApiCallBackImpl<BaseResult>(){

            @Override
            public void onSuccess(BaseResult model) {
                mvpView.getDataSuccess(model);

                if (timer==null) {
                    timer = new CountDownTimer(1000*60,1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The cast applies before the division, so integer division truncates:
                            // 59400 ms left reports 59.
                            mvpView.onCountDown((int)millisUntilFinished/1000);
                        }

                        @Override
                        public void onFinish() {
                            // Hands back the phone captured when the timer was first built, which
                            // comes from the first successful request.
                            mvpView.countDownFinish(phone);
                        }
                    };
                }
                // Starts the 60 s countdown after every successful response, whatever its ret
                // value.
                timer.start();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                mvpView.getDataFaild(msg);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
    /**
     * Does nothing if no code request has succeeded yet, since the timer is still null.
     */
    public void cancelTimer(){
        if (timer!=null) {
            timer.cancel();
        }
    }
}
