/*
 * Loads a record model for an sfz and endtime and passes it to OrderRecordView, with a loading
 * message shown until completion.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class OrderRecordPresenter extends BasePresenter<OrderRecordView> {

    /**
     * Stores the view in the inherited mvpView, which getOrderRecord dereferences.
     */
    public OrderRecordPresenter(OrderRecordView orderRecordView) {
        mvpView = orderRecordView;
    }

    /**
     * Passes the OrderRecordNewModel from getOrderRecordFromServer straight to the view's
     * getOrderRecord; hideLoading is called from onCompleted alone.
     */
    public void getOrderRecord(String sfz, String endtime) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getOrderRecordFromServer(sfz, endtime),
                new SubscriberCallBack<OrderRecordNewModel>(new BaseMyApiCallBackImpl<OrderRecordNewModel>() {
                    @Override
                    public void onSuccess(OrderRecordNewModel model) {
                        mvpView.getOrderRecord(model);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));
    }
}
