package com.zenrilix.bjsygz;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zenrilix.bjsygz.mvp.jpush.Jpush;
import com.zenrilix.bjsygz.mvp.main.UnReadMsgCountModel;
import com.zenrilix.bjsygz.retrofit.ApiStore;
import com.zenrilix.bjsygz.retrofit.AppXHClient;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;
import com.zenrilix.bjsygz.ui.home.myddc.MyddcWebActivity;
import com.zenrilix.bjsygz.ui.main.MainActivity;
import com.zenrilix.utils.L;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.apache.commons.lang3.StringUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyJpushReceiver extends BroadcastReceiver {

    private static final String TAG = "JPush";
    public ApiStore mApiStore=AppXHClient.retrofit().create(ApiStore.class);
    private CompositeSubscription mCompositeSubscription;//管理

    public static MainActivity mainActivity=null;

    @Override
    public void onReceive(final Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        L.i("action",intent.getAction());
        if (StringUtils.equals(JPushInterface.ACTION_NOTIFICATION_RECEIVED, intent.getAction())) {

            if(mainActivity!=null&&mainActivity.getMpvPresenter()!=null) {
                mainActivity.getMpvPresenter().getUnreadMsgCount();
                mainActivity.updateMessageFragment();
            }else {
                //说明极光的广播先于MainActivity的初始化了,所以就单独请求未读消息数量，更新ui


                if (mCompositeSubscription ==null){
                    mCompositeSubscription =new CompositeSubscription();
                }
                mCompositeSubscription.add(
                        mApiStore.getUnreadMsgCount()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SubscriberCallBack(new BaseMyApiCallBackImpl<UnReadMsgCountModel>() {
                                    @Override
                                    public void onSuccess(UnReadMsgCountModel respone) {
                                        //更新ui
                                        ShortcutBadger.applyCount(context, respone.getData().getCount());
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        L.d(msg);
                                    }

                                    @Override
                                    public void onCompleted() {
                                    }
                                }))
                );
            }


        } else if (StringUtils.equals(JPushInterface.ACTION_NOTIFICATION_OPENED, intent.getAction())) {
            if(mainActivity==null){
                        Intent i = new Intent(context, MainActivity.class);
                        i.putExtra("isMessage",true);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    }else {
                if( mainActivity!=null&& mainActivity.getTabMessages()!=null ){
                    String message =bundle.getString(JPushInterface.EXTRA_ALERT);
                    String url =bundle.getString(JPushInterface.EXTRA_EXTRA);
                    Logger.e(message);
                    if(message.contains("满意度")&&url!=null){
                        Gson gson = new Gson();
                        Jpush jpush = gson.fromJson(url,Jpush.class);
                        url = jpush.getUrl();
                        MyddcWebActivity.goTo(context,"满意度调查", url);
                    }else {
                        mainActivity.getTabMessages().performClick();
                    }

                }
            }
        }
    }

    // 获取所有extra信息
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
    }
}
