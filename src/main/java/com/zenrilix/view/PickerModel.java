package com.zenrilix.view;

/**
 * One day cell of YypbDatePicker: a yyyyMMdd date and whether it can be picked.
 */
public class PickerModel {

    private String date;
    private boolean canCheck;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isCanCheck() {
        return canCheck;
    }

    public void setCanCheck(boolean canCheck) {
        this.canCheck = canCheck;
    }
}
