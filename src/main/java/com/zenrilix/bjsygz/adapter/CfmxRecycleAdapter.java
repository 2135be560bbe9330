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
import com.zenrilix.bjsygz.mvp.services.doctorhistory.CfmxModel;
import com.zenrilix.utils.ScreenUtils;

import java.util.List;

public class CfmxRecycleAdapter extends RecyclerView.Adapter<CfmxRecycleAdapter.ViewHolder> {

    public CfmxRecycleAdapter(Context context) {
        this.context = context;
    }

    public CfmxRecycleAdapter(List<CfmxModel.DataBean.ListBean> datas, Context context) {
        this.data = datas;
        this.context = context;

    }

    private Context context;
    private List<CfmxModel.DataBean.ListBean> data;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.services_item_cfmx, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvYpmc.setText(getData().get(position).getYpmc() == null ? "" : getData().get(position).getYpmc());
        holder.tvMrcs.setText(getData().get(position).getMrcs()==null?"":getData().get(position).getMrcs());
        holder.tvYcjl.setText(getData().get(position).getYcjl()==null?"":getData().get(position).getYcjl());
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }


    public CfmxModel.DataBean.ListBean getItem(int position) {
        return data==null?null:data.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ypmc)
        TextView tvYpmc;
        @BindView(R.id.tv_mrcs)
        TextView tvMrcs;
        @BindView(R.id.tv_ycjl)
        TextView tvYcjl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ScreenUtils.getScreenWidth(MyApplication.getmContext()), RecyclerView.LayoutParams.WRAP_CONTENT));

        }
    }

    public List<CfmxModel.DataBean.ListBean> getData() {
        return data;
    }

    public void setData(List<CfmxModel.DataBean.ListBean> data) {
        this.data = data;
    }

    public void clear() {
        if (data != null) {
            data.clear();
        }
    }

}
