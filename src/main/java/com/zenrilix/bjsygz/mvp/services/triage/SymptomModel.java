/*
 * Holds one body part's symptoms under data.list. Each row is an id, a symptomName and an int
 * status.
 */
package com.zenrilix.bjsygz.mvp.services.triage;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of getGuideSymptom: the symptoms of one body part under data.list.
 */
public class SymptomModel extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This is null when the list key is absent. SymptomPresenter checks for that before
         * iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String id;
            private String symptomName;
            /**
             * A row with status 1 is kept and any other value is dropped. A missing key gives 0,
             * so that row is dropped too.
             */
            private int status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSymptomName() {
                return symptomName;
            }

            public void setSymptomName(String symptomName) {
                this.symptomName = symptomName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
