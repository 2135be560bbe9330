/*
 * Turns each message bean into a row with a title, an optional content line, an unread mark and an
 * arrow, and decides which text fields fill the title and the content. Rows are recycled through a
 * Holder kept in the view tag.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.messages.MsgListModel;

import java.util.List;

/**
 * The user's messages: title, text, an unread mark while isRead is 0, and an arrow on the
 * messages that open a page (msgType 1).
 */
public class MessagesAdapter extends BasicAdapter<MsgListModel.DataBean.ListBean> {

    public MessagesAdapter(Context context) {
        super(context);
    }

    public MessagesAdapter(Context context, List<MsgListModel.DataBean.ListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.messages_item, null);
            holder = new Holder();
            holder.unread = convertView.findViewById(R.id.tv_unread);
            holder.title = convertView.findViewById(R.id.tv_title);
            holder.content = convertView.findViewById(R.id.tv_content);
            holder.arrow = convertView.findViewById(R.id.tv_arrow);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        MsgListModel.DataBean.ListBean bean = getData().get(position);
        // A message without a title shows its wbnr text as the title instead.
        boolean hasTitle = isNotEmpty(bean.getTitle());
        // Content falls back to wbnr only when a title exists, because without a title wbnr
        // already fills the title line. For example, a null title and null content with wbnr "x"
        // give the title "x" and no content line.
        String content = isNotEmpty(bean.getContent()) ? bean.getContent() : (hasTitle ? bean.getWbnr() : null);
        holder.title.setText(hasTitle ? bean.getTitle() : (bean.getWbnr() == null ? "" : bean.getWbnr()));
        holder.content.setText(content == null ? "" : content);
        // GONE rather than INVISIBLE lets the row shrink when there is no content text.
        holder.content.setVisibility(isNotEmpty(content) ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the space of the mark and the arrow, so titles stay aligned whether or
        // not these show. Any isRead other than 0 hides the mark.
        holder.unread.setVisibility(bean.getIsRead() == 0 ? View.VISIBLE : View.INVISIBLE);
        holder.arrow.setVisibility(bean.getMsgType() == 1 ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    /**
     * True for any non-null, non-empty string, so text made only of spaces counts as present.
     */
    private static boolean isNotEmpty(String s) {
        return s != null && !"".equals(s);
    }

    class Holder {
        TextView unread;
        TextView title;
        TextView content;
        TextView arrow;
    }
}
