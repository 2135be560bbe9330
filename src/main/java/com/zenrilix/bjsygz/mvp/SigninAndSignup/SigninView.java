/*
 * Callbacks for the login screen: loading, login result or failure message, unread-message count,
 * and press-driven visibility.
 */
package com.zenrilix.bjsygz.mvp.SigninAndSignup;

import com.zenrilix.bjsygz.mvp.main.UnReadMsgCountModel;

public interface SigninView {
    void showLoading(String msg);
    void hideLoading();
    void getDataSuccess(SigninModel signinModel);
    void getDataFail(String msg);
    void getMsgCountSuccess(UnReadMsgCountModel model);
    void visibilityOn();
    void visibilityOff();
}
