/*
 * Plain holder for four account fields with getters, setters and two constructors; unlike
 * BindUserEntity it does not implement Serializable.
 */
package com.zenrilix.bjsygz.db;

/**
 * Entity mapped to table "USER_ENTITY": the signed-in account (one row at most).
 */
public class UserEntity {

    /**
     * A boxed Long, so unlike BindUserEntity's id it can be null, and an unset id reads null
     * rather than 0.
     */
    private Long id;
    private String name;
    private String sex;
    private String headImage;

    /**
     * Leaves all four fields null.
     */
    public UserEntity() {
    }

    public UserEntity(Long id, String name, String sex, String headImage) {
        this.id = id;
        this.name = name;
        this.sex = sex;
        this.headImage = headImage;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

}
