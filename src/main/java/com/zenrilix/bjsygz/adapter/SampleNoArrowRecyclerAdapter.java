/*
 * Specialises SampleRecyclerAdapter with the no-arrow row layout and its own holder type, so
 * callers register a listener typed for that holder. Setting the listener wraps it in one for the
 * base holder type, which casts each holder before passing it on.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;

import com.zenrilix.bjsygz.R;

/**
 * SampleRecyclerAdapter's one-title rows without the arrow; the listener receives the row as a
 * SampleNoArrowHolder.
 */
public class SampleNoArrowRecyclerAdapter<T> extends SampleRecyclerAdapter<T> {

    public SampleNoArrowRecyclerAdapter(Context context) {
        super(context, R.layout.sample_item_title_no_arrow);
    }

    @Override
    SampleHolder newHolder(View row) {
        return new SampleNoArrowHolder(row);
    }

    public void setOnBindViewHolderListener(final OnBindViewHolderListener<T> onBindViewHolderListener) {
        super.setOnBindViewHolderListener(new SampleRecyclerAdapter.OnBindViewHolderListener<T>() {
            @Override
            public void onBindView(T item, SampleHolder holder) {
                onBindViewHolderListener.onBindView(item, (SampleNoArrowHolder) holder);
            }
        });
    }

    public static class SampleNoArrowHolder extends SampleHolder {

        public SampleNoArrowHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnBindViewHolderListener<M> {
        void onBindView(M item, SampleNoArrowRecyclerAdapter.SampleNoArrowHolder holder);
    }
}
