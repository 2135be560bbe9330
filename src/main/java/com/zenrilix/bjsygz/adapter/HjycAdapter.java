/*
 * Shows each HjycItem as a titled icon, choosing the title text and icon drawable by comparing the
 * item's name with two fixed names.
 */
package com.zenrilix.bjsygz.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.home.hjyc.HjycItem;

import java.util.List;

public class HjycAdapter extends BaseQuickAdapter<HjycItem, BaseViewHolder> {

    private ViewGroup.LayoutParams layoutParams;

    public HjycAdapter(int layoutResId, List<HjycItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HjycItem item) {
        // An item whose name matches neither of the two names gets no title or icon set here; only
        // the adjustViewBounds call runs for every item.
        if (item.getName().equals("轮椅预约")) {
            ((TextView) helper.getView(R.id.title)).setText("轮椅预约");
            helper.getView(R.id.icon).setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_hjycly));
        } else if (item.getName().equals("平车预约")) {
            ((TextView) helper.getView(R.id.title)).setText("平车预约");
            helper.getView(R.id.icon).setBackground(mContext.getResources().getDrawable(R.mipmap.ic_home_hjycdj));
        }
        ((ImageView) helper.getView(R.id.icon)).setAdjustViewBounds(true);
    }
}
