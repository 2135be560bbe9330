/*
 * Fills rows for BasicAdapter, which supplies the item list through getData() and the inflater
 * through mInflater. getView reuses a recycled row's Holder tag when it is given one, and
 * otherwise inflates and tags a new row.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.home.treatment.GuideListModel;

import java.util.List;

/**
 * Guide articles of one category, one title per row.
 */
public class TreatmentGuideListAdapter extends BasicAdapter<GuideListModel.DataBean.ListBean> {

    public TreatmentGuideListAdapter(Context context) {
        super(context);
    }

    public TreatmentGuideListAdapter(Context context, List<GuideListModel.DataBean.ListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.home_item_treatment_guide, null);
            holder = new Holder();
            holder.title = convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // A null title shows as empty text, so a reused row does not keep the title it had before.
        holder.title.setText(getData().get(position).getTitle() == null ? "" : getData().get(position).getTitle());
        return convertView;
    }

    /**
     * Kept in the row's tag so the title lookup runs once per inflated row.
     */
    class Holder {
        TextView title;
    }
}
