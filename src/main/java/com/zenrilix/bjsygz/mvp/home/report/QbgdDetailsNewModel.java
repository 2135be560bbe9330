/*
 * Holds the parsed response for one lab-test report detail request: the BaseResult fields it
 * inherits, plus a data object that wraps a list of result rows. QbgdDetailsNewPresenter gets this
 * object from the API call and hands it unchanged to the view's getData, so any checks on its
 * contents happen in the view. Every row value is kept as a String, and nothing here parses or
 * validates it.
 */
package com.zenrilix.bjsygz.mvp.home.report;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.util.List;

public class QbgdDetailsNewModel extends BaseResult {

    /**
     * Null until setData runs or the response fills it in, so readers of getData() must allow for
     * a missing data object.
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
         * May be null as well as empty. Each element is one result row of the requested report.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One line of a test report: the item's name, its measured value, unit, reference value
         * and result text, plus the mrn it belongs to.
         */
        public static class ListBean {

            private String examresult;
            private String examunit;
            private String examName;
            private String mrn;
            /**
             * Both refervalue and examvalue arrive as plain strings, so any numeric comparison
             * between them means parsing them first.
             */
            private String refervalue;
            private String examvalue;

            public String getExamName() {
                return examName;
            }

            public void setExamName(String examName) {
                this.examName = examName;
            }

            public String getExamresult() {
                return examresult;
            }

            public void setExamresult(String examresult) {
                this.examresult = examresult;
            }

            public String getExamunit() {
                return examunit;
            }

            public void setExamunit(String examunit) {
                this.examunit = examunit;
            }

            public String getMrn() {
                return mrn;
            }

            public void setMrn(String mrn) {
                this.mrn = mrn;
            }

            public String getRefervalue() {
                return refervalue;
            }

            public void setRefervalue(String refervalue) {
                this.refervalue = refervalue;
            }

            public String getExamvalue() {
                return examvalue;
            }

            public void setExamvalue(String examvalue) {
                this.examvalue = examvalue;
            }
        }
    }
}
