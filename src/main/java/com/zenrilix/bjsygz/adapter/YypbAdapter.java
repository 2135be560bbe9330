/*
 * Lists doctors with their name, description and a label saying whether they can be booked.
 * getFilter returns an ArrayFilter. On its first run, it copies the current data. When given a
 * non-empty key, it puts doctors whose first schedule has an entry with that jzrq ahead of the
 * rest. The filter records both group sizes in canSize and cannotSize. getView reads these to
 * choose each row's label and colour, and to place a spacer and a top line at the boundary between
 * the groups.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.home.order.PbBean;
import com.zenrilix.bjsygz.mvp.home.order.YypbModel;

import java.util.ArrayList;
import java.util.List;

public class YypbAdapter extends BasicAdapter<YypbModel.DataBean.DocListBean> implements Filterable {
    private ArrayFilter mFilter;
    private List<YypbModel.DataBean.DocListBean> mUnfilteredData;
    /**
     * Both fields are written by the filter and read by getView. They index the ordered list that
     * the filter published.
     */
    private int canSize;
    private int cannotSize;

    public YypbAdapter(Context context, List<YypbModel.DataBean.DocListBean> data) {
        super(context, data);
    }

    public YypbAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.home_item_yypb_doclist, null);
            holder = new Holder();
            holder.avatar = convertView.findViewById(R.id.avatar);
            holder.name = convertView.findViewById(R.id.name);
            holder.desc = convertView.findViewById(R.id.desc);
            holder.permission = convertView.findViewById(R.id.permission);
            holder.space = convertView.findViewById(R.id.space);
            holder.lineTop = convertView.findViewById(R.id.line_top);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.name.setText(getData().get(position).getYgxm());
        holder.desc.setText(getData().get(position).getDescription());
        // Rows before canSize are bookable. Before any non-empty filter, and after an empty one,
        // canSize is 0, so every row shows 当日无排班.
        holder.permission.setText(position < canSize ? "余号:可预约" : "当日无排班");
        // Bookable rows use the yypb_date colour and the rest use grey, both read from resources
        // on each bind.
        holder.permission.setTextColor(position < canSize ? mContext.getResources().getColor(R.color.yypb_date)
                : mContext.getResources().getColor(R.color.md_grey_800));
        // The spacer goes under the last bookable row, and only when non-bookable rows follow.
        // Example: with canSize 2 and cannotSize 3, it appears at position 1.
        if (cannotSize > 0 && position == canSize - 1) {
            holder.space.setVisibility(View.VISIBLE);
        } else {
            holder.space.setVisibility(View.GONE);
        }
        // The top line marks the first non-bookable row: position 2 in the same example. It stays
        // hidden when no row matched.
        if (canSize > 0 && position == canSize) {
            holder.lineTop.setVisibility(View.VISIBLE);
        } else {
            holder.lineTop.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    private class ArrayFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // The snapshot is taken once. Later filters, including empty ones, work from this
            // copy.
            if (mUnfilteredData == null) {
                mUnfilteredData = new ArrayList<>(getData());
            }
            if (prefix == null || prefix.length() == 0) {
                // Setting both sizes to zero also hides the spacer and top line on every row.
                canSize = 0;
                cannotSize = 0;
                results.values = mUnfilteredData;
                results.count = mUnfilteredData.size();
            } else {
                String prefixString = prefix.toString();
                final List<YypbModel.DataBean.DocListBean> values = mUnfilteredData;
                final int count = values.size();
                final List<YypbModel.DataBean.DocListBean> newValues = new ArrayList<>(count);
                final List<YypbModel.DataBean.DocListBean> canOrader = new ArrayList<>();
                final List<YypbModel.DataBean.DocListBean> cannotOrader = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    YypbModel.DataBean.DocListBean docListBean = values.get(i);
                    // Null entries, and entries with no pbList or an empty one, are left out of
                    // the filtered result.
                    if (docListBean != null && docListBean.getPbList() != null && docListBean.getPbList().size() > 0) {
                        boolean noSlotOnDate = true;
                        // Only the first pbList element is checked, by exact string match on jzrq.
                        // The break keeps a doctor from being added twice.
                        for (PbBean pb : docListBean.getPbList().get(0).getPb()) {
                            if (pb.getJzrq().equals(prefixString)) {
                                noSlotOnDate = false;
                                canOrader.add(docListBean);
                                break;
                            }
                        }
                        if (noSlotOnDate) {
                            cannotOrader.add(docListBean);
                        }
                    }
                }
                // These sizes must match the order of newValues, which puts all canOrader entries
                // first, because getView compares row positions against canSize.
                canSize = canOrader.size();
                cannotSize = cannotOrader.size();
                newValues.addAll(canOrader);
                newValues.addAll(cannotOrader);
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // An empty result invalidates the list, while a non-empty one only refreshes it.
            addData((List<YypbModel.DataBean.DocListBean>) results.values);
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    class Holder {
        ImageView avatar;
        TextView name;
        TextView desc;
        TextView permission;
        View space;
        View lineTop;
    }

}
