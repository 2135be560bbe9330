/*
 * Holds a report response: BaseResult's fields plus a data object wrapping a list of report
 * entries. Each entry is a plain bean of strings and two ints with matching getters and setters,
 * and no method here validates, parses or converts a value. An entry is reached through data, then
 * list, then one ListBean, and data or list stays null until set.
 */
package com.zenrilix.bjsygz.mvp.messages;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

public class UisRisReportModel extends BaseResult{

    /**
     * Null until setData runs, so getData().getList() needs a guard when the response carried no
     * data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without a UisRisReportModel instance.
     */
    public static class DataBean {
        /**
         * The only field of DataBean; a null list and an empty list are different states, and
         * callers have to handle both.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One report entry; every String field reads null and every int field reads 0 until its
         * setter runs.
         */
        public static class ListBean {
            private String assessment;
            /**
             * Primitive int, so a missing value cannot be told apart from a real 0.
             */
            private int codeOfConsultingDept;
            private String deptName;
            private String modalityTypeName;
            private String observation;
            /**
             * The identifier fields are strings, so leading zeros or non-digit characters survive
             * as received.
             */
            private String operatorDrId;
            private String patientId;
            private String reportTextInfo;
            private String rpacsImgPath;
            /**
             * rptDate and rptTime are kept as separate raw strings; nothing here combines or
             * parses them.
             */
            private String rptDate;
            private String rptFinishId;
            private String rptTime;
            private String rptWriterId;
            private String rtype;
            private String studyId;
            /**
             * Held as an int, while UisRisReportPresenter.getReport takes studyLid as a String, so
             * passing it back there needs a conversion such as String.valueOf.
             */
            private int studyLid;
            private String studySubstance;

            public String getAssessment() {
                return assessment;
            }

            public void setAssessment(String assessment) {
                this.assessment = assessment;
            }

            public int getCodeOfConsultingDept() {
                return codeOfConsultingDept;
            }

            public void setCodeOfConsultingDept(int codeOfConsultingDept) {
                this.codeOfConsultingDept = codeOfConsultingDept;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getModalityTypeName() {
                return modalityTypeName;
            }

            public void setModalityTypeName(String modalityTypeName) {
                this.modalityTypeName = modalityTypeName;
            }

            public String getObservation() {
                return observation;
            }

            public void setObservation(String observation) {
                this.observation = observation;
            }

            public String getOperatorDrId() {
                return operatorDrId;
            }

            public void setOperatorDrId(String operatorDrId) {
                this.operatorDrId = operatorDrId;
            }

            public String getPatientId() {
                return patientId;
            }

            public void setPatientId(String patientId) {
                this.patientId = patientId;
            }

            public String getReportTextInfo() {
                return reportTextInfo;
            }

            public void setReportTextInfo(String reportTextInfo) {
                this.reportTextInfo = reportTextInfo;
            }

            public String getRpacsImgPath() {
                return rpacsImgPath;
            }

            public void setRpacsImgPath(String rpacsImgPath) {
                this.rpacsImgPath = rpacsImgPath;
            }

            public String getRptDate() {
                return rptDate;
            }

            public void setRptDate(String rptDate) {
                this.rptDate = rptDate;
            }

            public String getRptFinishId() {
                return rptFinishId;
            }

            public void setRptFinishId(String rptFinishId) {
                this.rptFinishId = rptFinishId;
            }

            public String getRptTime() {
                return rptTime;
            }

            public void setRptTime(String rptTime) {
                this.rptTime = rptTime;
            }

            public String getRptWriterId() {
                return rptWriterId;
            }

            public void setRptWriterId(String rptWriterId) {
                this.rptWriterId = rptWriterId;
            }

            public String getRtype() {
                return rtype;
            }

            public void setRtype(String rtype) {
                this.rtype = rtype;
            }

            public String getStudyId() {
                return studyId;
            }

            public void setStudyId(String studyId) {
                this.studyId = studyId;
            }

            public int getStudyLid() {
                return studyLid;
            }

            public void setStudyLid(int studyLid) {
                this.studyLid = studyLid;
            }

            public String getStudySubstance() {
                return studySubstance;
            }

            public void setStudySubstance(String studySubstance) {
                this.studySubstance = studySubstance;
            }
        }
    }
}
