// Stand-in for the Baidu map SDK's MapStatusUpdateFactory (com.baidu.mapapi.map), written from this app's callers.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Makes map status changes. */
public class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    /** Centre the map on {@code latLng}. */
    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(latLng);
    }
}
