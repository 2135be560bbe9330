// Stand-in for the shizhefei ViewPagerIndicator's FixedIndicatorView (com.shizhefei.view.indicator), written from this app's callers.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

/** Tabs side by side that share the width; tapping a tab selects it. */
public class FixedIndicatorView extends LinearLayout implements Indicator {

    private IndicatorAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private OnTransitionListener onTransitionListener;
    private ScrollBar scrollBar;
    private int currentItem;
    /** True: tabs share the width equally; false: tabs wrap their content (and take spare width). */
    private boolean splitAuto = true;
    private final Rect barBounds = new Rect();

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildTabs();
        }
    };

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public void setSplitAuto(boolean splitAuto) {
        this.splitAuto = splitAuto;
        rebuildTabs();
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuildTabs();
    }

    @Override
    public IndicatorAdapter getIndicatorAdapter() {
        return adapter;
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public OnItemSelectedListener getOnItemSelectListener() {
        return onItemSelectedListener;
    }

    @Override
    public void setCurrentItem(int item) {
        select(item, false);
    }

    @Override
    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public View getItemView(int item) {
        if (item < 0 || item >= getChildCount()) {
            return null;
        }
        return getChildAt(item);
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        this.onTransitionListener = listener;
        applySelection();
    }

    /** Selects a tab as a user tap does: the item-select listener is called. */
    public void performTabClick(int item) {
        select(item, true);
    }

    private void select(int item, boolean fromUser) {
        int count = getChildCount();
        if (count == 0) {
            currentItem = Math.max(0, item);
            return;
        }
        if (item < 0 || item >= count) {
            return;
        }
        int previous = currentItem;
        currentItem = item;
        applySelection();
        if (fromUser && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getChildAt(item), item, previous);
        }
    }

    private void applySelection() {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == currentItem);
            if (onTransitionListener != null) {
                // selectPercent is only ever 1 or 0 in this stub, while the library also passes
                // fractions as a page is dragged, so its tab styles change gradually.
                onTransitionListener.onTransition(tab, i, i == currentItem ? 1f : 0f);
            }
        }
        invalidate();
    }

    private void rebuildTabs() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab = adapter.getView(i, null, this);
            if (tab.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) tab.getParent()).removeView(tab);
            }
            LayoutParams lp = splitAuto
                    ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position, true);
                }
            });
            addView(tab, lp);
        }
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        applySelection();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getItemView(currentItem);
        if (scrollBar != null && tab != null) {
            // The bar covers the selected tab's bounds and jumps when the selection changes, while
            // the library slides it along with the page scrolling.
            barBounds.set(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
            scrollBar.draw(canvas, barBounds);
        }
    }
}
