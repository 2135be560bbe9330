/*
 * Nests the inpatient record two levels down, at data.hosPatient. Only two phone strings are read
 * from it.
 */
package com.zenrilix.bjsygz.mvp.more;

import com.zenrilix.bjsygz.retrofit.BaseResult;

/**
 * Reply of getHosPatientInfo: the inpatient record with its two contact phones.
 */
public class BindUserGetHosPatientInfoModel extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This is null when the reply has no hosPatient key, and a missing data key makes
         * getData() null first. Check both levels before reading a phone.
         */
        private HosPatientBean hosPatient;

        public HosPatientBean getHosPatient() {
            return hosPatient;
        }

        public void setHosPatient(HosPatientBean hosPatient) {
            this.hosPatient = hosPatient;
        }

        public static class HosPatientBean {
            /**
             * hosPhone1 and hosPhone2 are independent, and either may be null or empty while the
             * other is set.
             */
            private String hosPhone1;
            private String hosPhone2;

            public String getHosPhone1() {
                return hosPhone1;
            }

            public void setHosPhone1(String hosPhone1) {
                this.hosPhone1 = hosPhone1;
            }

            public String getHosPhone2() {
                return hosPhone2;
            }

            public void setHosPhone2(String hosPhone2) {
                this.hosPhone2 = hosPhone2;
            }
        }
    }
}
