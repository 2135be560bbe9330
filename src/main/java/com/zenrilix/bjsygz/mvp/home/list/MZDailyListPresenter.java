/*
 * Two loaders fill a BaseView of MZDailyListModel: getMzfyqdList fetches a page for an id, and
 * getMzfyqdxmList fetches by a single mzzyh value. Both show a loading message, forward the model
 * on success and hide the message in onCompleted. Only the paged loader also passes failures to
 * the view.
 */
package com.zenrilix.bjsygz.mvp.home.list;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class MZDailyListPresenter extends BasePresenter<BaseView<MZDailyListModel>> {


    public MZDailyListPresenter(BaseView<MZDailyListModel> view) {
        attachView(view);
    }

    /**
     * pageNo and pageSize are passed to the API unchanged, with no range check here.
     */
    public void getMzfyqdList(String id, int pageNo, int pageSize) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getMzfyqdListFromServer(id, pageNo, pageSize),
                new SubscriberCallBack<>(new BaseMyApiCallBackImpl<MZDailyListModel>() {

                    @Override
                    public void onSuccess(MZDailyListModel model) {
                        mvpView.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The base handler runs first, and then the view receives the same code
                        // and message.
                        super.onFailure(code, message);
                        mvpView.onFailure(code, message);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideLoading();
                    }

                }));
    }

    /**
     * 获取门诊费用清单列表
     *
     * @param mzzyh
     */
    public void getMzfyqdxmList(String mzzyh) {
        mvpView.showLoading("加载中...");
        // With no onFailure override here, failures from this request never reach
        // mvpView.onFailure.
        addSubscription(mApiStore.getMzfyqdFromServer(mzzyh), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<MZDailyListModel>() {
            @Override
            public void onSuccess(MZDailyListModel model) {
                mvpView.onSuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
}
