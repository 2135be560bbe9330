// Stand-in for the Baidu map SDK's MapStatus (com.baidu.mapapi.map), written from this app's callers.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Where the map is: its centre point. */
public class MapStatus {

    public final LatLng target;

    MapStatus(LatLng target) {
        this.target = target;
    }
}
