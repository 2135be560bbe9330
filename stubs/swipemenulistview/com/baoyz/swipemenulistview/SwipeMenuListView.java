// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview.SwipeMenuListView), written from this app's callers.
package com.baoyz.swipemenulistview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose rows have a menu of buttons made by a SwipeMenuCreator. Swiping a row to the
 * left opens its menu (as a list of the buttons' titles); choosing a button calls the
 * OnMenuItemClickListener with the row and the button's index.
 */
public class SwipeMenuListView extends ListView {

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private final int touchSlop;
    private final int swipeDistance;
    private float downX;
    private float downY;
    private int downPosition = INVALID_POSITION;
    private boolean swiping;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        swipeDistance = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    /** Builds the menu of row {@code position} through the creator; null when there is no creator. */
    public SwipeMenu createMenu(int position) {
        if (menuCreator == null) {
            return null;
        }
        SwipeMenu menu = new SwipeMenu(getContext());
        ListAdapter adapter = getAdapter();
        if (adapter != null && position >= 0 && position < adapter.getCount()) {
            menu.setViewType(adapter.getItemViewType(position));
        }
        menuCreator.create(menu);
        return menu;
    }

    /**
     * Presses button {@code index} of row {@code position}'s menu: builds the menu through the
     * creator and calls the listener. Returns the listener's answer, or false when there is no
     * such row, button or listener.
     */
    public boolean clickMenuItem(int position, int index) {
        ListAdapter adapter = getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return false;
        }
        SwipeMenu menu = createMenu(position);
        if (menu == null || index < 0 || index >= menu.getMenuItems().size()
                || onMenuItemClickListener == null) {
            return false;
        }
        return onMenuItemClickListener.onMenuItemClick(position, menu, index);
    }

    /** Shows the menu of row {@code position} for the user to choose a button. */
    public void openMenu(final int position) {
        SwipeMenu menu = createMenu(position);
        if (menu == null || menu.getMenuItems().isEmpty()) {
            return;
        }
        String[] titles = new String[menu.getMenuItems().size()];
        for (int i = 0; i < titles.length; i++) {
            String title = menu.getMenuItem(i).getTitle();
            titles[i] = title == null ? String.valueOf(i + 1) : title;
        }
        new AlertDialog.Builder(getContext())
                .setItems(titles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        clickMenuItem(position, which);
                    }
                })
                .show();
    }

    /**
     * Sees every touch, whether or not the rows take it: a left swipe over a row cancels the
     * list's own handling (so it is no tap) and opens the row's menu when the finger lifts.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downPosition = pointToPosition((int) downX, (int) downY);
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!swiping && menuCreator != null && downPosition != INVALID_POSITION
                        && dx < -touchSlop && Math.abs(dx) > 2 * Math.abs(dy)) {
                    swiping = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && downX - ev.getX() >= swipeDistance) {
                        openMenu(downPosition);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return swiping || super.dispatchTouchEvent(ev);
    }

    /** A button of a row's menu was chosen. Return false to let the menu close. */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }
}
