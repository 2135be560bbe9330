/*
 * View contract: loading control plus the filtered bodyName/id maps.
 */
package com.zenrilix.bjsygz.mvp.services.triage;

import java.util.List;
import java.util.Map;

public interface ListFrgView {
    void showLoading(String string);

    void hideLoading();

    void getDpSuccess(List<Map<String, Object>> data);
}
