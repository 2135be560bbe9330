/*
 * Binds each charged-item bean to a four-column row, one TextView per field. Null fields are
 * replaced with empty text, and because every field is set on each bind, a recycled row keeps none
 * of the previous item's values.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.MzxmModel;

import java.util.List;

/**
 * Charged items of one visit in four columns: item, unit price, quantity and amount.
 */
public class MzxmAdapter extends BasicAdapter<MzxmModel.DataBean.ListBean> {

    public MzxmAdapter(Context context) {
        super(context);
    }

    public MzxmAdapter(Context context, List<MzxmModel.DataBean.ListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Views are found once per inflated row and reused through the tag on later binds.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.services_item_mzxm, null);
            holder = new Holder();
            holder.fymc = convertView.findViewById(R.id.tv_fymc);
            holder.fydj = convertView.findViewById(R.id.tv_fydj);
            holder.fysl = convertView.findViewById(R.id.tv_fysl);
            holder.hjje = convertView.findViewById(R.id.tv_hjje);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The four values are shown as the strings the bean holds. Nothing is formatted or
        // computed here, so the amount column shows whatever hjje holds, not price times quantity.
        MzxmModel.DataBean.ListBean bean = getData().get(position);
        holder.fymc.setText(bean.getFymc() == null ? "" : bean.getFymc());
        holder.fydj.setText(bean.getFydj() == null ? "" : bean.getFydj());
        holder.fysl.setText(bean.getFysl() == null ? "" : bean.getFysl());
        holder.hjje.setText(bean.getHjje() == null ? "" : bean.getHjje());
        return convertView;
    }

    class Holder {
        TextView fymc;
        TextView fydj;
        TextView fysl;
        TextView hjje;
    }
}
