/*
 * Loads one page of a list for an id and passes the DailyListModel to a BaseView. The loader shows
 * a loading message, forwards the model on success, passes failures on after the base handler
 * runs, and hides the message in onCompleted.
 */
package com.zenrilix.bjsygz.mvp.home.list;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class DailyListPresenter extends BasePresenter<BaseView<DailyListModel>> {

    public DailyListPresenter(BaseView<DailyListModel> view) {
        attachView(view);
    }

    /**
     * pageNo and pageSize are passed to the API unchanged, with no range check here.
     */
    public void getZymrqdlb(String id, int pageNo, int pageSize) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getZymrqdlbFromServer(id, pageNo,pageSize),
                new SubscriberCallBack<>(new BaseMyApiCallBackImpl<DailyListModel>() {

                    @Override
                    public void onSuccess(DailyListModel model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Calling super first keeps the base callback's failure handling, and then
                        // the view gets the same code and message.
                        super.onFailure(code, message);
                        mvpView.onFailure(code, message);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }
                }));
    }

}
