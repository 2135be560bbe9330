// Stand-in for the Baidu map SDK's BitmapDescriptorFactory (com.baidu.mapapi.map), written from this app's callers.
package com.baidu.mapapi.map;

/** Makes marker images. */
public class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
