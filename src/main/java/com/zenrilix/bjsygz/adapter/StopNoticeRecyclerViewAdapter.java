/*
 * Shows a list of StopNoticeModel.DataBean.ListBean items, one row per item, with four texts per
 * row. Each row is inflated into the RecyclerView parent without being attached, and its holder is
 * filled from the item at that position on every bind.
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
import com.zenrilix.bjsygz.mvp.home.stopnotice.StopNoticeModel;

import java.util.List;

public class StopNoticeRecyclerViewAdapter extends RecyclerView.Adapter<StopNoticeRecyclerViewAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference from the constructor; it must be non-null, because getItemCount calls size
     * on it directly.
     */
    private List<StopNoticeModel.DataBean.ListBean> list;

    public StopNoticeRecyclerViewAdapter(Context context, List<StopNoticeModel.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_stop_notice_content_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvDeptname.setText(list.get(position).getKsmc());
        holder.tvZcname.setText(list.get(position).getZc());
        holder.tvDoctorname.setText(list.get(position).getYgxm());
        // Joins two fields onto two lines: getGhrq "A" and getZblb "B" display as "A", a line
        // break, then "B". A null field appears as the text "null".
        holder.tvTztime.setText(list.get(position).getGhrq() + "\n" + list.get(position).getZblb());
    }

    @Override
    public int getItemCount() {
        // Any change to the list object shows only after the adapter is notified.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_deptname)
        TextView tvDeptname;
        @BindView(R.id.tv_zcname)
        TextView tvZcname;
        @BindView(R.id.tv_doctorname)
        TextView tvDoctorname;
        @BindView(R.id.tv_tztime)
        TextView tvTztime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
