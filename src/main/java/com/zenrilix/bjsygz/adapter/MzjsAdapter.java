/*
 * Shows each settlement map as labelled text lines plus a status, reading every value through
 * valueOf so that missing keys print as empty text. The maps come from the caller, and this
 * adapter only reads them.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;

import java.util.List;
import java.util.Map;

/**
 * Outpatient settlement rows built as maps with the keys name, id, type, doctor, money, date and
 * enabled ("0" not yet settled, "1" settled).
 */
public class MzjsAdapter extends BasicAdapter<Map<String, Object>> {

    public MzjsAdapter(Context context) {
        super(context);
    }

    public MzjsAdapter(Context context, List<Map<String, Object>> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.home_item_mzjs, null);
            holder = new Holder();
            holder.name = convertView.findViewById(R.id.tv_name);
            holder.id = convertView.findViewById(R.id.tv_id);
            holder.type = convertView.findViewById(R.id.tv_type);
            holder.doctor = convertView.findViewById(R.id.tv_doctor);
            holder.money = convertView.findViewById(R.id.tv_money);
            holder.date = convertView.findViewById(R.id.tv_date);
            holder.status = convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Values may be of any type, and toString gives their text, so a Double money of 12.5
        // shows as "金额：12.5".
        Map<String, Object> map = getData().get(position);
        holder.name.setText("姓名：" + valueOf(map.get("name")));
        holder.id.setText("编号：" + valueOf(map.get("id")));
        holder.type.setText("类别：" + valueOf(map.get("type")));
        holder.doctor.setText("医生：" + valueOf(map.get("doctor")));
        holder.money.setText("金额：" + valueOf(map.get("money")));
        holder.date.setText("日期：" + valueOf(map.get("date")));
        // Only a value whose text is exactly "1" counts as settled. A "0", a missing key or any
        // other value shows the unsettled label.
        holder.status.setText("1".equals(valueOf(map.get("enabled"))) ? "已结算" : "未结算");
        return convertView;
    }

    /**
     * Gives null-safe text for a map value: null becomes "" and anything else becomes its
     * toString().
     */
    private static String valueOf(Object o) {
        return o == null ? "" : o.toString();
    }

    class Holder {
        TextView name;
        TextView id;
        TextView type;
        TextView doctor;
        TextView money;
        TextView date;
        TextView status;
    }
}
