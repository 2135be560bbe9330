/*
 * View callbacks for map-based list data, an error string, and the loading tip.
 */
package com.zenrilix.bjsygz.mvp.services.doctorhistory;

import java.util.List;
import java.util.Map;

public interface JklscxView {
    void getDpSuccess(List<Map<String, Object>> data);

    void getDpFailed(String error);

    void showLoading(String msg);

    void hideLoading();
}
