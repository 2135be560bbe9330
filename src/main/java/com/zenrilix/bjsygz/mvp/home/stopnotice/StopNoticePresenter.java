/*
 * Presenter that fetches the stop-notice list for a tgbz value and hands the StopNoticeModel to a
 * generic BaseView's onSuccess. It shows loading while the request runs and hides it from
 * onCompleted.
 */
package com.zenrilix.bjsygz.mvp.home.stopnotice;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class StopNoticePresenter extends BasePresenter<BaseView<StopNoticeModel>> {

    /**
     * The view is attached here, before any request can start, because getNoticeList calls mvpView
     * immediately.
     */
    public StopNoticePresenter(BaseView<StopNoticeModel> view) {
        attachView(view);
    }
    public void getNoticeList(String tgbz){
        mvpView.showLoading("数据加载中...");
        addSubscription(mApiStore.getStopNoticeListFromServer(tgbz), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<StopNoticeModel>() {
            @Override
            public void onSuccess(StopNoticeModel model) {
                mvpView.onSuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
}
