/*
 * Binds a list of doctor beans into rows, loading each avatar with Glide as a circle and filling
 * in name, department and introduction. The click listener is attached once per row view when it
 * is created. Each bind writes the row's position into the view tag, which the listener parses to
 * report the position that view currently shows. The list and the listener are both set from
 * outside, and neither setter notifies the RecyclerView.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.interfaces.OnRecyclerViewItemClickListener;
import com.zenrilix.bjsygz.mvp.home.expert.ExpertDocModel;
import com.zenrilix.utils.glide.GlideCircleTransform;
import com.zenrilix.utils.glide.UrlUtils;

import java.util.List;

/**
 * Doctors of a department: avatar, name, department and introduction. A row tap is reported with
 * its position.
 */
public class ExpertDocRecycleAdapter extends RecyclerView.Adapter<ExpertDocRecycleAdapter.ExpertDocHolder> {

    private Context context;
    private List<ExpertDocModel.DataBean.ListBean> data;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public ExpertDocRecycleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ExpertDocHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.expert_item_doc, parent, false);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    // The tag is the decimal string written in onBindViewHolder, so "3" on the
                    // fourth row parses back to 3.
                    onRecyclerViewItemClickListener.onRecycleViewItemClick(v, Integer.parseInt(v.getTag().toString()));
                }
            }
        });
        return new ExpertDocHolder(v);
    }

    @Override
    public void onBindViewHolder(ExpertDocHolder holder, int position) {
        // Each bind overwrites the tag, so a recycled view reports its new position rather than
        // the one it first showed.
        holder.itemView.setTag("" + position);
        ExpertDocModel.DataBean.ListBean bean = data.get(position);
        // The URL goes through UrlUtils.getRealUrl first, and DiskCacheStrategy.ALL keeps both the
        // fetched and the transformed image on disk. The same default picture serves as the
        // placeholder while loading and as the fallback on a load error.
        Glide.with(context).load(UrlUtils.getRealUrl(bean.getImage()))
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_default_doc)
                .error(R.mipmap.ic_default_doc)
                .transform(new GlideCircleTransform(context)).into(holder.ivAvatar);
        holder.tvName.setText(bean.getYgxm() == null ? "" : bean.getYgxm());
        holder.tvKsmc.setText(bean.getKsmc() == null ? "" : bean.getKsmc());
        // Null and empty introductions both show "暂无简介".
        holder.tvDescription.setText(bean.getDescription() == null || "".equals(bean.getDescription()) ? "暂无简介" : bean.getDescription());
    }

    @Override
    public int getItemCount() {
        // A null list, the state before setData, gives no rows.
        return data == null ? 0 : data.size();
    }

    public List<ExpertDocModel.DataBean.ListBean> getData() {
        return data;
    }

    public void setData(List<ExpertDocModel.DataBean.ListBean> data) {
        this.data = data;
    }

    public OnRecyclerViewItemClickListener getOnRecyclerViewItemClickListener() {
        return onRecyclerViewItemClickListener;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public static class ExpertDocHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_ksmc)
        TextView tvKsmc;
        @BindView(R.id.tv_description)
        TextView tvDescription;

        public ExpertDocHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
