/*
 * Callbacks YyycPresenter uses; onSuccess carries nothing from the reply.
 */
package com.zenrilix.bjsygz.mvp.home.hjyc;

public interface YyycView {
    void showLoading(String msg);

    void hideLoading();

    void onSuccess();
}
