/*
 * View contract with loading control and one map of data.
 */
package com.zenrilix.bjsygz.mvp.services.triage;

import java.util.Map;

public interface DiagnoseInfoView {
    void showLoading(String string);

    void hideLoading();

    void getDpSuccess(Map<String, Object> data);
}
