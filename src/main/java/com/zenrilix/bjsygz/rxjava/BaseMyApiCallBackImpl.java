/*
 * Base callback that splits a BaseResult by its ret code and by default turns any failure into an
 * app-wide broadcast. Subclasses must supply onSuccess and onCompleted.
 */
package com.zenrilix.bjsygz.rxjava;

import android.content.Intent;

import com.orhanobut.logger.Logger;
import com.zenrilix.bjsygz.BuildConfig;
import com.zenrilix.bjsygz.MyApplication;
import com.zenrilix.bjsygz.retrofit.BaseResult;

public abstract class BaseMyApiCallBackImpl<T extends BaseResult> implements MyApiCallBack<T> {


    @Override
    public void onResult(T model) {
        // Only a ret of exactly "1" counts as success. Any other value, such as "0", is parsed and
        // passed to onFailure; a null or non-numeric ret makes Integer.valueOf throw
        // NumberFormatException.
        if ("1".equals(model.getRet())) {
            onSuccess(model);
        } else {
            onFailure(Integer.valueOf(model.getRet()), model.getMsg());
        }
    }

    @Override
    public void onFailure(int ret, String msg) {
        if (BuildConfig.DEBUG) {
            Logger.d(msg);
        }
        // The broadcast carries ret and msg as extras. A subclass that overrides onFailure without
        // calling super sends none.
        Intent intent = new Intent("com.zenrilix.bjsygz.MyBroadcastReceiver.SENDBROADCAST");
        // Named for this app, so the manifest's receiver gets it on Android 8 and later too.
        intent.setPackage(MyApplication.getmContext().getPackageName());
        intent.putExtra("ret", ret);
        intent.putExtra("msg", msg);
        MyApplication.getmContext().sendBroadcast(intent);
    }

}
