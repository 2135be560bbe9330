/*
 * Shows fee search results as RecyclerView rows: name, unit price with a yuan suffix, and a
 * slash-prefixed unit. setData keeps the list by reference and clear empties it in place, so the
 * caller notifies the adapter after either. Each holder binds its views with ButterKnife when it
 * is made.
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
import com.zenrilix.bjsygz.mvp.services.infoquery.CostItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Fee items found by the fee search: name, unit price and unit. Taps are handled by the
 * LRecyclerViewAdapter that wraps it.
 */
public class CostRecycleAdapter extends RecyclerView.Adapter<CostRecycleAdapter.ViewHolder> {

    private List<CostItemModel.DataBean.ListBean> data = new ArrayList<>();
    private Context context;

    public CostRecycleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout's root params are lost; the holder sets
        // match-width, wrap-height params to make up for them.
        View v = View.inflate(context, R.layout.services_item_cost, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CostItemModel.DataBean.ListBean bean = data.get(position);
        holder.tvFymc.setText(bean.getFymc() == null ? "" : bean.getFymc());
        // Suffix and prefix appear only when the value exists: price "12.5" shows "12.5元", unit
        // "box" shows "/box", and a missing unit shows nothing.
        holder.tvFydj.setText(bean.getFydj() == null ? "" : bean.getFydj() + "元");
        holder.tvFydw.setText(bean.getFydw() == null ? "" : "/" + bean.getFydw());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public List<CostItemModel.DataBean.ListBean> getData() {
        return data;
    }

    public void setData(List<CostItemModel.DataBean.ListBean> data) {
        // Kept by reference; a null list shows no rows.
        this.data = data == null ? new ArrayList<CostItemModel.DataBean.ListBean>() : data;
    }

    public void clear() {
        // Also empties the caller's own list, because setData keeps it by reference.
        if (data != null) data.clear();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fymc)
        TextView tvFymc;
        @BindView(R.id.tv_fydj)
        TextView tvFydj;
        @BindView(R.id.tv_fydw)
        TextView tvFydw;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
    }
}
