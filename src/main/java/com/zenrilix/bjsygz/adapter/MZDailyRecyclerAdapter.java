/*
 * Lists outpatient fee entries in a RecyclerView, one row per MZDailyListModel entry, with getJfrq
 * on the left and getZjje after the yuan sign on the right. onBindViewHolder stores the row
 * position as the item view's tag. The click handler made in onCreateViewHolder parses that tag
 * back and reports the position to the OnRecyclerViewItemClickListener. The listener can come from
 * the constructor or be replaced later through the setter, since the handler reads the field at
 * click time.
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
import com.zenrilix.bjsygz.mvp.home.list.MZDailyListModel;

import java.util.List;

/**
 * Description : 门诊费用清单
 */
public class MZDailyRecyclerAdapter extends RecyclerView.Adapter<MZDailyRecyclerAdapter.DailyRecyclerHolder> {

    private List<MZDailyListModel.DataBean.ListBean> data;
    private Context context;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public MZDailyRecyclerAdapter(Context context) {
        this.context = context;
    }

    public MZDailyRecyclerAdapter(List<MZDailyListModel.DataBean.ListBean> data, Context context, OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.data = data;
        this.context = context;
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public OnRecyclerViewItemClickListener getOnRecyclerViewItemClickListener() {
        return onRecyclerViewItemClickListener;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public DailyRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.base_item_2items, null);
        // The handler calls the listener field directly, so a listener must be set by the time a
        // row is tapped.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerViewItemClickListener.onRecycleViewItemClick(v, Integer.parseInt(v.getTag().toString()));
            }
        });
        return new DailyRecyclerHolder(v);
    }

    @Override
    public void onBindViewHolder(DailyRecyclerHolder holder, int position) {
        // Example: binding position 2 stores "2", which a tap turns back into 2 with
        // Integer.parseInt.
        holder.itemView.setTag("" + position);
        holder.itemLeft.setText(data.get(position).getJfrq());
        // The amount is concatenated after the sign, so a value of "12.50" appears as "￥12.50".
        holder.itemRight.setText("￥" + data.get(position).getZjje());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    public MZDailyListModel.DataBean.ListBean getItem(int position) {
        // Returns null only when no list is set; otherwise the list's own bounds check applies.
        return data == null ? null : data.get(position);
    }

    public List<MZDailyListModel.DataBean.ListBean> getData() {
        return data;
    }

    public void setData(List<MZDailyListModel.DataBean.ListBean> data) {
        this.data = data;
    }

    public void clear() {
        // Clears the caller's list in place; with no list set nothing happens.
        if( data != null)  data.clear();
    }

    public static class DailyRecyclerHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_right)
        TextView itemRight;
        @BindView(R.id.item_left)
        TextView itemLeft;

        public DailyRecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows defaultContent instead when content is null.
         */
        public void setRight(String content, String defaultContent) {
            if (content == null) {
                itemRight.setText(defaultContent);
            } else {
                itemRight.setText(content);
            }
        }

        /**
         * Same fallback as setRight, applied to the left view: null content shows defaultContent
         * instead.
         */
        public void setLeft(String content, String defaultContent) {
            if (content == null) {
                itemLeft.setText(defaultContent);
            } else {
                itemLeft.setText(content);
            }
        }

    }
}
