/*
 * Shows a list of maps, one department per row; getView reads only the deptTitle key and ignores
 * any other entries. Recycled rows reuse the ViewHolder stored in their tag, so each row view is
 * inflated and searched once.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;

import java.util.List;
import java.util.Map;

/**
 * Department column of the two-list department picker. Each map holds "deptTitle".
 */
public class YyghDeptAdapter extends BaseAdapter {

    private Context context;
    /**
     * Values are plain Objects; only their toString form is shown.
     */
    private List<Map<String, Object>> list;

    public YyghDeptAdapter(Context context, List<Map<String, Object>> list) {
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
        // The position is the id, so ids follow positions rather than departments.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.home_item_yygh_dept, null);
            holder = new ViewHolder();
            holder.tvDeptname = convertView.findViewById(R.id.tv_deptname);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A missing key and a null value both give null and show as empty text; any other value is
        // shown through toString, e.g. an Integer 12 shows as "12".
        Object title = list.get(position).get("deptTitle");
        holder.tvDeptname.setText(title == null ? "" : title.toString());
        return convertView;
    }

    static class ViewHolder {
        TextView tvDeptname;
    }
}
