/*
 * Submits an order confirmation through one of two server calls and reports the raw BaseResult to
 * YyghConfirmView. The loading message shows from the start of the call until onCompleted.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class YyghConfirmPresenter extends BasePresenter<YyghConfirmView> {

    public YyghConfirmPresenter(YyghConfirmView yyghConfirmView) {
        mvpView = yyghConfirmView;
    }

    /**
     * Passes its seven arguments unchanged, in the same order, to mApiStore.order.
     */
    public void confirmOrder(String id, String mzhm, String pblsh, String ygdm, String ygxm, String jzrq, String sdbz) {
        mvpView.showLoading("正在预约...");
        addSubscription(mApiStore.order(id, mzhm, pblsh, ygdm, ygxm, jzrq, sdbz),
                new SubscriberCallBack<BaseResult>(new BaseMyApiCallBackImpl<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult model) {
                        // The whole result goes to the view, which gets it this same way from both
                        // confirmation methods.
                        mvpView.getDataSuccess(model);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));
    }


    /**
     * Passes all twelve arguments in declaration order to mApiStore.comfirmOrder. Every parameter
     * is a String, so swapping two at a call site still compiles; the order here must match that
     * method's parameters.
     */
    public void confirmOrderNew(String id, String num, String ampm
            , String clinictype, String expertid, String ghname, String ksid,
                                String mobile, String patientId, String sfz
            , String shiftdate, String userId) {
        mvpView.showLoading("正在预约...");
        addSubscription(mApiStore.comfirmOrder(id, num, ampm, clinictype,
                expertid, ghname, ksid, mobile, patientId, sfz, shiftdate, userId),
                new SubscriberCallBack<BaseResult>(new BaseMyApiCallBackImpl<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult model) {
                        mvpView.getDataSuccess(model);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));


    }
}
