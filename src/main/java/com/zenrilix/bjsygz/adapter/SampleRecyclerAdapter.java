/*
 * The adapter knows nothing of T and knows only one row layout. onCreateViewHolder inflates
 * rowLayout and passes the view to newHolder, whose SampleHolder binds title through ButterKnife.
 * onBindViewHolder only forwards the item at the position and its holder to the listener, so all
 * row content lives in the listener, which may call setTitle.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;

import java.util.List;

/**
 * One-title row adapter with an arrow at the row's end. What each row shows is left to OnBindViewHolderListener, which must be set before rows are
 * bound.
 */
public class SampleRecyclerAdapter<T> extends RecyclerView.Adapter<SampleRecyclerAdapter.SampleHolder> {
    private List<T> data;
    private Context context;
    private OnBindViewHolderListener<T> onBindViewHolderListener;
    /**
     * Fixed at construction; every row is inflated from it, since viewType is ignored.
     */
    private final int rowLayout;


    public SampleRecyclerAdapter(Context context) {
        this(context, R.layout.sample_item_title_arrow);
    }

    /**
     * Reachable only from this package; a layout passed here must still hold a TextView with id
     * title, or creating a holder throws.
     */
    SampleRecyclerAdapter(Context context, int rowLayout) {
        this.context = context;
        this.rowLayout = rowLayout;
    }


    @Override
    public SampleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving attachment to the RecyclerView.
        return newHolder(LayoutInflater.from(context).inflate(rowLayout, parent, false));
    }

    /**
     * onCreateViewHolder goes through this factory, so a subclass in this package can return a
     * SampleHolder subtype for the same row view.
     */
    SampleHolder newHolder(View row) {
        return new SampleHolder(row);
    }

    @Override
    public void onBindViewHolder(SampleHolder holder, int position) {
        // Reads data directly, so edits made to the list after setData appear on the next bind.
        onBindViewHolderListener.onBindView(data.get(position), holder);
    }

    @Override
    public int getItemCount() {
        // Null data, before setData or after setData(null), counts as zero rows, so no bind
        // happens and the list is not read.
        return data == null ? 0 : data.size();
    }

    public void setData(List<T> data) {
        // Held by reference; calling notifyDataSetChanged is up to the caller.
        this.data = data;
    }

    public void setOnBindViewHolderListener(OnBindViewHolderListener<T> onBindViewHolderListener) {
        this.onBindViewHolderListener = onBindViewHolderListener;
    }

    public static class SampleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;

        public SampleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Only null falls back to defaultValue; an empty string is shown as is.
         */
        public void setTitle(String content, String defaultValue) {
            if (content == null) {
                title.setText(defaultValue);
            } else {
                title.setText(content);
            }
        }
    }

    /**
     * M matches the adapter's T through setOnBindViewHolderListener, so the listener receives
     * items already typed.
     */
    public interface OnBindViewHolderListener<M> {
        void onBindView(M item, SampleRecyclerAdapter.SampleHolder holder);
    }
}
