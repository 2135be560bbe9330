/*
 * View contract: loading control plus a list of maps via getDpSuccess.
 */
package com.zenrilix.bjsygz.mvp.services.triage;

import java.util.List;
import java.util.Map;

public interface SymptomView {
    void showLoading(String string);

    void hideLoading();

    void getDpSuccess(List<Map<String, Object>> data);

}
