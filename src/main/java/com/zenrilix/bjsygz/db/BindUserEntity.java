/*
 * Plain data holder with a no-argument constructor, an all-field constructor and a getter and
 * setter for each of its ten fields; it holds no logic and checks nothing. Being Serializable, a
 * whole instance can be put into an Intent extra or a Bundle.
 */
package com.zenrilix.bjsygz.db;

import java.io.Serializable;

/**
 * Entity mapped to table "BIND_USER_ENTITY": a patient bound to the signed-in account.
 */
public class BindUserEntity implements Serializable {

    /**
     * Primitive long, so an unset id reads 0 rather than null.
     */
    private long id;
    private String brid;
    private String bindNum;
    /**
     * bindType, cardTypeCode and status are ints with no range checks here; any int is stored as
     * given, and an unset one reads 0.
     */
    private int bindType;
    private int cardTypeCode;
    private String name;
    private String phone;
    private String sfzh;
    private int status;
    /**
     * Primitive long like id, so it reads 0 when unset, whereas UserEntity's id is a nullable
     * Long.
     */
    private long userId;

    /**
     * Leaves every field at its Java default: null for the strings and 0 for the numbers.
     */
    public BindUserEntity() {
    }

    /**
     * Argument order matches the field order; each value is stored as given, without checks.
     */
    public BindUserEntity(long id, String brid, String bindNum, int bindType, int cardTypeCode, String name, String phone, String sfzh, int status, long userId) {
        this.id = id;
        this.brid = brid;
        this.bindNum = bindNum;
        this.bindType = bindType;
        this.cardTypeCode = cardTypeCode;
        this.name = name;
        this.phone = phone;
        this.sfzh = sfzh;
        this.status = status;
        this.userId = userId;
    }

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

    public int getCardTypeCode() {
        return cardTypeCode;
    }

    public void setCardTypeCode(int cardTypeCode) {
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
