/*
 * The detail sits under datas rather than data as in the other models here, so callers use
 * getDatas(). DatasBean holds seven strings: bindNum, createTime, endPos, patientName, remark,
 * startPos and typeCnname.
 */
package com.zenrilix.bjsygz.mvp.home.hjyc;

import com.zenrilix.bjsygz.retrofit.BaseResult;

/**
 * Detail of one vehicle booking (service/queryDetail).
 */
public class YcmxModel extends BaseResult {

    /**
     * Null when the reply carries no detail, so it has to be checked before its fields are read.
     */
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private String bindNum;
        /**
         * createTime is kept as text, not as a parsed date, so any formatting or comparison is
         * left to the caller.
         */
        private String createTime;
        private String endPos;
        private String patientName;
        private String remark;
        private String startPos;
        private String typeCnname;

        public String getBindNum() {
            return bindNum;
        }

        public void setBindNum(String bindNum) {
            this.bindNum = bindNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEndPos() {
            return endPos;
        }

        public void setEndPos(String endPos) {
            this.endPos = endPos;
        }

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStartPos() {
            return startPos;
        }

        public void setStartPos(String startPos) {
            this.startPos = startPos;
        }

        public String getTypeCnname() {
            return typeCnname;
        }

        public void setTypeCnname(String typeCnname) {
            this.typeCnname = typeCnname;
        }
    }
}
