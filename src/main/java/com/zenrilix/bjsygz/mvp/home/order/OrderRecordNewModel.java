/*
 * Response model for OrderRecordPresenter.getOrderRecord: a BaseResult subclass whose data holds
 * list1, a list of List1Bean records. Each nested class implements Serializable as well, because
 * Java serialization throws NotSerializableException on any reachable object that does not. The
 * list held in list1 must likewise be a serializable List.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import com.zenrilix.bjsygz.retrofit.BaseResult;

import java.io.Serializable;
import java.util.List;

public class OrderRecordNewModel extends BaseResult implements Serializable {

    /**
     * Null until setData runs, so readers must check it before calling getList1.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean itself, so changes to it show in this model.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<List1Bean> list1;

        /**
         * Returns the stored list without copying. It is null if never set, and edits to it change
         * this bean's contents.
         */
        public List<List1Bean> getList1() {
            return list1;
        }

        public void setList1(List<List1Bean> list1) {
            this.list1 = list1;
        }

        /**
         * One record of String fields plus the int status. None of these classes declares
         * serialVersionUID, so the JVM computes one from each class's structure. Changing fields
         * or methods alters that value and breaks reading instances serialized before.
         */
        public static class List1Bean implements Serializable {

            private String brxm;
            private String clinicaddress;
            private String clinictime;
            private String fee;
            private String getaddress;
            private String gettime;
            private String ksmc;
            private String sfzh;
            /**
             * status is primitive and reads 0 when never set, so an unset value cannot be told
             * from an explicit 0; every other field here reads null.
             */
            private int status;
            private String ysxm;
            private String yyrq;
            private String yyxh;
            private String zblb;
            /**
             * zfid has the same name as the first argument of OrderDetailPresenter.getRefund.
             */
            private String zfid;
            private String zzfs;

            public String getBrxm() {
                return brxm;
            }

            public void setBrxm(String brxm) {
                this.brxm = brxm;
            }

            public String getClinicaddress() {
                return clinicaddress;
            }

            public void setClinicaddress(String clinicaddress) {
                this.clinicaddress = clinicaddress;
            }

            public String getClinictime() {
                return clinictime;
            }

            public void setClinictime(String clinictime) {
                this.clinictime = clinictime;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public String getGetaddress() {
                return getaddress;
            }

            public void setGetaddress(String getaddress) {
                this.getaddress = getaddress;
            }

            public String getGettime() {
                return gettime;
            }

            public void setGettime(String gettime) {
                this.gettime = gettime;
            }

            public String getKsmc() {
                return ksmc;
            }

            public void setKsmc(String ksmc) {
                this.ksmc = ksmc;
            }

            public String getSfzh() {
                return sfzh;
            }

            public void setSfzh(String sfzh) {
                this.sfzh = sfzh;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getYsxm() {
                return ysxm;
            }

            public void setYsxm(String ysxm) {
                this.ysxm = ysxm;
            }

            public String getYyrq() {
                return yyrq;
            }

            public void setYyrq(String yyrq) {
                this.yyrq = yyrq;
            }

            public String getYyxh() {
                return yyxh;
            }

            public void setYyxh(String yyxh) {
                this.yyxh = yyxh;
            }

            public String getZblb() {
                return zblb;
            }

            public void setZblb(String zblb) {
                this.zblb = zblb;
            }

            public String getZfid() {
                return zfid;
            }

            public void setZfid(String zfid) {
                this.zfid = zfid;
            }

            public String getZzfs() {
                return zzfs;
            }

            public void setZzfs(String zzfs) {
                this.zzfs = zzfs;
            }
        }
    }
}
