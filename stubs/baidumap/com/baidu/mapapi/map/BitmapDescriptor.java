// Stand-in for the Baidu map SDK's BitmapDescriptor (com.baidu.mapapi.map), written from this app's callers.
package com.baidu.mapapi.map;

/** An image for a marker, named by its drawable resource. */
public class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
