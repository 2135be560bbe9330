/*
 * Supplies rows for BasicAdapter, which provides the item list through getData() and the inflater
 * through mInflater; each row shows the ksmc of the item at its position.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.home.tjbg.TjbgModel;

import java.util.List;

/**
 * Departments of a physical-exam report, one department name per row.
 */
public class ZjbgAdapter extends BasicAdapter<TjbgModel.DataBean.ListBean> {

    public ZjbgAdapter(Context context) {
        super(context);
    }

    public ZjbgAdapter(Context context, List<TjbgModel.DataBean.ListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.home_item_tjbg_ks, null);
            holder = new Holder();
            // The Holder field is named title but holds the tv_ksmc view.
            holder.title = convertView.findViewById(R.id.tv_ksmc);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // A null ksmc becomes empty text, so a reused row does not keep an earlier department
        // name.
        holder.title.setText(getData().get(position).getKsmc() == null ? "" : getData().get(position).getKsmc());
        return convertView;
    }

    /**
     * Kept as the row's tag so the lookup runs once per inflated row.
     */
    class Holder {
        TextView title;
    }
}
