/*
 * Lists past visit records in a RecyclerView, each row showing three text fields of a JzlscxModel
 * list entry. onBindViewHolder writes the row position into the item view's tag. The click
 * listener installed in onCreateViewHolder parses that tag back into the position it hands to
 * OnRecyclerViewItemClickListener. The list is kept by reference, so setData and clear act on the
 * caller's own list.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.MyApplication;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.interfaces.OnRecyclerViewItemClickListener;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.JzlscxModel;
import com.zenrilix.utils.ScreenUtils;

import java.util.List;

/**
 * Description : 历史就诊记录
 */
public class JzlscxRecycleAdapter extends RecyclerView.Adapter<JzlscxRecycleAdapter.ViewHolder> {

    private List<JzlscxModel.DataBean.ListBean> data;
    private Context context;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public JzlscxRecycleAdapter(Context context) {
        this.context = context;
    }

    public JzlscxRecycleAdapter(List<JzlscxModel.DataBean.ListBean> data, Context context, OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.data = data;
        this.context = context;
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; the ViewHolder then sets its own layout params so the row
        // spans the screen width.
        View v = View.inflate(context, R.layout.services_item_jzls, null);
        // The handler calls the listener directly, so one must be supplied through the
        // three-argument constructor before rows are tapped.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerViewItemClickListener.onRecycleViewItemClick(v, Integer.parseInt(v.getTag().toString()));
            }
        });
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rewritten on every bind, so a recycled view always carries its current position, for
        // example "3" for the fourth row.
        holder.itemView.setTag("" + position);
        holder.tvJzks.setText(getData().get(position).getKsmc() == null ? "" : getData().get(position).getKsmc());
        holder.tvJzsj.setText(getData().get(position).getKssj() == null ? "" : getData().get(position).getKssj());
        holder.tvKsys.setText(getData().get(position).getYsxm() == null ? "" : getData().get(position).getYsxm());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the one-argument constructor shows nothing until
        // setData.
        return data == null ? 0 : data.size();
    }

    /**
     * Returns null only when no list is set; an out-of-range position still throws from the list.
     */
    public JzlscxModel.DataBean.ListBean getItem(int position) {
        return data == null ? null : data.get(position);
    }

    public List<JzlscxModel.DataBean.ListBean> getData() {
        return data;
    }

    public void setData(List<JzlscxModel.DataBean.ListBean> data) {
        this.data = data;
    }

    public void clear() {
        // Empties the same list object that was passed in; with no list set it does nothing.
        if( data != null)  data.clear();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_jzsj)
        TextView tvJzsj;
        @BindView(R.id.tv_jzks)
        TextView tvJzks;
        @BindView(R.id.tv_ksys)
        TextView tvKsys;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Forces the row to the full screen width, with its height wrapping the content.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ScreenUtils.getScreenWidth(MyApplication.getmContext()), RecyclerView.LayoutParams.WRAP_CONTENT));
        }
    }
}
