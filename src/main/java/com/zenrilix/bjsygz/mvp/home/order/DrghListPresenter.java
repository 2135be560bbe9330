/*
 * Fetches a DrghListModel from one of two server calls and passes it to the DrghListView, with its
 * loading indicator shown until the request completes. Both request methods use the mvpView field
 * that the constructor sets.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class DrghListPresenter extends BasePresenter<DrghListView> {

    public DrghListPresenter(DrghListView drghListView) {
        mvpView = drghListView;
    }

    /**
     * Shows the loading message, subscribes to getRdghListFromServer and forwards the result;
     * hideLoading runs from onCompleted.
     */
    public void getDrghList(String regtype, String type, String ksdm) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getRdghListFromServer(regtype, type, ksdm),
                new SubscriberCallBack<DrghListModel>(new BaseMyApiCallBackImpl<DrghListModel>() {
                    @Override
                    public void onSuccess(DrghListModel result) {
                        mvpView.getRdghList(result);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));
    }

    /**
     * Follows the same flow against getYyghListFromServer, with the extra dateTime and zblb
     * arguments. Its result reaches the same getRdghList callback, so the view cannot tell the two
     * sources apart.
     */
    public void getYyghList(String dateTime, String regtype, String type, String ksdm, String zblb) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getYyghListFromServer(dateTime, regtype, type, ksdm, zblb),
                new SubscriberCallBack<DrghListModel>(new BaseMyApiCallBackImpl<DrghListModel>() {
                    @Override
                    public void onSuccess(DrghListModel result) {
                        mvpView.getRdghList(result);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));
    }
}
