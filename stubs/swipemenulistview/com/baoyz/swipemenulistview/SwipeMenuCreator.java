// Stand-in for SwipeMenuListView's SwipeMenuCreator (com.baoyz.swipemenulistview), written from this app's callers.
package com.baoyz.swipemenulistview;

/** Adds the buttons to a row's swipe menu. */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
