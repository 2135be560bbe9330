/*
 * Reserves a one-pixel gap right of and below each RecyclerView child and fills both in grey
 * during onDraw, which runs before the items draw, so every cell gets its own right and bottom
 * line.
 */
package com.zenrilix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenrilix.bjsygz.R;

/**
 * Grid lines of the home grid: a one-pixel line right of and under each cell.
 */
public class HomeItemDecoration extends RecyclerView.ItemDecoration {

    private static final int DIVIDER = 1;
    private final Paint paint;

    public HomeItemDecoration(Context context) {
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.md_grey_300));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // No left or top offset, so the first column and row have no outer line there.
        outRect.set(0, 0, DIVIDER, DIVIDER);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Bounds include margins so the lines land in the offset space outside them.
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // The bottom line runs one extra pixel right to fill the corner under the right line.
            c.drawRect(left, bottom, right + DIVIDER, bottom + DIVIDER, paint);
            c.drawRect(right, top, right + DIVIDER, bottom, paint);
        }
    }
}
