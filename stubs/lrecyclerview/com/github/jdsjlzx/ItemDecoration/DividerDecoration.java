// Stand-in for LRecyclerView's DividerDecoration (com.github.jdsjlzx.ItemDecoration), written from this app's callers.
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

/** A line of one colour under every row (not under the footer), inset by a padding on both sides. */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final int padding;
    private final Paint paint;

    private DividerDecoration(int height, int padding, int color) {
        this.height = height;
        this.padding = padding;
        this.paint = new Paint();
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
    }

    public int getHeight() {
        return height;
    }

    public int getColor() {
        return paint.getColor();
    }

    private boolean isFooter(View child, RecyclerView parent) {
        int pos = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter adapter = parent.getAdapter();
        return pos == RecyclerView.NO_POSITION
                || (adapter instanceof LRecyclerViewAdapter && ((LRecyclerViewAdapter) adapter).isFooter(pos));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isFooter(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, height);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + padding;
        int right = parent.getWidth() - parent.getPaddingRight() - padding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isFooter(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + height, paint);
        }
    }

    /** Sizes are in dp; the colour is a colour resource. */
    public static class Builder {
        private final Context context;
        private float heightDp = 1f;
        private float paddingDp = 0f;
        private int color = 0xFFCCCCCC;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHeight(float heightDp) {
            this.heightDp = heightDp;
            return this;
        }

        public Builder setPadding(float paddingDp) {
            this.paddingDp = paddingDp;
            return this;
        }

        public Builder setColorResource(int colorRes) {
            this.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(toPx(heightDp), toPx(paddingDp), color);
        }

        private int toPx(float dp) {
            if (dp <= 0) {
                return 0;
            }
            return Math.max(1, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                    context.getResources().getDisplayMetrics())));
        }
    }
}
