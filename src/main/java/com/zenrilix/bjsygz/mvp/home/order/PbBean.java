/*
 * Serializable bean of mostly String fields, reordered and filled in by
 * DocYypbPresenter.reSequence.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import java.io.Serializable;

public class PbBean implements Serializable {

    /**
     * reSequence compares this value with its nowdate argument using equals. It also passes the
     * value to DateUtils.getDateWeekAmpm with the patterns yyyyMMdd and yyyy-MM-dd.
     */
    private String jzrq;
    /**
     * Written by reSequence from jzrq, and null until something sets it.
     */
    private String jzrqSequenced;
    private String ksdm;
    private String ksmc;
    /**
     * pblsh, ygdm, ygxm, jzrq and sdbz have the same names as arguments of
     * YyghConfirmPresenter.confirmOrder.
     */
    private String pblsh;
    private String sdbz;
    private String sdbzValue;
    /**
     * ycpb is an int and reads 0 when never set; the other fields read null.
     */
    private int ycpb;
    private String ygdm;
    private String ygxm;

    public String getJzrq() {
        return jzrq;
    }

    public void setJzrq(String jzrq) {
        this.jzrq = jzrq;
    }

    public String getJzrqSequenced() {
        return jzrqSequenced;
    }

    public void setJzrqSequenced(String jzrqSequenced) {
        this.jzrqSequenced = jzrqSequenced;
    }

    public String getKsdm() {
        return ksdm;
    }

    public void setKsdm(String ksdm) {
        this.ksdm = ksdm;
    }

    public String getPblsh() {
        return pblsh;
    }

    public void setPblsh(String pblsh) {
        this.pblsh = pblsh;
    }

    public String getSdbz() {
        return sdbz;
    }

    public void setSdbz(String sdbz) {
        this.sdbz = sdbz;
    }

    public String getSdbzValue() {
        return sdbzValue;
    }

    public void setSdbzValue(String sdbzValue) {
        this.sdbzValue = sdbzValue;
    }

    public int getYcpb() {
        return ycpb;
    }

    public void setYcpb(int ycpb) {
        this.ycpb = ycpb;
    }

    public String getYgdm() {
        return ygdm;
    }

    public void setYgdm(String ygdm) {
        this.ygdm = ygdm;
    }

    public String getYgxm() {
        return ygxm;
    }

    public void setYgxm(String ygxm) {
        this.ygxm = ygxm;
    }

    public String getKsmc() {
        return ksmc;
    }

    public void setKsmc(String ksmc) {
        this.ksmc = ksmc;
    }

}
