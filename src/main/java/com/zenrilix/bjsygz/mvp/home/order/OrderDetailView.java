/*
 * Callbacks OrderDetailPresenter uses for loading state and for a successful cancellation or
 * refund.
 */
package com.zenrilix.bjsygz.mvp.home.order;

public interface OrderDetailView {
    void showLoading(String msg);
    void hideLoading();
    void onSuccess();
}
