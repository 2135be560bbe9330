/*
 * Uses the same home_item_treatment_guide row and title view as TreatmentGuideListAdapter but
 * shows each item's name; the list and inflater come from BasicAdapter through getData() and
 * mInflater.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.home.treatment.GuideTypeModel;

import java.util.List;

/**
 * Guide categories, one name per row.
 */
public class TreatmentGuideTypeAdapter extends BasicAdapter<GuideTypeModel.DataBean.ListBean> {

    public TreatmentGuideTypeAdapter(Context context) {
        super(context);
    }

    public TreatmentGuideTypeAdapter(Context context, List<GuideTypeModel.DataBean.ListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // Inflated with no parent; the ListView sets layout params when it attaches the row.
            convertView = mInflater.inflate(R.layout.home_item_treatment_guide, null);
            holder = new Holder();
            holder.title = convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Empty text for a null name clears whatever a recycled row showed before.
        holder.title.setText(getData().get(position).getName() == null ? "" : getData().get(position).getName());
        return convertView;
    }

    /**
     * Stored as the row's tag so a recycled row skips findViewById.
     */
    class Holder {
        TextView title;
    }
}
