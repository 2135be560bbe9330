/*
 * Loads four kinds of medical-report lists for a QbgdView: lab tests (paged), examinations,
 * ultrasound examinations and endoscopy examinations. Each method shows a loading message,
 * subscribes to its API call, and on a response with ret "1" rebuilds one shared list of maps with
 * common keys before passing it to the matching view success method. The view hides the loading
 * indicator in onCompleted.
 */
package com.zenrilix.bjsygz.mvp.home.report;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QbgdPresenter extends BasePresenter<QbgdView> {
    /**
     * The same list instance is cleared and refilled by all four methods and is the one passed to
     * the view. A later response therefore replaces the contents the view got earlier, and with
     * overlapping requests the last response to arrive wins.
     */
    private List<Map<String, Object>> data = new ArrayList<>();

    public QbgdPresenter(QbgdView view) {
        // Sets the inherited mvpView, which must be in place before any load method runs.
        mvpView = view;
    }


    /**
     * 获取病历报告检验列表
     *
     * @param key
     */
    public void getDetaileTest(String key, int pageIndex, int pageSize) {
        mvpView.showLoading("加载中...");
        // pageIndex and pageSize are passed straight to the API; only this lab-test list is paged
        // here.
        addSubscription(mApiStore.getjYbgList(key, pageIndex, pageSize), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<QbgdTestModel>() {
            @Override
            public void onSuccess(QbgdTestModel model) {
                // Only ret "1" counts as success. With any other value the view gets no data call,
                // though onCompleted still hides the loading message.
                if ("1".equals(model.getRet())) {
                    // Cleared first so rows from an earlier load, of any list type, do not stay
                    // mixed into this one.
                    data.clear();
                    for (int i = 0; i < model.getData().getList().size(); i++) {
                        Map<String, Object> item = new HashMap<>();
                        // Each row is mapped to the shared keys className, checkDate and studyId,
                        // so the view can render any list type the same way. For example, a
                        // response with two rows yields two maps, each holding those three keys.
                        item.put("className", model.getData().getList().get(i).getSpecimen());
                        item.put("checkDate", model.getData().getList().get(i).getDateexamined());
                        item.put("studyId", model.getData().getList().get(i).getSpecimenno());
                        data.add(item);
                    }
                    // Pass the shared list itself rather than a copy.
                    mvpView.getDpSuccess(data);
                }
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }

    /**
     * 获取病历报告检查列表
     *
     * @param key
     */
    public void getDetaileInspect(String key) {
        mvpView.showLoading("加载中...");
        addSubscription(mApiStore.getjCbgList(key), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<QbgdInspectModel>() {
            @Override
            public void onSuccess(QbgdInspectModel model) {
                if ("1".equals(model.getRet())) {
                    data.clear();
                    for (int i = 0; i < model.getData().getList().size(); i++) {
                        Map<String, Object> item = new HashMap<>();
                        item.put("className", model.getData().getList().get(i).getStudySubstance());
                        item.put("checkDate", model.getData().getList().get(i).getRptDate());
                        item.put("studyId", model.getData().getList().get(i).getStudyId());
                        // Only examination items carry "studyLid"; maps from the other three lists
                        // lack this key.
                        item.put("studyLid", model.getData().getList().get(i).getStudyLid());
                        data.add(item);
                    }
                    mvpView.getJCSuccess(data);
                }
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
    /**
     * 获取病历报告超声检查列表
     *
     * @param key
     */
    public void getDetaileCai(String key) {
        mvpView.showLoading("加载中...");
        // Ultrasound rows use jcbm as the label, jcsj as the date and id as the studyId.
        addSubscription(mApiStore.getccJcbgList(key), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<QbgdCaiModel>() {
            @Override
            public void onSuccess(QbgdCaiModel model) {
                if ("1".equals(model.getRet())) {
                    data.clear();
                    for (int i = 0; i < model.getData().getList().size(); i++) {
                        Map<String, Object> item = new HashMap<>();
                        item.put("className", model.getData().getList().get(i).getJcbm());
                        item.put("checkDate", model.getData().getList().get(i).getJcsj());
                        item.put("studyId", model.getData().getList().get(i).getId());
                        data.add(item);
                    }
                    mvpView.getCaiSuccess(data);
                }
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
    /**
     * 获取病历报告内窥镜检查列表
     *
     * @param key
     */
    public void getDetaileNei(String key) {
        mvpView.showLoading("加载中...");
        // Endoscopy rows map the same fields as the ultrasound rows, but their result goes to
        // getNeiSuccess.
        addSubscription(mApiStore.getNkjJcbgList(key), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<QbgdNeiModel>() {
            @Override
            public void onSuccess(QbgdNeiModel model) {
                if ("1".equals(model.getRet())) {
                    data.clear();
                    for (int i = 0; i < model.getData().getList().size(); i++) {
                        Map<String, Object> item = new HashMap<>();
                        item.put("className", model.getData().getList().get(i).getJcbm());
                        item.put("checkDate", model.getData().getList().get(i).getJcsj());
                        item.put("studyId", model.getData().getList().get(i).getId());
                        data.add(item);
                    }
                    mvpView.getNeiSuccess(data);
                }
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }
        }));
    }
}
