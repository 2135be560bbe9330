/*
 * Recycler adapter that shows a generic list as rows with a left text and a right text. It
 * inflates one row per holder and stores each row's position on the row view as a string tag. It
 * passes the item and its holder to an OnBindViewHolderListener, which fills the texts. A tap
 * reads that tag back and reports the position to an OnRecyclerViewItemClickListener. Neither
 * listener is null-checked, so the bind listener must be set before rows appear and the click
 * listener before any row can be tapped.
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

public class SampleRecycler2itemAdapter<T> extends RecyclerView.Adapter<SampleRecycler2itemAdapter.SampleHolder> {
    private List<T> data;
    private Context context;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    /**
     * Fills each row's content; the adapter itself sets no text.
     */
    private OnBindViewHolderListener<T> onBindViewHolderListener;


    public SampleRecycler2itemAdapter(Context context) {
        this.context = context;
    }

    public SampleRecycler2itemAdapter(List<T> data, Context context) {
        this.data = data;
        this.context = context;
    }


    @Override
    public SampleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.base_item_2items, null);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parses the tag written in onBindViewHolder, so tag "3" reports position 3.
                onRecyclerViewItemClickListener.onRecycleViewItemClick(v, Integer.parseInt(v.getTag().toString()));
            }
        });
        return new SampleHolder(v);
    }


    @Override
    public void onBindViewHolder(SampleHolder holder, int position) {
        // Stored as text because the click handler parses it back to an int. Rebinding a recycled
        // view overwrites it, so a tap reports the row's latest position.
        holder.itemView.setTag(position + "");
        onBindViewHolderListener.onBindView(getItem(position), holder);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound before data arrives.
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        // Only a null list is guarded; an index outside a non-null list still throws.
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
        // Swaps the list reference only; the caller must notify the adapter before the new rows
        // appear.
        this.data = data;
    }


    public void clear() {
        // Empties the stored list in place, so any other code holding the same list object sees it
        // emptied.
        if (data != null) data.clear();
    }

    public SampleRecycler2itemAdapter.OnBindViewHolderListener<T> getOnBindViewHolderListener() {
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

        /**
         * Falls back to defaultValue only for null; an empty string is shown as is.
         */
        public void setRight(String content, String defaultValue) {
            if (content == null) {
                itemRight.setText(defaultValue);
            } else {
                itemRight.setText(content);
            }
        }

        public void setLeft(String content, String defaultValue) {
            if (content == null) {
                itemLeft.setText(defaultValue);
            } else {
                itemLeft.setText(content);
            }
        }
    }

    public interface OnBindViewHolderListener<M> {
        void onBindView(M item, SampleRecycler2itemAdapter.SampleHolder holder);
    }
}
