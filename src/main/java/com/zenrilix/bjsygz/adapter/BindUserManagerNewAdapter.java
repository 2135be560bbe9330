/*
 * Lists bound patients with name, bound number and type label, each row carrying an unbind button.
 * A tap on that button goes to the listener given at construction, together with the row's
 * position. The adapter only reports the tap; it removes no row itself, so any change to the rows
 * is up to the caller.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.interfaces.Interfacecallback;
import com.zenrilix.bjsygz.db.BindUserEntity;

/**
 * Bound patients, each row with its own unbind button reported by position.
 */
public class BindUserManagerNewAdapter extends BasicAdapter<BindUserEntity> {

    /**
     * May be null, in which case taps on the unbind button do nothing.
     */
    private Interfacecallback.OnListViewDeleteClickListener onDeleteClickListener;

    public BindUserManagerNewAdapter(Context context, Interfacecallback.OnListViewDeleteClickListener onDeleteClickListener) {
        super(context);
        this.onDeleteClickListener = onDeleteClickListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // A layout with a delete view in place of a radio button; views are looked up once and
            // kept in the Holder tag.
            convertView = mInflater.inflate(R.layout.more_item_bind_user_new, null);
            holder = new Holder();
            holder.name = convertView.findViewById(R.id.tv_name);
            holder.bindNum = convertView.findViewById(R.id.tv_bind_num);
            holder.bindType = convertView.findViewById(R.id.tv_bind_type);
            holder.delete = convertView.findViewById(R.id.tv_delete);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        BindUserEntity entity = getData().get(position);
        holder.name.setText(entity.getName() == null ? "" : entity.getName());
        holder.bindNum.setText(entity.getBindNum() == null ? "" : entity.getBindNum());
        // Reuses the other adapter's mapping, so any type other than 1 or 2 shows an empty label.
        holder.bindType.setText(BindUserManagerAdapter.getBindTypeText(entity.getBindType()));
        // Set on every bind so that a recycled row reports its current position.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickListener != null) {
                    // The first argument is the tapped delete view, not the whole row.
                    onDeleteClickListener.onDeleteClick(v, position);
                }
            }
        });
        return convertView;
    }

    class Holder {
        TextView name;
        TextView bindNum;
        TextView bindType;
        TextView delete;
    }
}
