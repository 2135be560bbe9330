/*
 * Fetches the detail rows of one lab-test report by key and delivers them to a QbgdDetailsNewView.
 * The request shows a loading message, is registered through addSubscription, and then sends
 * success to getData, failure to onFailure and completion to hideLoading.
 */
package com.zenrilix.bjsygz.mvp.home.report;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.rxjava.ApiCallback;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class QbgdDetailsNewPresenter extends BasePresenter<QbgdDetailsNewView> {


    public QbgdDetailsNewPresenter(QbgdDetailsNewView view) {
        // Sets the inherited mvpView that every callback below uses, so it must be set before
        // getQbgdJyDetailsNew is called.
        mvpView = view;
    }

    /**
     * 检验列表
     *
     * @param key
     */
    public void getQbgdJyDetailsNew(String key) {
        mvpView.showLoading("数据获取中...");
        addSubscription(mApiStore.getJYReportFromServer(key), new SubscriberCallBack<>(new ApiCallback<QbgdDetailsNewModel>() {
            @Override
            public void onSuccess(QbgdDetailsNewModel model) {
                // The whole model goes to the view, including its ret code and its possibly null
                // data.
                mvpView.getData(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onFailure(code, msg);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
}
