/*
 * Handles the login screen. signIn sends the credentials and keeps the login response. When ret is
 * "1" it stores the token in AppCfg, then chains an unread-message-count request, so the view gets
 * both results from one subscription. The signinModel field carries the login response from the
 * first stage to the final callback. setVisibility adds a touch listener that calls visibilityOn
 * while a control is pressed and visibilityOff on release. getBindList replaces the locally stored
 * bind-user table with the server's list.
 */
package com.zenrilix.bjsygz.mvp.SigninAndSignup;

import android.view.MotionEvent;
import android.view.View;

import com.zenrilix.bjsygz.MyApplication;
import com.zenrilix.bjsygz.db.BindUserEntity;
import com.zenrilix.bjsygz.db.BindUserEntityDao;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.db.DaoSession;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.main.UnReadMsgCountModel;
import com.zenrilix.bjsygz.mvp.more.BindListModel;
import com.zenrilix.bjsygz.rxjava.ApiCallback;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;
import com.zenrilix.utils.AppCfg;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.functions.Func1;

public class SigninPresenter extends BasePresenter<SigninView> {
    /**
     * Written in the flatMap stage of signIn and read by the final callback; null until a login
     * response arrives, then holds the latest one.
     */
    private SigninModel signinModel=null;

    public SigninPresenter(SigninView signinView) {
        attachView(signinView);
    }

    public void setVisibility(View view){
        // Returning true consumes every touch, so the view's own onTouchEvent handling, including
        // click listeners, does not run.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only press and release are handled; moves and cancels leave the activated state
                // as it is.
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        view.setActivated(true);
                        mvpView.visibilityOn();
                        break;
                    case MotionEvent.ACTION_UP:
                        view.setActivated(false);
                        mvpView.visibilityOff();
                        break;
                }
                return true;
            }
        });
    }
    public void signIn(String phone,String pwd){
        mvpView.showLoading("登录中...");
        // The unread-count request is chained on a login response of any ret value, so the
        // subscriber receives an UnReadMsgCountModel, not the login model.
        addSubscription(mApiStore.userLogin(phone,pwd,2).flatMap(new Func1<SigninModel, Observable<?>>() {
            @Override
            public Observable<?> call(SigninModel signinModel) {
                SigninPresenter.this.signinModel=signinModel;
                if (StringUtils.equals(signinModel.getRet(), "1")) {
                    // Saved before the count request is built, so the token is stored by the time
                    // that request is created.
                    AppCfg.getInstatce(MyApplication.getmContext()).setValue("token",signinModel.getData().getToken());
                }
                return mApiStore.getUnreadMsgCount();

            }
        }), new SubscriberCallBack<UnReadMsgCountModel>(new ApiCallback<UnReadMsgCountModel>() {
            @Override
            public void onSuccess(UnReadMsgCountModel model) {
                // Reports the login result first: ret "1" gives getDataSuccess, and anything else
                // sends its msg as a failure.
                if (signinModel!=null) {
                    if (StringUtils.equals(signinModel.getRet(), "1")) {
                        mvpView.getDataSuccess(signinModel);
                    }else{
                        mvpView.getDataFail(signinModel.getMsg());
                    }
                }

                // The count result is reported separately, so a failed login can still be followed
                // by getMsgCountSuccess, or a login failure and a count failure can each call
                // getDataFail.
                if ("1".equals(model.getRet())) {
                    mvpView.getMsgCountSuccess(model);
                }else{
                    mvpView.getDataFail(model.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
    public void getBindList(){
        // Shows no loading message and updates only the database, not the view.
        addSubscription(mApiStore.getBindList(), new SubscriberCallBack<BindListModel>(new BaseMyApiCallBackImpl<BindListModel>() {
            @Override
            public void onSuccess(BindListModel model) {

                DaoSession session = DBManager.getInstance(MyApplication.getmContext()).getDaoSession();
                BindUserEntityDao bindUserEntityDao = session.getBindUserEntityDao();
                // Clears all stored bind users before inserting, so after success the table holds
                // only the rows from this response.
                bindUserEntityDao.deleteAll();
                for (BindUserEntity bindUserEntity : model.getData().getList()) {
                    DBManager.getInstance(MyApplication.getmContext()).insertBindUser(bindUserEntity);
                }
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}
