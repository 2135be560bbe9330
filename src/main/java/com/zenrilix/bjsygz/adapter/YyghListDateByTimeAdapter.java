/*
 * Selection lives in the models. Each bind reads isSelected to set the row's selected state, text
 * colour and background. A tap on ll_date rewrites isSelected across the whole list, rebinds
 * everything, then reports. The ksdm passed in is only stored and returned by getKsdm.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.interfaces.Interfacecallback;
import com.zenrilix.bjsygz.mvp.home.order.YyghListDateListModel;

import java.util.List;

/**
 * Horizontal date strip of the booking screens. A tap marks that date selected and reports the
 * ll_date view and the position to the listener.
 */
public class YyghListDateByTimeAdapter extends RecyclerView.Adapter<YyghListDateByTimeAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared with the caller by reference; taps write the selection flags into these same objects.
     */
    private List<YyghListDateListModel> list;
    /**
     * Not used in binding; only read back through getKsdm.
     */
    private String ksdm;
    /**
     * May be null; taps then still move the selection but report nothing.
     */
    private Interfacecallback.OnRecyclerViewItemClickListener listener;

    public YyghListDateByTimeAdapter(Context context, List<YyghListDateListModel> list, String ksdm, Interfacecallback.OnRecyclerViewItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.ksdm = ksdm;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_yygh_date_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        YyghListDateListModel item = list.get(position);
        holder.tvDate.setText(item.getDateTime() == null ? "" : item.getDateTime());
        holder.tvWeek.setText(item.getWeek() == null ? "" : item.getWeek());
        holder.llDate.setSelected(item.isSelected());
        // Selected rows get white text on colorPrimary, the others md_grey_800 text on white.
        int color = item.isSelected() ? context.getResources().getColor(R.color.md_white_1000)
                : context.getResources().getColor(R.color.md_grey_800);
        holder.tvDate.setTextColor(color);
        holder.tvWeek.setTextColor(color);
        holder.llDate.setBackgroundColor(item.isSelected() ? context.getResources().getColor(R.color.colorPrimary)
                : context.getResources().getColor(R.color.md_white_1000));
        holder.llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly one item ends up selected: tapping position 2 of five dates leaves
                // false, false, true, false, false, whatever was selected before.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(i == position);
                }
                // Rebinds all rows so the old and the new selection both repaint; it runs before
                // the listener, which therefore already sees the new flags.
                notifyDataSetChanged();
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

    public String getKsdm() {
        return ksdm;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_week)
        TextView tvWeek;

        public ViewHolder(View itemView) {
            super(itemView);
            // The matching _ViewBinding class fills the @BindView fields from itemView, so they
            // are usable once this returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
