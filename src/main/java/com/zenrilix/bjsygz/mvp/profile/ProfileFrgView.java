/*
 * Callbacks the profile presenter drives: version result, loading tip on and off, failure code
 * with message.
 */
package com.zenrilix.bjsygz.mvp.profile;

import com.zenrilix.bjsygz.mvp.main.UpdateModel;

public interface ProfileFrgView {
    void updateVersion(UpdateModel result);

    void showLoading(String loadingTip);
    void hideLoading();

    void onFailure(int code, String msg);
}
