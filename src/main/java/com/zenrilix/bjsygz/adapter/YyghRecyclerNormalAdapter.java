/*
 * Each bind formats the schedule entry at the position into doctor name, session, fee and
 * remaining count. It attaches a click handler to the booking button only, so taps elsewhere on
 * the row are not handled here. The list is held by reference and read on every bind, so edits to
 * it show once the adapter is notified.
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
import com.zenrilix.bjsygz.mvp.home.order.YyghNormalDatePbListModel;

import java.util.List;

/**
 * Doctors scheduled on the selected date for a normal number. The btn_yy view and the row
 * position go to the listener.
 */
public class YyghRecyclerNormalAdapter extends RecyclerView.Adapter<YyghRecyclerNormalAdapter.ViewHolder> {

    private Context context;
    private List<YyghNormalDatePbListModel.DataBean.PblbsBean.PblbBean> list;
    private Interfacecallback.OnRecyclerViewItemClickListener listener;

    public YyghRecyclerNormalAdapter(Context context, List<YyghNormalDatePbListModel.DataBean.PblbsBean.PblbBean> list, Interfacecallback.OnRecyclerViewItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_yygh_normal_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        YyghNormalDatePbListModel.DataBean.PblbsBean.PblbBean bean = list.get(position);
        holder.tvDoctorName.setText(bean.getYgxm() == null ? "" : bean.getYgxm());
        // sdbz "1" is the morning and "2" the afternoon; any other value is shown as sent.
        if ("1".equals(bean.getSdbz())) {
            holder.tvSdbz.setText("上午");
        } else if ("2".equals(bean.getSdbz())) {
            holder.tvSdbz.setText("下午");
        } else {
            holder.tvSdbz.setText(bean.getSdbz() == null ? "" : bean.getSdbz());
        }
        // The fee is joined to the ￥ sign with no number formatting, e.g. a value 12.5 shows as
        // ￥12.5.
        holder.tvFee.setText("￥" + bean.getFee());
        // The remaining count is appended to the label as returned, e.g. 3 gives 剩余：3.
        holder.tvKyhy.setText("剩余：" + bean.getKyhy());
        // A new handler replaces the old one on every bind, so a recycled button reports the
        // position it was last bound to.
        holder.btnYy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the button does nothing.
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder does not read it.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_sdbz)
        TextView tvSdbz;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.tv_kyhy)
        TextView tvKyhy;
        @BindView(R.id.btn_yy)
        Button btnYy;

        public ViewHolder(View itemView) {
            super(itemView);
            // The fields are usable after this call; the matching _ViewBinding class fills them
            // from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
