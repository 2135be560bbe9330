// Stand-in for the Baidu map SDK's Overlay (com.baidu.mapapi.map), written from this app's callers.
package com.baidu.mapapi.map;

/** Something drawn over a map, made from its OverlayOptions. */
public class Overlay {

    private final BaiduMap map;
    private final OverlayOptions options;

    Overlay(BaiduMap map, OverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
