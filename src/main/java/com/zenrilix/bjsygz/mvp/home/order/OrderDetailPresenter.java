/*
 * Cancels an order through one of two server calls, or refunds a payment and then cancels,
 * reporting to OrderDetailView. Each method shows a loading message and subscribes through
 * addSubscription. The view's onSuccess is called from the subscriber's onSuccess, and the message
 * is hidden in onCompleted.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

import rx.Observable;
import rx.functions.Func1;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {

    public OrderDetailPresenter(OrderDetailView orderDetailView) {
        mvpView = orderDetailView;
    }

    /**
     * Cancels by ygdm, hylsh and yylsh through mApiStore.cancelOrder.
     */
    public void cancelOrder(String ygdm, String hylsh, String yylsh) {
        mvpView.showLoading("取消预约中...");
        addSubscription(mApiStore.cancelOrder(ygdm, hylsh, yylsh),
                new SubscriberCallBack<BaseResult>(new BaseMyApiCallBackImpl<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult model) {
                        mvpView.onSuccess();
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));
    }


    /**
     * Cancels by sfz and orderid through cancelOrderNewToServer; getRefund reuses this same call
     * as its second step.
     */
    public void cancelOrderNew(String sfz, String orderid) {

        mvpView.showLoading("取消预约中...");
        addSubscription(mApiStore.cancelOrderNewToServer(sfz, orderid),
                new SubscriberCallBack<BaseResult>(new BaseMyApiCallBackImpl<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult model) {
                        mvpView.onSuccess();
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));
    }

    /**
     * Runs two requests in sequence: the refund with zfid, amt and payType goes first, and its
     * result alone decides whether cancellation follows.
     */
    public void getRefund(String zfid, String amt, String payType, String sfz, String orderid) {
        mvpView.showLoading("取消预约中...");
        addSubscription(mApiStore.getRefundToServer(zfid, amt, payType)
                        .flatMap(new Func1<BaseResult, Observable<?>>() {
                            @Override
                            public Observable<?> call(BaseResult baseResult) {
                                // Cancellation through cancelOrderNewToServer follows only when
                                // getRet() is exactly "10000", and that call's result then reaches
                                // the subscriber. Any other ret, including null, skips
                                // cancellation and passes the refund result itself downstream.
                                if ("10000".equals(baseResult.getRet())) {
                                    return mApiStore.cancelOrderNewToServer(sfz, orderid);
                                } else {
                                    return Observable.just(baseResult);
                                }
                            }
                        }),


                new SubscriberCallBack<BaseResult>(new BaseMyApiCallBackImpl<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult model) {
                        mvpView.onSuccess();
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));
    }
}
