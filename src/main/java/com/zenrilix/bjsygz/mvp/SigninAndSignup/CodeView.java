/*
 * Callbacks the code-request and registration flow uses to show loading, results, failure messages
 * and countdown ticks.
 */
package com.zenrilix.bjsygz.mvp.SigninAndSignup;

import com.zenrilix.bjsygz.retrofit.BaseResult;

public interface CodeView {
    void showLoading(String msg);
    void hideLoading();
    void getDataSuccess(BaseResult baseResult);
    void getDataFaild(String msg);
    void signUpSuccess(BaseResult baseResult);
    void onCountDown(int time);
    void countDownFinish(String phone);

}
