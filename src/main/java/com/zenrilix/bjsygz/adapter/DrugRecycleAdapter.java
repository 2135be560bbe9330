/*
 * Shows one TextView per drug entry. The list is never null, because it starts as an empty
 * ArrayList and setData swaps null for a new one. Null names show as empty text.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.services.infoquery.DrugItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Drug names found by the drug search. Taps are handled by the LRecyclerViewAdapter that wraps it.
 */
public class DrugRecycleAdapter extends RecyclerView.Adapter<DrugRecycleAdapter.ViewHolder> {

    private List<DrugItemModel.DataBean.ListBean> data = new ArrayList<>();
    private Context context;

    public DrugRecycleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with no parent drops the width and height set on the layout's root, and the
        // ViewHolder constructor puts them back.
        View v = View.inflate(context, R.layout.services_item_drug, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvYpmc.setText(data.get(position).getYpmc() == null ? "" : data.get(position).getYpmc());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public List<DrugItemModel.DataBean.ListBean> getData() {
        // Returns the live list the adapter reads, not a copy.
        return data;
    }

    public void setData(List<DrugItemModel.DataBean.ListBean> data) {
        // Kept by reference; a null list shows no rows.
        this.data = data == null ? new ArrayList<DrugItemModel.DataBean.ListBean>() : data;
    }

    public void clear() {
        // Empties the list in place, so a list handed to setData is emptied for its owner too. The
        // adapter is not notified here.
        if (data != null) data.clear();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ypmc)
        TextView tvYpmc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // MATCH_PARENT width makes each row span the RecyclerView despite the parentless
            // inflate.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
    }
}
