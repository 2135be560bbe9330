/*
 * Callbacks the sign-up flow uses for loading, code and registration results, failure messages,
 * press-driven visibility and countdown ticks.
 */
package com.zenrilix.bjsygz.mvp.SigninAndSignup;

import com.zenrilix.bjsygz.retrofit.BaseResult;

public interface SignupView {

    void showLoading(String msg);

    void hideLoading();

    void getDataSuccess(BaseResult baseResult);

    void getDataFaild(String msg);

    void signUpSuccess(BaseResult baseResult);

    void visibilityOn();

    void visibilityOff();

    void onCountDown(int time);

    void countDownFinish(String phone);
}
