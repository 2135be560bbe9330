/*
 * Drives the sign-up screen through the SignupView. getCode asks the server to send a code for a
 * phone and starts a 60-second countdown. signUp submits the phone, password and code.
 * setVisibility switches visibility on while a control is pressed and off on release. Each request
 * shows a loading message and hides it on completion, and failures pass through the base callback
 * before reaching the view. The countdown timer is kept in a field and reused, and cancelTimer
 * stops it.
 */
package com.zenrilix.bjsygz.mvp.SigninAndSignup;

import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class SignupPresenter extends BasePresenter<SignupView> {
    /**
     * Null until the first successful code request; later requests reuse it, so its finish
     * callback keeps the phone from that first request.
     */
    private CountDownTimer timer;

    public SignupPresenter(SignupView signupView) {
        attachView(signupView);
    }

    public void setVisibility(View view){
        // Consumes all touches by returning true, so click listeners on the view do not fire; only
        // press and release change state.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        view.setActivated(true);
                        mvpView.visibilityOn();
                        break;
                    case MotionEvent.ACTION_UP:
                        view.setActivated(false);
                        mvpView.visibilityOff();
                        break;
                }
                return true;
            }
        });
    }
    public void signUp(String phone,String pwd,String code){

        mvpView.showLoading("注册中");
        addSubscription(mApiStore.userReg(phone,pwd,"2",code), new SubscriberCallBack<BaseResult>(new BaseMyApiCallBackImpl<BaseResult>() {

            @Override
            public void onSuccess(BaseResult model) {
                mvpView.signUpSuccess(model);
                mvpView.getDataFaild(model.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Lets BaseMyApiCallBackImpl handle the failure first, then shows the message.
                super.onFailure(code, msg);
                mvpView.getDataFaild(msg);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
    public void getCode(final String phone){
        mvpView.showLoading("努力加载数据中，请您稍候...");
        addSubscription(mApiStore.checkPhone(phone,"1"), new SubscriberCallBack<BaseResult>(new BaseMyApiCallBackImpl<BaseResult>(){

            @Override
            public void onSuccess(BaseResult model) {
                mvpView.getDataSuccess(model);

                if (timer==null) {
                    timer = new CountDownTimer(1000*60,1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The cast applies before the division, so integer division truncates:
                            // 1500 ms left reports 1.
                            mvpView.onCountDown((int)millisUntilFinished/1000);
                        }

                        @Override
                        public void onFinish() {
                            mvpView.countDownFinish(phone);
                        }
                    };
                }
                // Starts after any successful response, with no check of its ret field.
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
     * No effect if the timer was never created.
     */
    public void cancelTimer(){
        if (timer!=null) {
            timer.cancel();
        }
    }
}
