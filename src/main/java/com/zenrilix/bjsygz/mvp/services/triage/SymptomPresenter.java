/*
 * Loads a body part's symptoms for a given sex and turns each kept row into a map with
 * "symptomName" and "id" keys. It then passes the list to getDpSuccess on the view.
 */
package com.zenrilix.bjsygz.mvp.services.triage;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the symptom list: getGuideSymptom by body part and sex, as maps of symptomName and
 * id (status 1 only, as for the body parts).
 */
public class SymptomPresenter extends BasePresenter<SymptomView> {

    public SymptomPresenter(SymptomView mView) {
        mvpView = mView;
    }

    public void getSymptomList(String bodyId, String sex) {
        mvpView.showLoading("加载中...");
        // bodyId and sex are passed to the request unchanged, and nothing here checks them.
        addSubscription(mApiStore.getGuideSymptom(bodyId, sex), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<SymptomModel>() {
            @Override
            public void onSuccess(SymptomModel model) {
                // This is created before the null checks, so the view gets an empty list rather
                // than null when data or list is missing.
                List<Map<String, Object>> data = new ArrayList<>();
                if (model.getData() != null && model.getData().getList() != null) {
                    for (SymptomModel.DataBean.ListBean bean : model.getData().getList()) {
                        // For example, rows with status 1, 0 and 1 give two maps, in their
                        // original order.
                        if (bean.getStatus() == 1) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("symptomName", bean.getSymptomName());
                            map.put("id", bean.getId());
                            data.add(map);
                        }
                    }
                }
                // This is called on every success, even with an empty list, so the view clears any
                // old symptoms.
                mvpView.getDpSuccess(data);
            }

            @Override
            public void onCompleted() {
                // This runs when the stream completes, so loading is hidden after getDpSuccess.
                mvpView.hideLoading();
            }
        }));
    }
}
