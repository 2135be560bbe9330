/*
 * Works the same way as SampleRecycler2itemAdapter but inflates base_item_2items_no_arrow for each
 * row. onBindViewHolder tags the row view with its position as a string and passes the item to
 * OnBindViewHolderListener, which fills the left and right texts. A tap parses that tag and
 * forwards the position to OnRecyclerViewItemClickListener. Both listeners are called without a
 * null check, so each must be set before rows are bound or tapped.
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
import com.zenrilix.bjsygz.adapter.interfaces.OnRecyclerViewItemClickListener;

import java.util.List;

public class SampleRecycler2itemNoArrowAdapter<T> extends RecyclerView.Adapter<SampleRecycler2itemNoArrowAdapter.SampleHolder> {
    private List<T> data;
    private Context context;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    /**
     * The only place where row texts are filled; without it, bound rows keep whatever the layout
     * or an earlier bind left.
     */
    private OnBindViewHolderListener<T> onBindViewHolderListener;


    public SampleRecycler2itemNoArrowAdapter(Context context) {
        this.context = context;
    }

    public SampleRecycler2itemNoArrowAdapter(List<T> data, Context context) {
        this.data = data;
        this.context = context;
    }


    @Override
    public SampleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.base_item_2items_no_arrow, null);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a row last bound at position 5 the tag is "5", and parseInt turns it back
                // into 5 for the listener.
                onRecyclerViewItemClickListener.onRecycleViewItemClick(v, Integer.parseInt(v.getTag().toString()));
            }
        });
        return new SampleHolder(v);
    }


    @Override
    public void onBindViewHolder(SampleHolder holder, int position) {
        // Rewritten on every bind, so a recycled view reports its current position rather than the
        // one it was created for.
        holder.itemView.setTag(position + "");
        onBindViewHolderListener.onBindView(getItem(position), holder);
    }

    @Override
    public int getItemCount() {
        // Returns zero until setData or the list constructor supplies a list.
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        // A null list yields null instead of throwing; positions past the end still throw.
        return data == null ? null : data.get(position);
    }


    public OnRecyclerViewItemClickListener getOnRecyclerViewItemClickListener() {
        return onRecyclerViewItemClickListener;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }


    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        // Does not refresh the RecyclerView; the caller has to notify the adapter after the swap.
        this.data = data;
    }


    public void clear() {
        // Clears the list object the caller passed in, not a copy.
        if (data != null) data.clear();
    }

    public SampleRecycler2itemNoArrowAdapter.OnBindViewHolderListener<T> getOnBindViewHolderListener() {
        return onBindViewHolderListener;
    }

    public void setOnBindViewHolderListener(OnBindViewHolderListener<T> onBindViewHolderListener) {
        this.onBindViewHolderListener = onBindViewHolderListener;
    }

    public static class SampleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_right)
        TextView itemRight;
        @BindView(R.id.item_left)
        TextView itemLeft;

        public SampleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setRight(String content, String defaultValue) {
            if (content == null) {
                itemRight.setText(defaultValue);
            } else {
                itemRight.setText(content);
            }
        }

        /**
         * A null content shows defaultValue; any non-null value, including an empty one, is shown
         * instead.
         */
        public void setLeft(String content, String defaultValue) {
            if (content == null) {
                itemLeft.setText(defaultValue);
            } else {
                itemLeft.setText(content);
            }
        }
    }

    public interface OnBindViewHolderListener<M> {
        void onBindView(M item, SampleHolder holder);
    }
}
