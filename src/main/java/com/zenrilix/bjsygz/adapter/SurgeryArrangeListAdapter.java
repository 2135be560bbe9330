/*
 * Shows one surgery arrangement per row from a list fixed at construction. getView inflates the
 * row only when no recycled view is offered, caches its three text views in a ViewHolder stored as
 * the view's tag, and on every call rewrites all three texts from the bean at the position.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.home.surgeryarrange.SurgeryArrangeModel;

import java.util.List;

/**
 * Surgery arrangement rows: operation name, arranged date and surgeon.
 */
public class SurgeryArrangeListAdapter extends BaseAdapter {

    private Context context;
    private List<SurgeryArrangeModel.DataBean.ListBean> list;

    /**
     * The list is held by reference and has no setter; changing rows means editing this list and
     * then notifying the adapter.
     */
    public SurgeryArrangeListAdapter(Context context, List<SurgeryArrangeModel.DataBean.ListBean> list) {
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
        // The position doubles as the id, so an id follows the position, not the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the ListView supplies layout params when it adds the
            // row.
            convertView = View.inflate(context, R.layout.item_surgery_arrange_list_layout, null);
            holder = new ViewHolder();
            holder.tvSsmc = convertView.findViewById(R.id.tv_ssmc);
            holder.tvAprq = convertView.findViewById(R.id.tv_aprq);
            holder.tvYsxm = convertView.findViewById(R.id.tv_ysxm);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SurgeryArrangeModel.DataBean.ListBean bean = list.get(position);
        // Null fields become empty text, so a recycled row does not keep the previous row's value.
        holder.tvSsmc.setText(bean.getSsmc() == null ? "" : bean.getSsmc());
        holder.tvAprq.setText(bean.getAprq() == null ? "" : bean.getAprq());
        holder.tvYsxm.setText(bean.getYsxm() == null ? "" : bean.getYsxm());
        return convertView;
    }

    /**
     * One per inflated row, carried in the row's tag, so findViewById runs once per row view.
     */
    static class ViewHolder {
        TextView tvSsmc;
        TextView tvAprq;
        TextView tvYsxm;
    }
}
