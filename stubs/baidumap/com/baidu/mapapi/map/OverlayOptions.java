// Stand-in for the Baidu map SDK's OverlayOptions (com.baidu.mapapi.map), written from this app's callers.
package com.baidu.mapapi.map;

/** The description of something to draw over the map. */
public abstract class OverlayOptions {
}
