/*
 * Callbacks the information presenter drives: loading state, the flattened rows, or a failure
 * message.
 */
package com.zenrilix.bjsygz.mvp.information;

import java.util.List;
import java.util.Map;

public interface InformationView {
    void showLoading(String title);
    void hideLoading();
    void getDataSuccess(List<Map<String, Object>> mData);
    void getDataFailed(String msg);
}
