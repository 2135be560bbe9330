package com.zenrilix.bjsygz.mvp;

/**
 * Generic callbacks for a screen that loads data of type T and shows a loading dialog.
 */
public interface BaseView<T>{
    /**
     * show loading dialog
     */
    void showLoading(String msg);
    /**
     * hide loading
     */
    void hideLoading();

    /**
     * get data success
     * @param data
     */
    void onSuccess(T data);

    /**
     * get data error
     * @param errorCode
     */
    void onFailure(int errorCode,String msg);

}
