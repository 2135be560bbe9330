/*
 * List adapter for YclsBean records that reuses row views. A new row is inflated once and its
 * three text views are cached in a Holder stored as the view's tag. Each call, new or reused, then
 * writes the record's three texts into those views. mInflater and getData come from BasicAdapter.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.home.hjyc.YclsBean;

import java.util.List;

public class YclsAdapter extends BasicAdapter<YclsBean> {
	
	public YclsAdapter(Context context) {
		super(context);
	}

	public YclsAdapter(Context context, List<YclsBean> data) {
		super(context, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;

		// A null convertView means no row can be reused, so the views are looked up once here and
		// cached in the tag.
		if (null == convertView) {
			convertView = mInflater.inflate(R.layout.home_item_ycls_record, null);
			holder = new Holder();
			holder.item = convertView.findViewById(R.id.item);
			holder.subItem = convertView.findViewById(R.id.sub_item);
			holder.tv_states = convertView.findViewById(R.id.tv_states);
			convertView.setTag(holder);
		} else {
			// A reused row already carries its Holder, so no view lookups are repeated.
			holder = (Holder) convertView.getTag();
		}
		// All three texts are set on every call, so a reused row never keeps values from its
		// previous record.
		holder.item.setText(getData().get(position).getPatientName());
		holder.subItem.setText(getData().get(position).getTypeCnname());
		holder.tv_states.setText(getData().get(position).getStatusCn());

		return convertView;
	}

	class Holder {
		TextView item;
		TextView subItem;
		TextView tv_states;
	}
}
