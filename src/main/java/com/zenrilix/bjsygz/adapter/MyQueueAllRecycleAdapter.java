/*
 * Shows all queue entries in a RecyclerView with no click handling, each row pairing getKsmc on
 * the left with getFzid plus a suffix on the right. Rows are inflated from home_item_queue_all and
 * stretched to the screen width by the ViewHolder. The list is stored as passed, so setData and
 * clear act on the caller's list.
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
import com.zenrilix.bjsygz.mvp.home.myqueue.AllQueueModel;
import com.zenrilix.utils.ScreenUtils;

import java.util.List;

/**
 * Description : 所有排队信息
 */
public class MyQueueAllRecycleAdapter extends RecyclerView.Adapter<MyQueueAllRecycleAdapter.ViewHolder> {

    private List<AllQueueModel.DataBean.ListBean> data;
    private Context context;

    public MyQueueAllRecycleAdapter(Context context) {
        this.context = context;
    }

    public MyQueueAllRecycleAdapter(List<AllQueueModel.DataBean.ListBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.home_item_queue_all, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemLeft.setText(getItem(position).getKsmc() == null ? "" : getItem(position).getKsmc());
        // A null getFzid gives an empty cell; otherwise the suffix is appended, so "12" shows as
        // "12号".
        holder.itemRight.setText(getItem(position).getFzid() == null ? "" : getItem(position).getFzid()+"号");
    }

    @Override
    public int getItemCount() {
        // Zero rows while no list is set.
        return data == null ? 0 : data.size();
    }

    public AllQueueModel.DataBean.ListBean getItem(int position) {
        // Returns null only when no list is set; an out-of-range position throws from the list.
        return data == null ? null : data.get(position);
    }

    public List<AllQueueModel.DataBean.ListBean> getData() {
        return data;
    }

    public void setData(List<AllQueueModel.DataBean.ListBean> data) {
        this.data = data;
    }

    public void clear() {
        // Clears the passed-in list in place; does nothing without one.
        if( data != null)  data.clear();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_right)
        TextView itemRight;
        @BindView(R.id.item_left)
        TextView itemLeft;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row width is the full screen width, and the height wraps the content.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ScreenUtils.getScreenWidth(MyApplication.getmContext()), RecyclerView.LayoutParams.WRAP_CONTENT));
        }

    }
}
