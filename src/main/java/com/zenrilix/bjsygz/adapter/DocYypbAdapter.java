/*
 * Supplies list rows for appointment slots, each showing a date text, a formatted session text and
 * an order button. It builds on BasicAdapter, using its mInflater, mContext and getData. Button
 * taps are reported by item position to an optional ButtonClickListener.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.home.order.PbBean;

import java.util.List;

public class DocYypbAdapter extends BasicAdapter<PbBean> {

    private ButtonClickListener buttonClickListener;

    public DocYypbAdapter(Context context) {
        super(context);
    }

    public DocYypbAdapter(Context context, List<PbBean> data) {
        super(context, data);
    }

    /**
     * Caches the three child views of a row in the row's tag so a reused row skips the
     * findViewById lookups.
     */
    class Holder {
        TextView dateWeek;
        TextView ampm;
        Button order;
    }

    public interface ButtonClickListener {
        void onOrderClick(int position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder;
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.home_item_yypb_pblist, null);
            holder = new Holder();
            holder.dateWeek = convertView.findViewById(R.id.tv_date_week);
            holder.ampm = convertView.findViewById(R.id.tv_ampm);
            holder.order = convertView.findViewById(R.id.btn_order);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Set on every call, not only when the row is created, because a reused row must report
        // the position it now shows. The listener field is read at tap time, so it can be set
        // after the list is shown.
        holder.order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != buttonClickListener) {
                    buttonClickListener.onOrderClick(position);
                }
            }
        });
        // The resource string is a format pattern whose argument is filled with the slot's sdbz
        // value; getData() must hold an entry at this position.
        String sdbzValueStr = String.format(mContext.getResources().getString(R.string.yypb_pblist_ampm),
                getData().get(position).getSdbzValue());
        holder.dateWeek.setText(getData().get(position).getJzrqSequenced());
        holder.ampm.setText(sdbzValueStr);
        return convertView;
    }

    public ButtonClickListener getButtonClickListener() {
        return buttonClickListener;
    }

    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}
