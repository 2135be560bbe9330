/*
 * Carries one bound patient as a plain Serializable bean: every field is a String or a primitive,
 * so the object serializes without help from other types, and each value is only what a setter or
 * the deserializer put there.
 */
package com.zenrilix.bjsygz.mvp.home.order;

import java.io.Serializable;

/**
 * The chosen bound patient, passed between screens under the "patient" extra.
 */
public class PatientModel implements Serializable {

    /**
     * id and userId are longs that stay 0 when never set, which a caller cannot tell apart from a
     * real 0.
     */
    private long id;
    private String brid;
    private String bindNum;
    /**
     * bindType and status are ints that stay 0 if never set; this class gives no meaning to any
     * value.
     */
    private int bindType;
    private String cardTypeCode;
    private String name;
    private String phone;
    private String sfzh;
    private int status;
    private long userId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBrid() {
        return brid;
    }

    public void setBrid(String brid) {
        this.brid = brid;
    }

    public String getBindNum() {
        return bindNum;
    }

    public void setBindNum(String bindNum) {
        this.bindNum = bindNum;
    }

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public String getCardTypeCode() {
        return cardTypeCode;
    }

    public void setCardTypeCode(String cardTypeCode) {
        this.cardTypeCode = cardTypeCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
