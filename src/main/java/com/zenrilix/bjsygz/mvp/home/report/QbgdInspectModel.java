/*
 * Holds the parsed response for the examination report list: the BaseResult fields it inherits,
 * plus a data object wrapping one row per study report. QbgdPresenter.getDetaileInspect reads
 * studySubstance, rptDate, studyId and studyLid from each row into a map for the view, and it
 * leaves the other row fields unread. Like the other report models, the rows are plain
 * getter/setter holders with no logic of their own.
 */
package com.zenrilix.bjsygz.mvp.home.report;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

public class QbgdInspectModel extends BaseResult {

    /**
     * Null until it is set, so code that reads getData().getList() relies on the response
     * including a data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each element becomes one map in QbgdPresenter's shared list, in the same order.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One study report row. Most fields are Strings, but codeOfConsultingDept and studyLid are
         * primitive ints.
         */
        public static class ListBean {

            private String assessment;
            /**
             * Being an int, this reads as 0 rather than null when nothing has assigned it.
             */
            private int codeOfConsultingDept;
            private String deptName;
            private String modalityTypeName;
            /**
             * Not read by QbgdPresenter's list mapping, and neither are assessment, reportTextInfo
             * or the writer and operator ids.
             */
            private String observation;
            private String operatorDrId;
            private String patientId;
            private String reportTextInfo;
            private String rpacsImgPath;
            /**
             * Copied by QbgdPresenter into the "checkDate" key. rptTime is kept separately and is
             * not combined with it there.
             */
            private String rptDate;
            private String rptFinishId;
            private String rptTime;
            private String rptWriterId;
            private String rtype;
            /**
             * Copied into the "studyId" key. The other three list types put their own ids under
             * this same key.
             */
            private String studyId;
            /**
             * Only the examination list adds this value to its maps, under "studyLid"; it is
             * stored there as an Integer through autoboxing.
             */
            private int studyLid;
            /**
             * Becomes the "className" entry, the label the view shows for this row.
             */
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
