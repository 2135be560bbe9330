/*
 * Presenter contract: attach a view of type V, then later detach it.
 */
package com.zenrilix.bjsygz.mvp;

public interface Presenter<V> {
    void attachView(V view);
    void detachView();
}
