/*
 * Serializable record of plain String fields, handed to OrderRecordView.onSuccesss as a list.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import java.io.Serializable;

/**
 * Every field stays null until its setter runs; nothing is validated or derived. No
 * serialVersionUID is declared, so the JVM computes one from the class structure. Changing fields
 * or methods alters it and makes instances serialized earlier unreadable.
 */
public class OrderRecordBean implements Serializable {

    private String brxm;
    /**
     * hylsh, together with ygdm and yylsh, has the same name as an argument of
     * OrderDetailPresenter.cancelOrder(ygdm, hylsh, yylsh).
     */
    private String hylsh;
    private String jzrq;
    private String ksmc;
    private String lxdh;
    private String sxwpb;
    private String ygdm;
    private String yylsh;
    private String ygxm;
    private String hzsj;
    private String hzhs;

    public String getBrxm() {
        return brxm;
    }

    public void setBrxm(String brxm) {
        this.brxm = brxm;
    }

    public String getHylsh() {
        return hylsh;
    }

    public void setHylsh(String hylsh) {
        this.hylsh = hylsh;
    }

    public String getJzrq() {
        return jzrq;
    }

    public void setJzrq(String jzrq) {
        this.jzrq = jzrq;
    }

    public String getKsmc() {
        return ksmc;
    }

    public void setKsmc(String ksmc) {
        this.ksmc = ksmc;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getSxwpb() {
        return sxwpb;
    }

    public void setSxwpb(String sxwpb) {
        this.sxwpb = sxwpb;
    }

    public String getYgdm() {
        return ygdm;
    }

    public void setYgdm(String ygdm) {
        this.ygdm = ygdm;
    }

    public String getYylsh() {
        return yylsh;
    }

    public void setYylsh(String yylsh) {
        this.yylsh = yylsh;
    }

    public String getYgxm() {
        return ygxm;
    }

    public void setYgxm(String ygxm) {
        this.ygxm = ygxm;
    }

    public String getHzsj() {
        return hzsj;
    }

    public void setHzsj(String hzsj) {
        this.hzsj = hzsj;
    }

    public String getHzhs() {
        return hzhs;
    }

    public void setHzhs(String hzhs) {
        this.hzhs = hzhs;
    }
}
