/*
 * Loads three kinds of data for a ksdm value and delivers each to its own YyghListView callback.
 * Each method shows a loading message and subscribes through addSubscription. The model is
 * forwarded in onSuccess, and the message is hidden in onCompleted.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class YyghListPresenter extends BasePresenter<YyghListView> {

    /**
     * Every request method dereferences the view stored here, so it must not be null.
     */
    public YyghListPresenter(YyghListView view) {
        mvpView = view;
    }

    /**
     * Fetches through getDoctorByDeptFromServer and hands the YyghListByDeptModel to
     * getDoctorByDept.
     */
    public void getDoctorByDept(String ksdm) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getDoctorByDeptFromServer(ksdm),
                new SubscriberCallBack<YyghListByDeptModel>(new BaseMyApiCallBackImpl<YyghListByDeptModel>() {
                    @Override
                    public void onSuccess(YyghListByDeptModel model) {
                        mvpView.getDoctorByDept(model);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));
    }

    /**
     * getDoctorPbFromServer yields the YyghListDatePbListModel that the view receives through
     * getDatePbList.
     */
    public void getDatePbList(String ksdm) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getDoctorPbFromServer(ksdm),
                new SubscriberCallBack<YyghListDatePbListModel>(new BaseMyApiCallBackImpl<YyghListDatePbListModel>() {
                    @Override
                    public void onSuccess(YyghListDatePbListModel model) {
                        mvpView.getDatePbList(model);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));
    }


    /**
     * Same shape against getYyghDoctorPbFromServer. Its model arrives through
     * getYyghNormalDatePbListSuccess, which keeps it apart from the getDatePbList result.
     */
    public void getYyghNormalDatePbList(String ksdm) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getYyghDoctorPbFromServer(ksdm),
                new SubscriberCallBack<YyghNormalDatePbListModel>(new BaseMyApiCallBackImpl<YyghNormalDatePbListModel>() {


                    @Override
                    public void onSuccess(YyghNormalDatePbListModel model) {
                        mvpView.getYyghNormalDatePbListSuccess(model);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));
    }
}
