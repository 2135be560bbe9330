package com.zenrilix.utils;

/**
 * Reads the birth date (yyyyMMdd) and sex out of a 15- or 18-digit ID number.
 */
public class IdCardUtils {

    private String birthday = "";
    private String sex = "";

    public IdCardUtils(String idCard) {
        if (idCard == null) {
            return;
        }
        String id = idCard.trim();
        if (id.length() == 18) {
            birthday = id.substring(6, 14);
            sex = (id.charAt(16) - '0') % 2 == 1 ? "男" : "女";
        } else if (id.length() == 15) {
            birthday = "19" + id.substring(6, 12);
            sex = (id.charAt(14) - '0') % 2 == 1 ? "男" : "女";
        }
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSex() {
        return sex;
    }
}
