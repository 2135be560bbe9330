package com.zenrilix.bjsygz.rxjava;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import retrofit2.adapter.rxjava.HttpException;
import rx.Subscriber;

/**
 * Hands a request's outcome to its callback: a MyApiCallBack gets the raw result through onResult,
 * any other callback gets onSuccess; errors become onFailure(code, msg).
 */
public class SubscriberCallBack<T> extends Subscriber<T> {

    private ApiCallback<T> apiCallback;

    public SubscriberCallBack(ApiCallback<T> apiCallback) {
        this.apiCallback = apiCallback;
    }

    @Override
    public void onCompleted() {
        apiCallback.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            apiCallback.onFailure(httpException.code(), httpException.getMessage());
        } else {
            apiCallback.onFailure(0, "网络连接失败，请稍后再试");
        }
        apiCallback.onCompleted();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(T t) {
        if (apiCallback instanceof MyApiCallBack && t instanceof BaseResult) {
            ((MyApiCallBack) apiCallback).onResult((BaseResult) t);
        } else {
            apiCallback.onSuccess(t);
        }
    }
}
