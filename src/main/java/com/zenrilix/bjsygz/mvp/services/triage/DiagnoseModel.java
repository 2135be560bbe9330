/*
 * Carries one triage step under data: an id, a diagnoseName, an int end flag and ksmc.
 */
package com.zenrilix.bjsygz.mvp.services.triage;

import com.zenrilix.bjsygz.retrofit.BaseResult;

/**
 * Reply of getGuideDiagnose: the next question (id, diagnoseName) or, when isEnd is 1, the recommended department.
 */
public class DiagnoseModel extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id is a String and is sent back as the diagnoseId of the next request.
         */
        private String id;
        private String diagnoseName;
        /**
         * A missing key leaves 0, which DiagnosePresenter treats as not ended.
         */
        private int isEnd;
        /**
         * ksmc is read only by code that handles the ended case, and may be null otherwise.
         */
        private String ksmc;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDiagnoseName() {
            return diagnoseName;
        }

        public void setDiagnoseName(String diagnoseName) {
            this.diagnoseName = diagnoseName;
        }

        public int getIsEnd() {
            return isEnd;
        }

        public void setIsEnd(int isEnd) {
            this.isEnd = isEnd;
        }

        public String getKsmc() {
            return ksmc;
        }

        public void setKsmc(String ksmc) {
            this.ksmc = ksmc;
        }
    }
}
