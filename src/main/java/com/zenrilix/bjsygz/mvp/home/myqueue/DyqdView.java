/*
 * Extends BaseView for T and adds qdSuccess for a second result type G.
 */
package com.zenrilix.bjsygz.mvp.home.myqueue;

import com.zenrilix.bjsygz.mvp.BaseView;

public interface DyqdView<T, G> extends BaseView<T> {
    void qdSuccess(G model);
}
