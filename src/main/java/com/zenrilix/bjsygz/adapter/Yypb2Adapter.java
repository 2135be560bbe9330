/*
 * Lists doctors, one row each. A row shows an avatar, name, description, a marker for staff codes
 * starting with "a", and an inner GridView of action cells. Taps on the info area and on grid
 * cells go to an optional OnYypbItemClickListener. getFilter returns an ArrayFilter. On its first
 * run, it copies the current data. When given a non-empty key, it orders doctors with a matching
 * schedule entry before those without, then publishes the result through addData.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.home.order.PbBean;
import com.zenrilix.bjsygz.mvp.home.order.YypbModel;
import com.zenrilix.utils.ListUtils;
import com.zenrilix.utils.glide.GlideRoundTransform;
import com.zenrilix.utils.glide.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Yypb2Adapter extends BasicAdapter<YypbModel.DataBean.DocListBean> implements Filterable {
    /**
     * Created lazily in getFilter, then reused.
     */
    private ArrayFilter mFilter;
    /**
     * This copy is made the first time the filter runs. Later filters start from it, not from
     * whatever addData has since published.
     */
    private List<YypbModel.DataBean.DocListBean> mUnfilteredData;
    /**
     * The last constraint passed to the filter, stored as "" when the constraint is null.
     */
    private String mPreFix;
    /**
     * Sizes of the matching and non-matching groups from the last non-empty filter.
     */
    private int canSize;
    private int cannotSize;

    public Yypb2Adapter(Context context, List<YypbModel.DataBean.DocListBean> data) {
        super(context, data);
    }

    public Yypb2Adapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Each inflated row gets its own holder, grid data list and SimpleAdapter. The adapter is
        // built over holder.gvData, so editing that list and then calling notifyDataSetChanged
        // updates the grid.
        if (convertView == null) {
            holder = new Holder();
            convertView = mInflater.inflate(R.layout.home_item_yypb2_doclist, null);
            holder.avatar = ((ImageView) convertView.findViewById(R.id.avatar));
            holder.te = ((ImageView) convertView.findViewById(R.id.te));
            holder.name = ((TextView) convertView.findViewById(R.id.name));
            holder.desc = ((TextView) convertView.findViewById(R.id.desc));
            holder.gv = ((GridView) convertView.findViewById(R.id.gv_pb));
            holder.rlInfo = convertView.findViewById(R.id.rl_info);
            holder.gvData = new ArrayList<>();
            holder.filterList = new ArrayList<>();
            // Each map's "text" entry is shown in the text01 view of the grid cell layout.
            holder.adapter = new SimpleAdapter(
                    mContext,
                    holder.gvData,
                    R.layout.home_item_yypb2_pbgrid,
                    new String[]{"text"},
                    new int[]{R.id.text01}
            );
            holder.gv.setAdapter(holder.adapter);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // A null staff code would throw here. The marker is shown only for codes starting with a
        // lowercase "a".
        if (getData().get(position).getYgdm().startsWith("a")) {
            holder.te.setVisibility(View.VISIBLE);
        } else {
            holder.te.setVisibility(View.GONE);
        }
        // The anonymous listener below needs an effectively final reference. The holder variable
        // is assigned in two branches, so it does not qualify.
        final Holder clickHolder = holder;
        // The listener is replaced on each bind so that it captures this row's position, not the
        // position from an earlier use of the recycled view.
        holder.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                if (onYypbItemClickListener != null) {
                    // Only the last cell counts as "more". gvData holds one entry, so size - 1 is
                    // 0. Tap position 0 is not below 0, so it reaches onMoreClick.
                    if (pos < clickHolder.gvData.size() - 1) {
                        onYypbItemClickListener.onTimeClick(clickHolder.filterList.get(pos).getPblsh(), getData().get(position));
                    } else {
                        onYypbItemClickListener.onMoreClick(getData().get(position));
                    }
                }
            }
        });
        // A tap on the info area reports the whole doctor entry.
        holder.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onYypbItemClickListener != null) {
                    onYypbItemClickListener.onTitleClick(getData().get(position));
                }
            }
        });
        //更新数据
        holder.gvData.clear();
        // Both lists are cleared so that a recycled row carries nothing over from its previous
        // doctor.
        holder.filterList.clear();
        Glide.with(mContext).load(UrlUtils.getRealUrl(getData().get(position).getImage()))
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_default_doc)
                .error(R.mipmap.ic_default_doc)
                .transform(new GlideRoundTransform(mContext)).into(holder.avatar);
        holder.desc.setText(getData().get(position).getDescription());
        holder.name.setText(getData().get(position).getYgxm());
        // The grid gets exactly one cell per bind, labelled 查看排班.
        Map<String, Object> map = new HashMap<>();
        map.put("text", "查看排班");
        holder.gvData.add(map);
        ListUtils.setListViewHeightBasedOnChildren(holder.gv);
        // Tells the inner grid that gvData was rebuilt.
        holder.adapter.notifyDataSetChanged();
        return convertView;
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    class Holder {
        ImageView avatar;
        ImageView te;
        TextView name;
        TextView desc;
        GridView gv;
        RelativeLayout rlInfo;

        SimpleAdapter adapter;
        List<Map<String, Object>> gvData;
        List<PbBean> filterList;
    }

    private class ArrayFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            // Stores the raw constraint, with null turned into "".
            mPreFix = prefix == null ? "" : prefix.toString();
            FilterResults results = new FilterResults();
            // The snapshot is taken once. Filtering with an empty key later publishes that same
            // snapshot again.
            if (mUnfilteredData == null) {
                mUnfilteredData = new ArrayList<>(getData());
            }
            //查询为空或未填，则查询全部
            if (prefix == null || prefix.length() == 0) {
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
                    // the filtered result. They stay only in the snapshot.
                    if (docListBean != null && docListBean.getPbList() != null && docListBean.getPbList().size() > 0) {
                        boolean noSlotOnDate = true;
                        // Only the first pbList element's pb entries are checked, and jzrq must
                        // equal the key exactly. A doctor is added to canOrader at most once
                        // because of the break.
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
                // Example: given A matching, B not matching and C matching, the result is [A, C,
                // B], with canSize 2 and cannotSize 1.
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
            // Results go back through addData. An empty result invalidates the list rather than
            // just refreshing it.
            addData((List<YypbModel.DataBean.DocListBean>) results.values);
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }

    /**
     * Optional. While it is null, taps on rows and grid cells do nothing.
     */
    private OnYypbItemClickListener onYypbItemClickListener;

    public OnYypbItemClickListener getOnYypbItemClickListener() {
        return onYypbItemClickListener;
    }

    public void setOnYypbItemClickListener(OnYypbItemClickListener onYypbItemClickListener) {
        this.onYypbItemClickListener = onYypbItemClickListener;
    }

    public interface OnYypbItemClickListener {
        /**
         * title点击时回调
         * @param docBean
         */
        void onTitleClick(YypbModel.DataBean.DocListBean docBean);

        /**
         * 时间点击回调
         * @param pblsh
         * @param docBean
         */
        void onTimeClick(String pblsh,YypbModel.DataBean.DocListBean docBean);

        /**
         * 点击更多时回调
         * @param docBean
         */
        void onMoreClick(YypbModel.DataBean.DocListBean docBean);
    }
}
