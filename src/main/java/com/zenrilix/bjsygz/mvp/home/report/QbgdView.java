/*
 * Callbacks driven by QbgdPresenter: one success method per report list type, each given the
 * presenter's shared list, plus loading control.
 */
package com.zenrilix.bjsygz.mvp.home.report;

import java.util.List;
import java.util.Map;

public interface QbgdView {

    void getDpSuccess(List<Map<String, Object>> data);

    void getJCSuccess(List<Map<String, Object>> data);

    void getCaiSuccess(List<Map<String, Object>> data);

    void getNeiSuccess(List<Map<String, Object>> list);

    void showLoading(String message);

    void hideLoading();

}
