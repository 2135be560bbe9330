/*
 * Fills one row per prescription line with the drug name and four labelled fields, and shows each
 * null field as empty text after its label. Every bind replaces the row's click listener, so a tap
 * opens the detail page for the bean bound last, keyed by that bean's jzxh and cfsb.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.MzcfModel;
import com.zenrilix.bjsygz.ui.services.doctorhistory.CfmxActivity;

import java.util.List;

/**
 * Outpatient prescription lines: drug name, then usage, frequency, single dose and total. A tap
 * opens the line's prescription (CfmxActivity).
 */
public class MzcfAdapter extends BasicAdapter<MzcfModel.DataBean.ListBean> {

    public MzcfAdapter(Context context) {
        super(context);
    }

    public MzcfAdapter(Context context, List<MzcfModel.DataBean.ListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.services_item_mzcf, null);
            holder = new Holder();
            holder.ypmc = convertView.findViewById(R.id.tv_ypmc);
            holder.ypyf = convertView.findViewById(R.id.tv_ypyf);
            holder.sypc = convertView.findViewById(R.id.tv_sypc);
            holder.ycjl = convertView.findViewById(R.id.tv_ycjl);
            holder.ypzl = convertView.findViewById(R.id.tv_ypzl);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Declared final so the anonymous listener can capture it. The listener is set on
        // convertView, so it also replaces the one left by the row's previous bean.
        final MzcfModel.DataBean.ListBean bean = getData().get(position);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CfmxActivity.goTo(mContext, "处方明细", bean.getJzxh(), bean.getCfsb());
            }
        });
        holder.ypmc.setText(valueOf(bean.getYpmc()));
        holder.ypyf.setText("用法：" + valueOf(bean.getYpyf()));
        holder.sypc.setText("频次：" + valueOf(bean.getSypc()));
        holder.ycjl.setText("单次剂量：" + valueOf(bean.getYcjl()));
        holder.ypzl.setText("总量：" + valueOf(bean.getYpzl()));
        return convertView;
    }

    /**
     * Maps null to an empty string, so a missing field shows as its bare label, such as "用法：" with
     * nothing after it. Plain concatenation would print "null" instead.
     */
    private static String valueOf(String s) {
        return s == null ? "" : s;
    }

    class Holder {
        TextView ypmc;
        TextView ypyf;
        TextView sypc;
        TextView ycjl;
        TextView ypzl;
    }
}
