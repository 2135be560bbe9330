/*
 * Sends an old and a new password to the server through mApiStore.updatePassword, showing a
 * loading message first and handing the whole BaseResult to the view on success. onFailure is not
 * overridden, so failures go only through BaseMyApiCallBackImpl's default handling, and
 * onCompleted hides the loading message.
 */
package com.zenrilix.bjsygz.mvp.more.profile;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordView> {
    public ModifyPasswordPresenter(ModifyPasswordView mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * 修改密码
     */
    public void updatePassword(String oldPassword, String newPassword) {
        mvpView.showLoading("修改中...");
        addSubscription(mApiStore.updatePassword(oldPassword, newPassword), new SubscriberCallBack<BaseResult>(new BaseMyApiCallBackImpl<BaseResult>() {
            @Override
            public void onSuccess(BaseResult model) {
                mvpView.onModifySuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }

        }));
    }
}
