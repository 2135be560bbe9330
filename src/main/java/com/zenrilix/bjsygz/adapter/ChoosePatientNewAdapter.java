package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.interfaces.Interfacecallback;
import com.zenrilix.bjsygz.db.BindUserEntity;

/**
 * Bound patients to pick from. A tap on a row goes to the listener (with the row position) and
 * then to the ListView's own item click listener, so either way of listening works.
 */
public class ChoosePatientNewAdapter extends BasicAdapter<BindUserEntity> {

    private Interfacecallback.OnListViewDeleteClickListener onItemClickListener;

    public ChoosePatientNewAdapter(Context context, Interfacecallback.OnListViewDeleteClickListener onItemClickListener) {
        super(context);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.common_item_choose_patient_new, null);
            holder = new Holder();
            holder.name = convertView.findViewById(R.id.tv_name);
            holder.bindNum = convertView.findViewById(R.id.tv_bind_num);
            holder.bindType = convertView.findViewById(R.id.tv_bind_type);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        BindUserEntity entity = getData().get(position);
        holder.name.setText(entity.getName() == null ? "" : entity.getName());
        holder.bindNum.setText(entity.getBindNum() == null ? "" : entity.getBindNum());
        holder.bindType.setText(BindUserManagerAdapter.getBindTypeText(entity.getBindType()));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onDeleteClick(v, position);
                }
                // The row's own click listener swallows the ListView's item click, so pass it on.
                if (parent instanceof ListView) {
                    ListView listView = (ListView) parent;
                    listView.performItemClick(v, position + listView.getHeaderViewsCount(), getItemId(position));
                }
            }
        });
        return convertView;
    }

    class Holder {
        TextView name;
        TextView bindNum;
        TextView bindType;
    }
}
