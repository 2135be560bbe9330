/*
 * Shows fee lines from a list given at construction, four text columns per row. getView inflates
 * the row only when no recycled view is given, keeps the looked-up text views in a ViewHolder tag
 * for reuse, and sets all four texts from the bean on every call. Values are shown exactly as the
 * bean returns them, with no number formatting.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.home.list.DailyDetailsModel;

import java.util.List;

/**
 * Fee lines of one day (inpatient or outpatient): name, unit price, quantity and amount.
 */
public class ZYDailyDetailsAdapter extends BaseAdapter {

    private Context context;
    private List<DailyDetailsModel.DataBean.ListBean> list;

    /**
     * Keeps the caller's list reference; later edits to that list show after the adapter is
     * notified.
     */
    public ZYDailyDetailsAdapter(Context context, List<DailyDetailsModel.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions themselves, not values taken from the beans.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the ListView supplies layout params when it adds the
            // row.
            convertView = View.inflate(context, R.layout.item_daily_details_layout, null);
            holder = new ViewHolder();
            holder.tvFymc = convertView.findViewById(R.id.tv_fymc);
            holder.tvFydj = convertView.findViewById(R.id.tv_fydj);
            holder.tvFysl = convertView.findViewById(R.id.tv_fysl);
            holder.tvHjje = convertView.findViewById(R.id.tv_hjje);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DailyDetailsModel.DataBean.ListBean bean = list.get(position);
        // Null values become empty text, so a recycled row shows no stale name, price, quantity or
        // amount.
        holder.tvFymc.setText(bean.getFymc() == null ? "" : bean.getFymc());
        holder.tvFydj.setText(bean.getFydj() == null ? "" : bean.getFydj());
        holder.tvFysl.setText(bean.getFysl() == null ? "" : bean.getFysl());
        holder.tvHjje.setText(bean.getHjje() == null ? "" : bean.getHjje());
        return convertView;
    }

    /**
     * One per inflated row, carried in the view's tag so lookups run once.
     */
    static class ViewHolder {
        TextView tvFymc;
        TextView tvFydj;
        TextView tvFysl;
        TextView tvHjje;
    }
}
