/*
 * Fills a grid with one schedule's numbered slots, each cell showing the slot number followed by 号
 * and the slot's time. Rows come from the base adapter's list, and each cell's views are cached in
 * a holder for reuse.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.home.expert.DocScheduleDetailsModel;

import java.util.List;

/**
 * Grid cells of one schedule's time slots: the number and its time.
 */
public class DocScheduleDetailsNew2Adapter extends BasicAdapter<DocScheduleDetailsModel.DataBean.ScheduleDetailBean> {

    public DocScheduleDetailsNew2Adapter(Context context) {
        super(context);
    }

    public DocScheduleDetailsNew2Adapter(Context context, List<DocScheduleDetailsModel.DataBean.ScheduleDetailBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Views are looked up once per new cell and kept in the Holder tag for recycled ones.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.expert_item_schedule_details, null);
            holder = new Holder();
            holder.hyxh = convertView.findViewById(R.id.tv_hyxh);
            holder.hysj = convertView.findViewById(R.id.tv_hysj);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        DocScheduleDetailsModel.DataBean.ScheduleDetailBean bean = getData().get(position);
        // Concatenating with 号 makes the value a string, so slot 7 shows "7号".
        holder.hyxh.setText(bean.getHyxh() + "号");
        // A missing time leaves the cell's time blank instead of showing "null".
        holder.hysj.setText(bean.getHysj() == null ? "" : bean.getHysj());
        return convertView;
    }

    class Holder {
        TextView hyxh;
        TextView hysj;
    }
}
