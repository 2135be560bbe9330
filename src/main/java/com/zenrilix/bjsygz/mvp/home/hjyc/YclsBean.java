/*
 * Holds one history row: a long id plus the patientName, statusCn and typeCnname strings. Unlike
 * the reply models, it does not extend BaseResult, so it carries only the row's own fields.
 */
package com.zenrilix.bjsygz.mvp.home.hjyc;

/**
 * One vehicle booking in the history list (service/queryList).
 */
public class YclsBean {

    /**
     * A primitive long, so an id that was never set reads as 0.
     */
    private long id;
    private String patientName;
    private String statusCn;
    private String typeCnname;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getStatusCn() {
        return statusCn;
    }

    public void setStatusCn(String statusCn) {
        this.statusCn = statusCn;
    }

    public String getTypeCnname() {
        return typeCnname;
    }

    public void setTypeCnname(String typeCnname) {
        this.typeCnname = typeCnname;
    }
}
