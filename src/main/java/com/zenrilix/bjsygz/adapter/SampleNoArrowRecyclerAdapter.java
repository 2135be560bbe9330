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
import com.zenrilix.bjsygz.adapter.interfaces.OnRecyclerViewItemClickListener;

import java.util.List;

/**
 * One-title row adapter without an arrow. What each row shows is left to OnBindViewHolderListener, which must be set before rows are
 * bound.
 */
public class SampleNoArrowRecyclerAdapter<T> extends RecyclerView.Adapter<SampleNoArrowRecyclerAdapter.SampleNoArrowHolder> {
    private List<T> data;
    private Context context;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    private OnBindViewHolderListener<T> onBindViewHolderListener;


    public SampleNoArrowRecyclerAdapter(Context context) {
        this.context = context;
    }

    public SampleNoArrowRecyclerAdapter(List<T> data, Context context) {
        this.data = data;
        this.context = context;
    }


    @Override
    public SampleNoArrowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.sample_item_title_no_arrow, parent, false);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes back from the tag written in onBindViewHolder.
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onRecycleViewItemClick(v, Integer.parseInt(v.getTag().toString()));
                }
            }
        });
        return new SampleNoArrowHolder(v);
    }


    @Override
    public void onBindViewHolder(SampleNoArrowHolder holder, int position) {
        holder.itemView.setTag(position + "");
        onBindViewHolderListener.onBindView(getItem(position), holder);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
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
        // Held by reference; calling notifyDataSetChanged is up to the caller.
        this.data = data;
    }


    public void clear() {
        if (data != null) data.clear();
    }

    public SampleNoArrowRecyclerAdapter.OnBindViewHolderListener<T> getOnBindViewHolderListener() {
        return onBindViewHolderListener;
    }

    public void setOnBindViewHolderListener(OnBindViewHolderListener<T> onBindViewHolderListener) {
        this.onBindViewHolderListener = onBindViewHolderListener;
    }

    public static class SampleNoArrowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;

        public SampleNoArrowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setTitle(String content, String defaultValue) {
            if (content == null) {
                title.setText(defaultValue);
            } else {
                title.setText(content);
            }
        }
    }

    public interface OnBindViewHolderListener<M> {
        void onBindView(M item, SampleNoArrowRecyclerAdapter.SampleNoArrowHolder holder);
    }
}
