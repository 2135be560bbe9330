/*
 * Draws 1px grey lines over a GridView's laid-out cells, after the children so the lines sit on
 * top. A cell gets a right-edge line unless it ends a row or is the last cell. It gets a bottom
 * line unless it lies in the last row.
 */
package com.zenrilix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * GridView that draws thin lines between its cells.
 */
public class LineGridView extends GridView {

    private final Paint paint = new Paint();

    public LineGridView(Context context) {
        super(context);
        init();
    }

    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.parseColor("#E0E0E0"));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int columns = getNumColumns();
        // A non-positive column count falls back to one, so the modulo and division below never
        // divide by zero.
        if (columns <= 0) {
            columns = 1;
        }
        // This is the index of the first cell in the last row. With 7 cells and 3 columns, (6 / 3)
        // * 3 = 6, so cells 0–5 get bottom lines and cell 6 gets none.
        int lastRowStart = ((count - 1) / columns) * columns;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // A right line between cells of a row, a bottom line under every row but the last.
            if ((i + 1) % columns != 0 && i + 1 < count) {
                canvas.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(), paint);
            }
            if (i < lastRowStart) {
                canvas.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), paint);
            }
        }
    }
}
