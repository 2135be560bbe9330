/*
 * Fills one list row per schedule entry, with the list and the inflater taken from BasicAdapter.
 * Each row's Holder is kept in the view tag, so findViewById runs only when a row is first
 * inflated. Null bean fields are shown as empty text.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.home.expert.DocScheduleModel;

import java.util.List;

/**
 * Rows of a doctor's schedule from getpblb: date, weekday, half-day and numbers left.
 */
public class DocScheduleNewAdapter extends BasicAdapter<DocScheduleModel.DataBean.HisDoctorPbsBean> {

    public DocScheduleNewAdapter(Context context) {
        super(context);
    }

    public DocScheduleNewAdapter(Context context, List<DocScheduleModel.DataBean.HisDoctorPbsBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A null convertView means there is no row to reuse, so a row is inflated and its three
        // TextViews are cached in a Holder stored as the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.expert_item_schedule_new, null);
            holder = new Holder();
            holder.date = convertView.findViewById(R.id.tv_date);
            holder.sdbz = convertView.findViewById(R.id.tv_sdbz);
            holder.kyhy = convertView.findViewById(R.id.tv_kyhy);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        DocScheduleModel.DataBean.HisDoctorPbsBean bean = getData().get(position);
        // The weekday falls back to getJz_rq when getWeek is null. With jzrq and both weekday
        // sources null, the date line is a single space.
        String week = bean.getWeek() != null ? bean.getWeek() : bean.getJz_rq();
        holder.date.setText((bean.getJzrq() == null ? "" : bean.getJzrq()) + " " + (week == null ? "" : week));
        holder.sdbz.setText(bean.getSdbzValue() == null ? "" : bean.getSdbzValue());
        holder.kyhy.setText("余号：" + bean.getKyhy());
        return convertView;
    }

    class Holder {
        TextView date;
        TextView sdbz;
        TextView kyhy;
    }
}
