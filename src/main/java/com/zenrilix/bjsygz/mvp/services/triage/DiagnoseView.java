/*
 * View contract for stepwise diagnosis: told whether a DiagnoseModel is final or intermediate.
 */
package com.zenrilix.bjsygz.mvp.services.triage;

public interface DiagnoseView {
    void showLoading(String string);

    void hideLoading();


    /**
     * 是终点结果
     *
     * @param data
     */
    void isEnd(DiagnoseModel data);

    /**
     * 是中间结果
     *
     * @param data
     */
    void isNotEnd(DiagnoseModel data);
}
