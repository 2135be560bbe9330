/*
 * Presenter for the bound-patient list. It reads the locally stored binding entities synchronously
 * through DBManager's DAO session and returns them directly without touching the view. It also
 * runs two network calls, an unbind and a fetch of the server's list, each of which shows loading,
 * reports to the view and hides loading in onCompleted.
 */
package com.zenrilix.bjsygz.mvp.more;

import android.content.Context;

import com.zenrilix.bjsygz.db.BindUserEntity;
import com.zenrilix.bjsygz.db.BindUserEntityDao;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.db.DaoSession;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

import java.util.List;

public class BindUserManagerPresenter extends BasePresenter<BindUserManagerView> {

    public BindUserManagerPresenter(BindUserManagerView mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * 查询本地数据库中的绑定列表
     */
    public List<BindUserEntity> getBindUserList(Context application) {
        // Runs on the calling thread, and DBManager.getInstance is given the Context passed in.
        DaoSession daoSession = DBManager.getInstance(application).getDaoSession();
        BindUserEntityDao bindUserEntityDao = daoSession.getBindUserEntityDao();
        // Returns every stored row with no filter or ordering.
        return bindUserEntityDao.queryBuilder().list();
    }

    /**
     * 解绑
     */
    public void unBindUser(final String grbh) {
        mvpView.showLoading("正在解绑");
        addSubscription(mApiStore.unBindUser(grbh), new SubscriberCallBack<BaseResult>(new BaseMyApiCallBackImpl<BaseResult>() {

            @Override
            public void onSuccess(BaseResult model) {
                // Success requires ret to be exactly the string "1"; any other value, null
                // included, sends the server message to getDataFailed.
                if ("1".equals(model.getRet())) {
                    // grbh is final so the callback can hand the same id back, letting the view
                    // tell which binding was removed.
                    mvpView.unbindSuccess(grbh);
                } else {
                    mvpView.getDataFailed(model.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }

    /**
     * 获取绑定列表
     */
    public void getBindUserListFromServer() {
        // An empty message is passed here, unlike the other loading calls in these presenters.
        mvpView.showLoading("");
        addSubscription(mApiStore.getBindList(), new SubscriberCallBack<BindListModel>(new BaseMyApiCallBackImpl<BindListModel>() {

            @Override
            public void onSuccess(BindListModel model) {
                mvpView.getBindUserSuccess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
}
