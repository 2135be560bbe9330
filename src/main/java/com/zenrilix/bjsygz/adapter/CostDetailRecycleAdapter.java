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
import com.zenrilix.bjsygz.mvp.services.infoquery.CostItemModel;

import java.util.List;

public class CostDetailRecycleAdapter extends RecyclerView.Adapter<CostDetailRecycleAdapter.ExpertDocHolder> {
    public CostDetailRecycleAdapter(Context context) {
        this.context = context;
    }

    public CostDetailRecycleAdapter(List<CostItemModel.DataBean.ListBean> datas, Context context) {
        this.data = datas;
        this.context = context;

    }

    private Context context;
    private List<CostItemModel.DataBean.ListBean> data;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;


    @Override
    public ExpertDocHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.home_item_cost_detail, null);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerViewItemClickListener.onRecycleViewItemClick(v, Integer.parseInt(v.getTag().toString()));
            }
        });
        return new ExpertDocHolder(v);
    }

    @Override
    public void onBindViewHolder(final ExpertDocHolder holder, int position) {
        holder.itemView.setTag("" + position);
        holder.ggText.setText(data.get(position).getFygg()==null?"暂无": data.get(position).getFygg());
        holder.dwText.setText(data.get(position).getFydw()==null?"暂无": data.get(position).getFydw());
        holder.djText.setText(data.get(position).getFydj()==null?"暂无": data.get(position).getFydj());
        holder.mcText.setText(data.get(position).getFymc()==null?"暂无": data.get(position).getFymc());

    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }


    public CostItemModel.DataBean.ListBean getItem(int position) {
        return data==null?null:data.get(position);
    }

    public static class ExpertDocHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mc_text)
        TextView mcText;
        @BindView(R.id.dw_text)
        TextView dwText;
        @BindView(R.id.dj_text)
        TextView djText;
        @BindView(R.id.gg_text)
        TextView ggText;

        public ExpertDocHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public OnRecyclerViewItemClickListener getOnRecyclerViewItemClickListener() {
        return onRecyclerViewItemClickListener;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public List<CostItemModel.DataBean.ListBean> getData() {
        return data;
    }

    public void setData(List<CostItemModel.DataBean.ListBean> data) {
        this.data = data;
    }

    public void clear() {
        if (data != null) {
            data.clear();
        }
    }

}
