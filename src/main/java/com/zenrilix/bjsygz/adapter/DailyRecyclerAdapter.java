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
import com.zenrilix.bjsygz.mvp.home.list.DailyListModel;

import java.util.List;

public class DailyRecyclerAdapter extends RecyclerView.Adapter<DailyRecyclerAdapter.DailyRecyclerHolder> {

    public DailyRecyclerAdapter(Context context) {
        this.context = context;
    }

    public DailyRecyclerAdapter(List<DailyListModel.DataBean.ListBean> datas, Context context, OnRecyclerViewItemClickListener listener) {
        this.data = datas;
        this.context = context;
        this.onRecyclerViewItemClickListener = listener;

    }

    private Context context;
    private List<DailyListModel.DataBean.ListBean> data;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    @Override
    public DailyRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.base_item_2items, null);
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
        holder.itemView.setTag("" + position);
        holder.itemLeft.setText(data.get(position).getFyrq());
        holder.itemRight.setText("￥"+data.get(position).getZjje());
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }


    public DailyListModel.DataBean.ListBean getItem(int position) {
        return data==null?null:data.get(position);
    }

    public static class DailyRecyclerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_left)
        TextView itemLeft;
        @BindView(R.id.item_right)
        TextView itemRight;

        public DailyRecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void setRight(String content,String defaultContent){
            if(content==null){
                itemRight.setText(defaultContent);
            }else{
                itemRight.setText(content);
            }
        }

        public void setLeft(String content,String defaultContent){
            if(content==null){
                itemLeft.setText(defaultContent);
            }else{
                itemLeft.setText(content);
            }
        }
    }

    public OnRecyclerViewItemClickListener getOnRecyclerViewItemClickListener() {
        return onRecyclerViewItemClickListener;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public List<DailyListModel.DataBean.ListBean> getData() {
        return data;
    }

    public void setData(List<DailyListModel.DataBean.ListBean> data) {
        this.data = data;
    }

    public void clear() {
        if (data != null) {
            data.clear();
        }
    }

}
