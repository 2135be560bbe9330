/*
 * Loads detail data for an id and a date from two endpoints and passes each DailyDetailsModel
 * unchanged to a BaseView. Both loaders follow the same steps: show a loading message, subscribe
 * to the API call, forward the model on success and hide the message in onCompleted. Neither
 * overrides onFailure, so failures are not forwarded to the view by this class.
 */
package com.zenrilix.bjsygz.mvp.home.list;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class DailyDetailsPresenter extends BasePresenter<BaseView<DailyDetailsModel>> {

    public DailyDetailsPresenter(BaseView<DailyDetailsModel> view) {
        attachView(view);
    }

    /**
     * Fetches the list for id and date; the loading message is hidden in onCompleted.
     */
    public void getZymrqd(String id, String date) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getZymrqdFromServer(id, date),
                new SubscriberCallBack<>(new BaseMyApiCallBackImpl<DailyDetailsModel>() {

                    @Override
                    public void onSuccess(DailyDetailsModel model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));
    }

    /**
     * 获取门诊费用清单明细列表
     *
     * @param id
     * @param date
     */
    public void getMzfyqdmx(String id, String date) {
        mvpView.showLoading("加载中...");
        // This uses the same handling as getZymrqd and reports to the same onSuccess with the same
        // model type, so the callback alone does not tell the view which endpoint answered.
        addSubscription(mApiStore.getMzfyqdmxFromServer(id, date), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<DailyDetailsModel>() {
            @Override
            public void onSuccess(DailyDetailsModel model) {
                mvpView.onSuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
}
