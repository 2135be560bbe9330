/*
 * Sizes a GridView to its full content by measuring every adapter item row by row, adding vertical
 * gaps and padding, and writing the sum into the grid's layout params so a scrolling parent shows
 * all rows at once.
 */
package com.zenrilix.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * Sets a grid's height to fit all its rows, for grids inside scrolling parents.
 */
public class ListUtils {

    public static void setListViewHeightBasedOnChildren(GridView gridView) {
        setListViewHeightBasedOnChildren(gridView, 0);
    }

    /**
     * @param spacingDp extra space in dp between two rows (on top of the grid's vertical spacing)
     */
    public static void setListViewHeightBasedOnChildren(GridView gridView, int spacingDp) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        int columns = gridView.getNumColumns();
        if (columns <= 0) {
            columns = 1;
        }
        int count = adapter.getCount();
        // Ceiling division: 7 items in 3 columns gives (7 + 2) / 3 = 3 rows.
        int rows = (count + columns - 1) / columns;
        int width = gridView.getWidth() > 0 ? gridView.getWidth() : gridView.getMeasuredWidth();
        // Cells may take at most a column's share of the width, spacing ignored; before layout and
        // measure the width is 0 and cells measure unconstrained.
        int widthSpec = width > 0
                ? View.MeasureSpec.makeMeasureSpec(width / columns, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        for (int row = 0; row < rows; row++) {
            // A row is as tall as its tallest cell.
            int rowHeight = 0;
            for (int col = 0; col < columns && row * columns + col < count; col++) {
                // A fresh view per position, with no recycled view, so each call builds every
                // item.
                View item = adapter.getView(row * columns + col, null, gridView);
                if (item.getLayoutParams() == null) {
                    item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                rowHeight = Math.max(rowHeight, item.getMeasuredHeight());
            }
            totalHeight += rowHeight;
        }
        // Gaps sit only between rows: 3 rows at 8px spacing and spacingDp 0 add 2 * 8 = 16px.
        if (rows > 1) {
            int gap = gridView.getVerticalSpacing() + DensityUtils.dp2px(gridView.getContext(), spacingDp);
            totalHeight += gap * (rows - 1);
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // With no params yet, the computed height is dropped.
        if (params == null) {
            return;
        }
        params.height = totalHeight + gridView.getPaddingTop() + gridView.getPaddingBottom();
        gridView.setLayoutParams(params);
    }
}
