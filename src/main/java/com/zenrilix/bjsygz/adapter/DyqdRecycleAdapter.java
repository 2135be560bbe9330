/*
 * Lists queue entries as rows with four text fields and a button, sending the entry's id to a
 * QdListener when the button is tapped. Rows are inflated without a parent and then given explicit
 * layout parameters in the holder. The data list may be null and is read through getItem, which
 * the click handler also uses.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.MyApplication;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.home.myqueue.DyqdModel;
import com.zenrilix.utils.ScreenUtils;

import java.util.List;

public class DyqdRecycleAdapter extends RecyclerView.Adapter<DyqdRecycleAdapter.ViewHolder> {

    private Context context;
    private List<DyqdModel.DataBean.ListBean> data;
    private QdListener listener;

    public interface QdListener {
        void onQd(String id);
    }

    public DyqdRecycleAdapter(Context context) {
        this.context = context;
    }

    public DyqdRecycleAdapter(List<DyqdModel.DataBean.ListBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.home_item_dyqd, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Null values show as empty text; getItem is called again for each field and reads the
        // same list entry each time.
        holder.item1Text1.setText(getItem(position).getBrxm() == null ? "" : getItem(position).getBrxm());
        holder.item2Text1.setText(getItem(position).getKsmc() == null ? "" : getItem(position).getKsmc());
        holder.item3Text1.setText(getItem(position).getWdhs() == null ? "" : getItem(position).getWdhs());
        holder.item4Text1.setText(getItem(position).getJzrq() == null ? "" : getItem(position).getJzrq());
        // The entry's id is read when the button is tapped, not at bind time, so it reflects the
        // list content at that moment for the captured position. The listener must be set by then.
        holder.btnQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onQd(getItem(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item1_text1)
        TextView item1Text1;
        @BindView(R.id.item2_text1)
        TextView item2Text1;
        @BindView(R.id.item3_text1)
        TextView item3Text1;
        @BindView(R.id.item4_text1)
        TextView item4Text1;
        @BindView(R.id.btn_qd)
        Button btnQd;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Inflating with no parent drops the layout's own size, so each row is given the full
            // screen width, measured through the application context, and wraps its content in
            // height.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ScreenUtils.getScreenWidth(MyApplication.getmContext()), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * 获得数据
     *
     * @param position item position
     * @return 数据对象
     */
    public DyqdModel.DataBean.ListBean getItem(int position) {
        // Null when no list is held; otherwise position must lie inside the list.
        return data == null ? null : data.get(position);
    }

    public QdListener getListener() {
        return listener;
    }

    public void setListener(QdListener listener) {
        this.listener = listener;
    }

    public List<DyqdModel.DataBean.ListBean> getData() {
        return data;
    }

    public void setData(List<DyqdModel.DataBean.ListBean> data) {
        this.data = data;
    }

    /**
     * Empties the held list object in place; does nothing when no list is set.
     */
    public void clear(){
        if(data != null)
            data.clear();
    }

}
