package com.zenrilix.bjsygz.mvp.home.hjyc;

/**
 * One cell of the vehicle-type grid (轮椅预约 / 平车预约).
 */
public class HjycItem {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
