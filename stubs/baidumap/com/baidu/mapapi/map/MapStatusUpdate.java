// Stand-in for the Baidu map SDK's MapStatusUpdate (com.baidu.mapapi.map), written from this app's callers.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** A change of where the map is: a new centre point. */
public class MapStatusUpdate {

    private final LatLng target;

    MapStatusUpdate(LatLng target) {
        this.target = target;
    }

    public LatLng getTarget() {
        return target;
    }
}
