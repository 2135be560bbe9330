/*
 * Fetches a report by study id from one of two endpoints and routes each result to its own view
 * callback, getData or getDataCai. Both requests show a loading message first, hide it in
 * onCompleted and pass failures to the view's onFailure.
 */
package com.zenrilix.bjsygz.mvp.messages;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.rxjava.ApiCallback;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class UisRisReportPresenter extends BasePresenter<UisRisReportView> {
    public UisRisReportPresenter(UisRisReportView view) {
        attachView(view);
    }
    public void getReport(String studyLid) {
        mvpView.showLoading("数据获取中...");
        // No ret check happens here; the model reaches getData as received, whatever its status.
        addSubscription(mApiStore.getReportFromServer(studyLid), new SubscriberCallBack<>(new ApiCallback<UisRisReportModel>() {
            @Override
            public void onSuccess(UisRisReportModel model) {
                mvpView.getData(model);
            }

            @Override
            public void onFailure(int code, String msg) {
            mvpView.onFailure(code,msg);
            }

            @Override
            public void onCompleted() {
            mvpView.hideLoading();
            }
        }));
    }

    /**
     * Same flow as getReport, but queries the getccJcbgmxFromServer endpoint and delivers a
     * CReportModel.
     */
    public void getCReport(String studyLid) {
        mvpView.showLoading("数据获取中...");
        addSubscription(mApiStore.getccJcbgmxFromServer(studyLid), new SubscriberCallBack<>(new ApiCallback<CReportModel>() {
            @Override
            public void onSuccess(CReportModel model) {
                mvpView.getDataCai(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onFailure(code,msg);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
}
