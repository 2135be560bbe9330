// Stand-in for the shizhefei ViewPagerIndicator's ColorBar (com.shizhefei.view.indicator.slidebar), written from this app's callers.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** A line of one colour along the bottom of the selected tab; height in pixels. */
public class ColorBar implements ScrollBar {

    private final Context context;
    private final Paint paint = new Paint();
    private int color;
    private int height;

    public ColorBar(Context context, int color, int height) {
        this.context = context;
        this.height = height;
        setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    public Context getContext() {
        return context;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void draw(Canvas canvas, Rect selectedTabBounds) {
        canvas.drawRect(selectedTabBounds.left, selectedTabBounds.bottom - height,
                selectedTabBounds.right, selectedTabBounds.bottom, paint);
    }
}
