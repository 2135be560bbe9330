/*
 * Presenter for the screen that adds a bound patient. Each public method shows a loading message
 * on the view, subscribes to one mApiStore request through addSubscription, and routes the reply
 * to a matching view callback, hiding the loading message in onCompleted. The two
 * verification-code requests share one CountDownTimer field. That timer is built on the first
 * successful request and started again on each later success, ticking the view once a second for
 * 60 seconds. cancelTimer is the only way the shown code stops it early.
 */
package com.zenrilix.bjsygz.mvp.more;

import android.os.CountDownTimer;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class BindUserAddPresenter extends BasePresenter<BindUserAddView> {

    /**
     * Shared by getCode and getZyCode; it stays null until the first successful code request,
     * which is why cancelTimer checks for null.
     */
    private CountDownTimer timer;

    public BindUserAddPresenter(BindUserAddView mvpView) {
        // Stores the view in the field inherited from BasePresenter, which every callback below
        // calls back into.
        this.mvpView = mvpView;
    }

    /**
     * 门诊
     */
    public void getCode(String ylkh, String sfzh, String grbh, String type) {
        mvpView.showLoading("获取验证码中");
        addSubscription(mApiStore.getCode(ylkh, sfzh, grbh, type), new SubscriberCallBack<BaseResult>(new BaseMyApiCallBackImpl<BaseResult>() {

            @Override
            public void onSuccess(BaseResult model) {
                // The server's message reaches the view before the countdown starts.
                mvpView.getCodeSuccess(model.getMsg());
                // Only the first success builds the timer; later successes from either code method
                // reuse it, so its callbacks are whichever of the two identical sets was created
                // first.
                if (timer == null) {
                    // 60,000 ms in total with a 1,000 ms interval, so the view sees roughly one
                    // tick per second.
                    timer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long miilis) {
                            // The cast applies to miilis before the division, so integer division
                            // truncates: 59,400 ms remaining gives 59.
                            mvpView.onCountDown((int) miilis / 1000);
                        }

                        @Override
                        public void onFinish() {
                            mvpView.countDownFinish();
                        }
                    };
                }
                // start() runs on every success, so each successful request begins a full
                // 60-second countdown on the shared timer.
                timer.start();
            }

            @Override
            public void onFailure(int code, String msg) {
                // The base implementation runs first, then the view receives the server message.
                super.onFailure(code, msg);
                mvpView.getDataFailed(msg);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }

    /**
     * 住院
     */
    public void getZyCode(String sfzh, String yddh, String wdbm, String name, int cypb) {
        mvpView.showLoading("获取验证码中");
        // Sends a different parameter set than getCode, including the int cypb, but handles the
        // reply the same way and drives the same shared timer.
        addSubscription(mApiStore.getZyCode(sfzh, yddh, wdbm, name, cypb), new SubscriberCallBack<BaseResult>(new BaseMyApiCallBackImpl<BaseResult>() {

            @Override
            public void onSuccess(BaseResult model) {
                mvpView.getCodeSuccess(model.getMsg());
                if (timer == null) {
                    timer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long miilis) {
                            mvpView.onCountDown((int) miilis / 1000);
                        }

                        @Override
                        public void onFinish() {
                            mvpView.countDownFinish();
                        }
                    };
                }
                timer.start();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                mvpView.getDataFailed(msg);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }

    /**
     * 绑定门诊就诊人
     */
    public void bindUserMz(String ylkh, String sfzh, String grbh, String code) {
        mvpView.showLoading("绑定就诊人中");
        // The two bind methods pass different fixed first arguments, "1" here and "2" in
        // bindUserZy; success hands the server message to getDateSuccess.
        addSubscription(mApiStore.bindUser("1", ylkh, sfzh, grbh, code), new SubscriberCallBack<BaseResult>(new BaseMyApiCallBackImpl<BaseResult>() {

            @Override
            public void onSuccess(BaseResult model) {
                mvpView.getDateSuccess(model.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                mvpView.getDataFailed(msg);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }

    /**
     * 绑定住院就诊人
     */
    public void bindUserZy(String wdmc, String zymc, String wdbm, String code, int cypb) {
        mvpView.showLoading("绑定就诊人中");
        addSubscription(mApiStore.bindZyBrda("2", wdmc, zymc, wdbm, code, cypb), new SubscriberCallBack<BaseResult>(new BaseMyApiCallBackImpl<BaseResult>() {

            @Override
            public void onSuccess(BaseResult model) {
                mvpView.getDateSuccess(model.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the base failure handling runs here; this method makes no getDataFailed
                // call on the view.
                super.onFailure(code, msg);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }

    /**
     * 获取绑定列表
     */
    public void getBindUserListFromServer() {
        mvpView.showLoading("正在同步本地数据...");
        // No onFailure override here or in any request after it in this class, so failures go
        // through BaseMyApiCallBackImpl alone; the list goes to bindUserSuccess.
        addSubscription(mApiStore.getBindList(), new SubscriberCallBack<BindListModel>(new BaseMyApiCallBackImpl<BindListModel>() {

            @Override
            public void onSuccess(BindListModel model) {
                mvpView.bindUserSuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }

    /**
     * 获取住院病人信息
     */
    public void getZyBrda(String bz) {
        mvpView.showLoading("请稍候...");
        addSubscription(mApiStore.getZyBrda(bz), new SubscriberCallBack<BindUserQRmodel>(new BaseMyApiCallBackImpl<BindUserQRmodel>() {

            @Override
            public void onSuccess(BindUserQRmodel model) {
                mvpView.getZyBrdaSuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }

    public void getZyBrda2(String bz) {
        mvpView.showLoading("请稍候...");
        addSubscription(mApiStore.getZyBrda2(bz), new SubscriberCallBack<BaseResult>(new BaseMyApiCallBackImpl<BaseResult>() {

            @Override
            public void onSuccess(BaseResult model) {
                // The response body is not inspected; success only signals the view.
                mvpView.getZyBrda2Success();
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }

    public void cancelTimer() {
        // timer is null until a code request has succeeded, so there may be nothing to cancel.
        if (timer != null) {
            timer.cancel();
        }
    }

    public void getHosPatientInfo(String bz, String username, String crdnum) {
        mvpView.showLoading("请稍候...");
        addSubscription(mApiStore.getHosPatientInfoFromServer(bz, username, crdnum), new SubscriberCallBack<BindUserGetHosPatientInfoModel>(new BaseMyApiCallBackImpl<BindUserGetHosPatientInfoModel>() {

            @Override
            public void onSuccess(BindUserGetHosPatientInfoModel model) {
                mvpView.getHosPatientInfo(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }

    public void modifyHosPhone(String wdbm, String zymc, String wdmc, String zytel, String nexintel) {
        mvpView.showLoading("请稍候...");
        // Arguments reach modifyHosPhoneToServer in a different order from this method's
        // parameters: zymc goes first, then wdbm, while wdmc, zytel and nexintel keep their
        // positions.
        addSubscription(mApiStore.modifyHosPhoneToServer(zymc, wdbm, wdmc, zytel, nexintel), new SubscriberCallBack<BaseResult>(new BaseMyApiCallBackImpl<BaseResult>() {

            @Override
            public void onSuccess(BaseResult model) {
                // The whole BaseResult is forwarded, leaving the view to read its fields.
                mvpView.modifyHosPhone(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
}
