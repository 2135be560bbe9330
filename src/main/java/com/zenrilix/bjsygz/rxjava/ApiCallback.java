/*
 * API callback contract covering success, failure with code and message, and completion.
 */
package com.zenrilix.bjsygz.rxjava;

public interface ApiCallback<T> {

    void onSuccess(T model);

    void onFailure(int ret, String msg);

    void onCompleted();
}
