/*
 * Builds a hidden, centred grey TextView, inserts it into the list's parent right after the list
 * with a copy of the list's layout params, and registers it as the list's empty view, so
 * AbsListView swaps visibility between the two as the adapter becomes empty or filled.
 */
package com.zenrilix.utils;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Gives a list a text empty view ("暂无数据"), placed right after the list in its parent with the
 * list's size, so it takes the list's place while the adapter is empty.
 */
public class EmptyViewHelper {

    private final TextView emptyView;

    public EmptyViewHelper(AbsListView listView, String text) {
        emptyView = new TextView(listView.getContext());
        emptyView.setText(text);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextSize(15);
        emptyView.setTextColor(0xFF9E9E9E);
        emptyView.setVisibility(View.GONE);
        ViewGroup parent = (ViewGroup) listView.getParent();
        // Without a parent the view is never attached, so an empty adapter still hides the list
        // but shows nothing in its place.
        if (parent != null) {
            parent.addView(emptyView, parent.indexOfChild(listView) + 1, copyParams(listView.getLayoutParams()));
        }
        listView.setEmptyView(emptyView);
    }

    private static ViewGroup.LayoutParams copyParams(ViewGroup.LayoutParams lp) {
        if (lp == null) {
            return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (lp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams src = (RelativeLayout.LayoutParams) lp;
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams((ViewGroup.MarginLayoutParams) src);
            // The MarginLayoutParams copy constructor carries only size and margins, so each
            // non-zero rule is added back by its verb index, keeping the list's position relative
            // to its siblings.
            int[] rules = src.getRules();
            for (int verb = 0; verb < rules.length; verb++) {
                if (rules[verb] != 0) {
                    p.addRule(verb, rules[verb]);
                }
            }
            return p;
        }
        if (lp instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams src = (LinearLayout.LayoutParams) lp;
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) src);
            // Weight and gravity are copied by hand for the same reason.
            p.weight = src.weight;
            p.gravity = src.gravity;
            return p;
        }
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        return new ViewGroup.LayoutParams(lp);
    }
}
