/*
 * Loads the message list and deletes single messages, reporting results to a view whose delete
 * callback takes a BaseResult. Each request hides loading in its onCompleted, and only delMsg
 * shows it first.
 */
package com.zenrilix.bjsygz.mvp.messages;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.rxjava.ApiCallback;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

import org.apache.commons.lang3.StringUtils;

//消息列表
public class MessagesFrgPresenter extends BasePresenter<MessagesFrgView<BaseResult>> {
    public MessagesFrgPresenter(MessagesFrgView<BaseResult> view) {
        attachView(view);
    }

    public void getMsgList() {
        addSubscription(mApiStore.getMsgList(), new SubscriberCallBack<>(new ApiCallback<MsgListModel>() {
            @Override
            public void onSuccess(MsgListModel model) {
                // A ret other than "1" is reported as a failure with ret as the code, so ret has
                // to be a numeric string here or Integer.valueOf throws.
                if (StringUtils.equals(model.getRet(), "1")) {
                    mvpView.onSuccess(model);
                } else {
                    mvpView.onFailure(Integer.valueOf(model.getRet()), model.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport or server failures reach the view through the same onFailure as a
                // non-"1" ret.
                mvpView.onFailure(code, msg);
            }
        }));
    }

    public void delMsg(int id) {
        mvpView.showLoading("删除中...");
        addSubscription(mApiStore.delMsg(id), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<BaseResult>() {
            @Override
            public void onSuccess(BaseResult model) {
                mvpView.onDelMsgSucess(model);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
}
