/*
 * Feeds a list view one row per string, each row showing only that string in its title view. Rows
 * are recycled through a Holder stored as the view's tag.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;

import java.util.List;

/**
 * Plain title rows with an arrow, for the physical-exam packages and notices.
 */
public class JktjListAdapter extends BasicAdapter<String> {

    public JktjListAdapter(Context context) {
        super(context);
    }

    public JktjListAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A fresh row is inflated and its title view looked up once. A recycled row brings its
        // Holder back through the tag, so findViewById is not repeated while scrolling.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.home_item_jktj_list, null);
            holder = new Holder();
            holder.title = convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.title.setText(getData().get(position));
        return convertView;
    }

    class Holder {
        TextView title;
    }
}
