/*
 * Drives a DyqdView with two requests. getMyConfirmList loads a DyqdModel for an id and passes it
 * to onSuccess. confirmOrder sends a confirmation for an id and passes the BaseResult reply to
 * qdSuccess. Each request shows its own loading message first and hides it in onCompleted.
 */
package com.zenrilix.bjsygz.mvp.home.myqueue;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

/**
 * The view's two type parameters bind onSuccess to DyqdModel and qdSuccess to BaseResult.
 */
public class DyqdPresenter extends BasePresenter<DyqdView<DyqdModel, BaseResult>> {

    public DyqdPresenter(DyqdView<DyqdModel, BaseResult> mvpView) {
        attachView(mvpView);
    }

    /**
     * 获取我的都排队过诊列表
     *
     * @param id
     */
    public void getMyConfirmList(String id) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getMyConfirmList(id), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<DyqdModel>() {
            @Override
            public void onSuccess(DyqdModel model) {
                mvpView.onSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                mvpView.onFailure(code, msg);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }

    /**
     * 过诊确认
     *
     * @param id
     */
    public void confirmOrder(String id) {
        mvpView.showLoading("签到中...");
        // Unlike getMyConfirmList, this request does not forward failures to the view.
        addSubscription(mApiStore.confirmOrder(id), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<BaseResult>() {
            @Override
            public void onSuccess(BaseResult model) {
                mvpView.qdSuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
}
