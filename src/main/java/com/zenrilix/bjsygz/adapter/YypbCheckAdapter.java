/*
 * Shows schedule entries as a single-choice list. Each row shows the visit date as MM-dd, its
 * weekday and its half-day value, all placed into one string resource. The selected row is tracked
 * by currentPosition. While no row is selected, the row whose pblsh equals the preset pblsh
 * becomes selected as it is bound, and its position is stored. From then on, selection follows the
 * stored position only.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.home.order.PbBean;
import com.zenrilix.utils.DateUtils;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class YypbCheckAdapter extends BasicAdapter<PbBean> {
    /**
     * -1 means no row has been selected yet.
     */
    private int currentPosition = -1;
    private String pblsh;

    public YypbCheckAdapter(Context context) {
        super(context);
    }

    public YypbCheckAdapter(Context context, List<PbBean> data) {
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
        // Once a position is stored, the preset pblsh is no longer used.
        if (currentPosition != -1) {
            holder.text.setSelected(position == currentPosition);
        } else {
            // StringUtils.equals handles nulls: two nulls count as equal, and null against a value
            // does not.
            if (StringUtils.equals(pblsh, getData().get(position).getPblsh())) {
                holder.text.setSelected(true);
                setCurrentPosition(position);
            } else {
                holder.text.setSelected(false);
            }
        }
        // jzrq must be in yyyyMMdd form for both the date and the weekday conversions.
        String dStr = DateUtils.getDateStrFromType2Type(getData().get(position).getJzrq(), "yyyyMMdd", "MM-dd");
        String weekStr = DateUtils.getWeekOfDate2(getData().get(position).getJzrq(), "yyyyMMdd");
        // The format arguments are passed in this order: date, weekday, then half-day value.
        holder.text.setText(String.format(mContext.getResources().getString(R.string.yypb_yysj_model), dStr, weekStr, getData().get(position).getSdbzValue()));
        return convertView;
    }

    public String getPblsh() {
        return pblsh;
    }

    public void setPblsh(String pblsh) {
        this.pblsh = pblsh;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    class Holder {
        TextView text;
    }
}
