// Stand-in for the shizhefei ViewPagerIndicator's ScrollBar (com.shizhefei.view.indicator.slidebar), written from this app's callers.
package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;
import android.graphics.Rect;

/** The mark an indicator draws at its selected tab. */
public interface ScrollBar {
    /** Draws the mark for the selected tab, whose bounds in the indicator are given. */
    void draw(Canvas canvas, Rect selectedTabBounds);
}
