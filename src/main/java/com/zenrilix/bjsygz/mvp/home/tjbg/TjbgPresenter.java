/*
 * Presenter for a two-step report query. First, checkTjbrda requests a verification code and, on
 * success, starts a 60-second countdown that reports the seconds left to the view. Then getTjbg
 * queries with the report number and that code. The timer is kept in a field shared across calls,
 * and cancelTimer stops it.
 */
package com.zenrilix.bjsygz.mvp.home.tjbg;

import android.os.CountDownTimer;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class TjbgPresenter extends BasePresenter<TjbgView> {

    public TjbgPresenter(TjbgView view) {
        attachView(view);
    }

    /**
     * Created on the first successful code request and reused afterwards, so every later success
     * restarts the same timer.
     */
    private CountDownTimer timer;

    public void checkTjbrda(String pass, String id) {
        mvpView.showLoading("获取验证码中...");
        addSubscription(mApiStore.checkTjbrda(pass, id), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<BaseResult>() {
            @Override
            public void onSuccess(BaseResult model) {
                if (timer == null) {
                    timer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The cast applies before the division, so 59,999 ms stays 59,999 as
                            // an int and then divides to 59 seconds; the values stay under 60,000,
                            // well within int range.
                            mvpView.onCountDown((int) millisUntilFinished / 1000);
                        }

                        @Override
                        public void onFinish() {
                            // Re-enables the code button with a retry label once the countdown
                            // ends.
                            mvpView.setBtnCodeEnable("重新获取");
                        }
                    };
                }
                timer.start();
                mvpView.onGetCodeSuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
            @Override
            public void onFailure(int code, String msg) {
                // The view is told first, then the inherited handling runs with the same code and
                // message.
                mvpView.onGetCodeFailure();
                super.onFailure(code, msg);
            }
        }));
    }

    public void getTjbg(String tjbh, String code) {
        mvpView.showLoading("查询中...");
        addSubscription(mApiStore.getTjbg(tjbh, code), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<TjbgModel>() {
            @Override
            public void onSuccess(TjbgModel model) {
                mvpView.onSuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }

    public void cancelTimer() {
        if (timer != null)
            timer.cancel();
    }
}
