/*
 * Plain holder, not a server reply: dateTime and week are separate Strings that nothing here keeps
 * consistent, and selected starts false, so a new cell is unselected until setSelected(true).
 */
package com.zenrilix.bjsygz.mvp.home.order;

/**
 * One cell of the date strip on the booking screens.
 */
public class YyghListDateListModel {

    private String dateTime;
    private String week;
    private boolean selected;

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
