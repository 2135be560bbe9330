/*
 * Rows come from BasicAdapter's data, and each getView sets a row's selected state by comparing
 * its position with currentPosition. setCurrentPosition only stores the index; the list shows the
 * new choice once rows are rebound, e.g. after the adapter is notified.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.home.order.YypbCheck2Model;

import java.util.List;

/**
 * Time-slot picker of one doctor's schedule; the row at currentPosition shows as selected.
 */
public class YypbCheck2Adapter extends BasicAdapter<YypbCheck2Model.DataBean.ListBean> {
    /**
     * -1 means no slot picked yet.
     */
    private int currentPosition = -1;

    public YypbCheck2Adapter(Context context) {
        super(context);
    }

    public YypbCheck2Adapter(Context context, List<YypbCheck2Model.DataBean.ListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = mInflater.inflate(R.layout.order_item_yypb_check, null);
            holder.text = convertView.findViewById(R.id.text01);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Set for every row, recycled or not, so a reused view loses the selected state it had for
        // its earlier position.
        holder.text.setSelected(position == currentPosition);
        // The text below adds the space after the date only when a date is present: a null date
        // shows just the time, and both null give empty text.
        YypbCheck2Model.DataBean.ListBean bean = getData().get(position);
        // e.g. "2017-07-05 上午(8:00~12:00)"
        holder.text.setText((bean.getDate() == null ? "" : bean.getDate() + " ") + (bean.getTime() == null ? "" : bean.getTime()));
        return convertView;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Accepts any int; -1 or an index outside the list leaves every row unselected.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    class Holder {
        TextView text;
    }
}
