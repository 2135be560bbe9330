/*
 * A ListView adapter over lab result beans that recycles rows through a ViewHolder kept as the
 * view tag. Each row shows the name, the value joined with its unit, the reference text and the
 * result text, with null fields shown as empty strings.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.home.report.QbgdDetailsNewModel;

import java.util.List;

/**
 * Result rows of one lab report: item, value with unit, reference range and result flag.
 */
public class QbgdDetailsNewAdapter extends BaseAdapter {

    private Context context;
    private List<QbgdDetailsNewModel.DataBean.ListBean> list;

    public QbgdDetailsNewAdapter(Context context, List<QbgdDetailsNewModel.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list is shown as an empty list.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Rows are built only when the list view offers none to recycle, and a recycled row
            // brings its holder back from the tag.
            convertView = View.inflate(context, R.layout.item_qbgd_details_new_layout, null);
            holder = new ViewHolder();
            holder.tvExamName = convertView.findViewById(R.id.tv_exam_name);
            holder.tvExamValue = convertView.findViewById(R.id.tv_exam_value);
            holder.tvReferValue = convertView.findViewById(R.id.tv_refer_value);
            holder.tvExamResult = convertView.findViewById(R.id.tv_exam_result);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        QbgdDetailsNewModel.DataBean.ListBean bean = list.get(position);
        holder.tvExamName.setText(bean.getExamName() == null ? "" : bean.getExamName());
        // The unit is added with a leading space only when present. Value "5.2" with unit "mmol/L"
        // gives "5.2 mmol/L", a null unit gives "5.2", and a null value with that unit gives "
        // mmol/L".
        holder.tvExamValue.setText((bean.getExamvalue() == null ? "" : bean.getExamvalue())
                + (bean.getExamunit() == null ? "" : " " + bean.getExamunit()));
        holder.tvReferValue.setText(bean.getRefervalue() == null ? "" : bean.getRefervalue());
        holder.tvExamResult.setText(bean.getExamresult() == null ? "" : bean.getExamresult());
        return convertView;
    }

    static class ViewHolder {
        TextView tvExamName;
        TextView tvExamValue;
        TextView tvReferValue;
        TextView tvExamResult;
    }
}
