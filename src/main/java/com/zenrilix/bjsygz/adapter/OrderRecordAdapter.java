/*
 * Lists appointment records as rows of home_item_order_record, using the inflater, context and
 * data list that BasicAdapter provides. getView reuses each row's Holder through the view tag and
 * puts getYsxm on the first line. The second line is built from a string template.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.home.order.OrderRecordNewModel;
import com.zenrilix.utils.DateUtils;

import java.util.List;

public class OrderRecordAdapter extends
		BasicAdapter<OrderRecordNewModel.DataBean.List1Bean> {
	public OrderRecordAdapter(Context context) {
		super(context);
	}

	public OrderRecordAdapter(Context context, List<OrderRecordNewModel.DataBean.List1Bean> data) {
		super(context, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.home_item_order_record,
					null);
			holder = new Holder();
			holder.item = convertView.findViewById(R.id.item);
			holder.status = convertView.findViewById(R.id.status);
			holder.subItem = convertView.findViewById(R.id.sub_item);
            holder.tvHzhs = convertView.findViewById(R.id.tv_hzhs);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		holder.item.setText(getData().get(position).getYsxm());
        // getZblb values "1" and "2" map to their fixed labels; any other value, including null,
        // leaves the label empty.
        String zblbValue = "";
        if("1".equals(getData().get(position).getZblb())){
            zblbValue = "上午";
        }else if("2".equals(getData().get(position).getZblb())){
            zblbValue = "下午";
        }
        // The yyjl_subitem_model template receives three values in order: getYyrq passed through
        // DateUtils.formatDate, the label above, and getClinictime.
        holder.subItem.setText(String.format(mContext.getResources().getString(R.string.yyjl_subitem_model), DateUtils.formatDate(getData().get(position).getYyrq()),zblbValue,getData().get(position).getClinictime()));
		return convertView;
	}

	/**
	 * Caches the row's views so findViewById runs only when a row is first inflated.
	 */
	class Holder {
        TextView item;
        ImageView status;
        TextView subItem;
        TextView tvHzhs;
	}
}
