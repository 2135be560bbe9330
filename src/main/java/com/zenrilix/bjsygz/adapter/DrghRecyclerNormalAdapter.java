/*
 * Binds same-day number entries from the list given at construction into RecyclerView rows. Null
 * text fields become empty strings, so recycled rows show nothing stale. Only the book button is
 * clickable: it reports the position of this bind to the listener, and nothing happens when the
 * listener is null.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.interfaces.Interfacecallback;
import com.zenrilix.bjsygz.mvp.home.order.DrghListModel;

import java.util.List;

/**
 * Same-day normal numbers: department, doctor (or 普通号), half-day and fee, with a book button
 * reported by position.
 */
public class DrghRecyclerNormalAdapter extends RecyclerView.Adapter<DrghRecyclerNormalAdapter.DrghRecyclerHolder> {

    private Context context;
    private List<DrghListModel.DataBean.ListBean.ResultBean> list;
    private Interfacecallback.OnRecyclerViewItemClickListener listener;

    public DrghRecyclerNormalAdapter(Context context, List<DrghListModel.DataBean.ListBean.ResultBean> list, Interfacecallback.OnRecyclerViewItemClickListener listener) {
        this.context = context;
        // Kept by reference, so changes the caller makes to this list show once it notifies the
        // adapter.
        this.list = list;
        this.listener = listener;
    }

    @Override
    public DrghRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DrghRecyclerHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_drgh_normal_recycler_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(DrghRecyclerHolder holder, final int position) {
        DrghListModel.DataBean.ListBean.ResultBean bean = list.get(position);
        holder.tvDepType.setText(bean.getKsmc() == null ? "" : bean.getKsmc());
        // Both a null and an empty ygxm count as missing here, whereas ksmc above falls back only
        // on null.
        holder.tvExpertName.setText(bean.getYgxm() == null || "".equals(bean.getYgxm()) ? "普通号" : bean.getYgxm());
        // The space after jzrq is added only when there is a jzrq. So jzrq "A" with sdbzValue "B"
        // gives "A B", and a null jzrq gives just "B".
        holder.tvTimeData.setText((bean.getJzrq() == null ? "" : bean.getJzrq() + " ")
                + (bean.getSdbzValue() == null ? "" : bean.getSdbzValue()));
        holder.tvPriceNum.setText(bean.getFee() + "元");
        holder.btnYy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, so onBindViewHolder is never reached with it.
        return list == null ? 0 : list.size();
    }

    public static class DrghRecyclerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dep_type)
        TextView tvDepType;
        @BindView(R.id.tv_expert_name)
        TextView tvExpertName;
        @BindView(R.id.tv_time_data)
        TextView tvTimeData;
        @BindView(R.id.tv_price_num)
        TextView tvPriceNum;
        @BindView(R.id.btn_yy)
        Button btnYy;

        public DrghRecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
