/*
 * Shows each report map as its name and check date, and reports taps with the row's position to
 * the listener given at construction. The list is held by reference, and getItem lets the
 * listener's owner look up the tapped map by that position.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.interfaces.Interfacecallback;

import java.util.List;
import java.util.Map;

/**
 * Report list rows of QbgdActivity. Each map holds "className" (the report's name) and "checkDate".
 */
public class QbgdDetaileAdapter extends RecyclerView.Adapter<QbgdDetaileAdapter.ViewHolder> {

    private Context context;
    private List<Map<String, Object>> list;
    private Interfacecallback.OnRecyclerViewItemClickListener listener;

    public QbgdDetaileAdapter(Context context, List<Map<String, Object>> list, Interfacecallback.OnRecyclerViewItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_qbgd_detaile_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Map<String, Object> item = list.get(position);
        // Missing values show as empty text. Other values show through toString, so a date object
        // prints in its own default form.
        holder.tvClassName.setText(item.get("className") == null ? "" : item.get("className").toString());
        holder.tvCheckDate.setText(item.get("checkDate") == null ? "" : item.get("checkDate").toString());
        // A new click listener is set on every bind, so a recycled row reports its current
        // position. When the listener is null, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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
        return list == null ? 0 : list.size();
    }

    /**
     * Requires a non-null list and a position in range, or List.get throws.
     */
    public Map<String, Object> getItem(int position) {
        return list.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.tv_check_date)
        TextView tvCheckDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
