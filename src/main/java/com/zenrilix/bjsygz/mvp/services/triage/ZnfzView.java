/*
 * View contract offering only showing and hiding loading.
 */
package com.zenrilix.bjsygz.mvp.services.triage;

public interface ZnfzView {
    void showLoading(String string);

    void hideLoading();

}
