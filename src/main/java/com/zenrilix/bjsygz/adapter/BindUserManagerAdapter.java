/*
 * Lists bound patients with their name, bound number and type label, plus a radio button that
 * marks at most one row. The choice lives only in the checked index, which getView compares with
 * each position. After setChecked, the list has to be refreshed (notifyDataSetChanged) for the
 * radio buttons to redraw. Replacing the rows resets an index that no longer fits.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.db.BindUserEntity;

import java.util.List;

/**
 * Bound patients with a single choice: the checked row index, -1 when none.
 */
public class BindUserManagerAdapter extends BasicAdapter<BindUserEntity> {

    /**
     * setChecked accepts any value; one outside the rows simply matches no position.
     */
    private int checked = -1;

    public BindUserManagerAdapter(Context context) {
        super(context);
    }

    public BindUserManagerAdapter(Context context, List<BindUserEntity> data) {
        super(context, data);
    }

    /**
     * A checked index past the end of the new rows is dropped.
     */
    @Override
    public void addData(List<BindUserEntity> data) {
        super.addData(data);
        // Example: with row 3 checked and a new list of 2 rows, getCount is 2, so checked becomes
        // -1.
        if (checked >= getCount()) {
            checked = -1;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Inflate once per new row and cache its views in a Holder tag; recycled rows reuse them.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.more_item_bind_user, null);
            holder = new Holder();
            holder.name = convertView.findViewById(R.id.tv_name);
            holder.bindNum = convertView.findViewById(R.id.tv_bind_num);
            holder.bindType = convertView.findViewById(R.id.tv_bind_type);
            holder.check = convertView.findViewById(R.id.rb_check);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        BindUserEntity entity = getData().get(position);
        holder.name.setText(entity.getName() == null ? "" : entity.getName());
        holder.bindNum.setText(entity.getBindNum() == null ? "" : entity.getBindNum());
        holder.bindType.setText(getBindTypeText(entity.getBindType()));
        // Set on every bind, so a recycled row does not keep another row's check state.
        holder.check.setChecked(position == checked);
        return convertView;
    }

    /**
     * bindType 1 is an outpatient card, 2 an inpatient number.
     */
    static String getBindTypeText(int bindType) {
        if (bindType == 1) {
            return "门诊";
        } else if (bindType == 2) {
            return "住院";
        }
        return "";
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    class Holder {
        TextView name;
        TextView bindNum;
        TextView bindType;
        RadioButton check;
    }
}
