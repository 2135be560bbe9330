/*
 * Callbacks that FloorPresenter uses for the loading message and the converted building list.
 */
package com.zenrilix.bjsygz.mvp.home.floornavagation;

import java.util.List;
import java.util.Map;

public interface FloorView {
    void showLoading(String msg);

    void hideLoading();

    void getDpSuccess(List<Map<String, Object>> data);
}
