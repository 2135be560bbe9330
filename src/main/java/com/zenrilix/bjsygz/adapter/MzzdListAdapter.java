/*
 * A generic RecyclerView adapter that inflates one fixed row layout and passes each item with its
 * holder to a listener, which decides what the heading and content show. The list is held by
 * reference and can be swapped with setData or emptied with clear. Neither call notifies the view,
 * so the caller must call a notify method afterwards. Without a listener, rows are created but
 * keep the layout's own text.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;

import java.util.List;

/**
 * Rows of a heading over a content line, filled by the caller's OnBindViewHolderListener. Taps
 * are handled by the LRecyclerViewAdapter that wraps it.
 */
public class MzzdListAdapter<T> extends RecyclerView.Adapter<MzzdListAdapter.SampleNoArrowHolder> {
    private List<T> data;
    private Context context;
    private OnBindViewHolderListener<T> onBindViewHolderListener;

    public MzzdListAdapter(Context context) {
        this.context = context;
    }

    public MzzdListAdapter(List<T> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public SampleNoArrowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null root leaves the row without layout params, so they are set here
        // to make the row fill the width and wrap its height.
        View v = View.inflate(context, R.layout.services_item_mzzd, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new SampleNoArrowHolder(v);
    }

    @Override
    public void onBindViewHolder(SampleNoArrowHolder holder, int position) {
        if (onBindViewHolderListener != null) {
            onBindViewHolderListener.onBindView(getItem(position), holder);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        // Returns null when no list is set. With a list, an out-of-range position throws, as
        // List.get does.
        return data == null ? null : data.get(position);
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        // Kept by reference; the caller notifies the adapter afterwards.
        this.data = data;
    }

    public void clear() {
        // Empties the caller's own list in place, since it is held by reference.
        if (data != null) data.clear();
    }

    public OnBindViewHolderListener<T> getOnBindViewHolderListener() {
        return onBindViewHolderListener;
    }

    public void setOnBindViewHolderListener(OnBindViewHolderListener<T> onBindViewHolderListener) {
        this.onBindViewHolderListener = onBindViewHolderListener;
    }

    public static class SampleNoArrowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_content)
        TextView itemContent;

        public SampleNoArrowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows defaultValue only when title is null. An empty string is shown as it is.
         */
        public void setTitle(String title, String defaultValue) {
            itemTitle.setText(title == null ? defaultValue : title);
        }

        public void setContent(String content, String defaultValue) {
            itemContent.setText(content == null ? defaultValue : content);
        }
    }

    public interface OnBindViewHolderListener<M> {
        void onBindView(M item, SampleNoArrowHolder holder);
    }
}
