/*
 * Shows a list of result beans as rows with department, person name, session text, fee and an
 * appointment button. The list and the click listener come only from the constructor and are kept
 * by reference. Changes made to that list later appear once the view is refreshed. Tapping the
 * button passes the tapped view and the row position to the listener.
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

public class DrghRecyclerAdapter extends RecyclerView.Adapter<DrghRecyclerAdapter.DrghRecyclerHolder>{

    private Context context;
    private List<DrghListModel.DataBean.ListBean.ResultBean> list;
    private Interfacecallback.OnRecyclerViewItemClickListener listener;

    /**
     * list and listener must be non-null: getItemCount calls list.size() and every button tap
     * calls the listener directly.
     */
    public DrghRecyclerAdapter(Context context, List<DrghListModel.DataBean.ListBean.ResultBean> list, Interfacecallback.OnRecyclerViewItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public DrghRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets the row keep the layout parameters its
        // XML declares; the RecyclerView attaches the row itself later.
        return new DrghRecyclerHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_drgh_recycler_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(DrghRecyclerHolder holder, final int position) {
        holder.tvDepType.setText(list.get(position).getKsmc());
        holder.tvExpertName.setText(list.get(position).getYgxm());
        holder.tvTimeData.setText(list.get(position).getSdbzValue());
        // Concatenating with an empty string makes the fee a String whatever its type, so setText
        // receives plain text.
        holder.tvPriceNum.setText(list.get(position).getFee()+"");
        // position is fixed at bind time; the button reports that value together with the Button
        // view itself as v.
        holder.btnYy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class DrghRecyclerHolder extends RecyclerView.ViewHolder{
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
            ButterKnife.bind(this,itemView);
        }
    }
}
