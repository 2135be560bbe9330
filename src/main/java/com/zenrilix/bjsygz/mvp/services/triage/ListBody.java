/*
 * Holds the body parts under data.list. Each row is an id string, a bodyName and an int status.
 */
package com.zenrilix.bjsygz.mvp.services.triage;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

/**
 * Reply of getGuideBody: the body parts for triage under data.list; status 1 is shown.
 */
public class ListBody extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This is null when the list key is absent, so guard it before filtering by status.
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
            private String bodyName;
            /**
             * Only 1 counts as shown. A missing key leaves 0, which hides the row.
             */
            private int status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBodyName() {
                return bodyName;
            }

            public void setBodyName(String bodyName) {
                this.bodyName = bodyName;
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
