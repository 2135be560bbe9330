/*
 * Builds a 21-cell grid for a seven-column view: the first seven cells are day headers, and cells
 * 7 to 20 form two rows of slots for those same days. The constructor fills the headers from the
 * given Calendar, and setRealData supplies the PbBean list. getView marks a slot bookable when
 * some bean matches both its column's date and its row number. Tapping a bookable slot reports
 * that bean's index in realData to the SchedulingClickListener, not the grid position.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.home.order.PbBean;
import com.zenrilix.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ExpertSchedulingAdapter extends BaseAdapter {
    private Context context;
    /**
     * One map per cell; only the first seven get "name" and "date" keys, and each slot cell reads
     * the "date" of its column's header.
     */
    private List<Map<String, Object>> data;
    /**
     * Schedule entries; while this is null or empty, every slot shows the grey dash.
     */
    private List<PbBean> realData;
    private LayoutInflater mInflater;
    private Map<String, Object> map;
    /**
     * Receives the realData index of the tapped entry, so the listener can look the bean up
     * through getRealData().
     */
    public interface SchedulingClickListener{
        void onOrder(int position);
    }
   private SchedulingClickListener schedulingClickListener;

    public ExpertSchedulingAdapter(Context context, Calendar calendar) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        data = new ArrayList<>();
        // Twenty-one cells give three rows of seven; getCount returns the same fixed number and
        // must stay in step with it.
        for (int i = 0; i < 21; i++) {
            data.add(new HashMap<String, Object>());
        }
        // The first row holds the header cells for the next seven days
        for (int i = 0; i < 7; i++) {
            // The date is advanced before it is read, so the first header is the day after the
            // Calendar's date, and the caller's Calendar ends up seven days later.
            calendar.add(Calendar.DATE, 1);
            data.get(i).put("name", DateUtils.getTodayByFormat(calendar, "MM-dd")
                    + "\n"
                    + DateUtils.getTodayWeekByFormat(calendar));
            // This yyyyMMdd form is what slot cells compare against each entry's getJzrq.
            data.get(i).put("date", DateUtils.getTodayByFormat(calendar, "yyyyMMdd"));
        }
    }

    @Override
    public int getCount() {
        return 21;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = mInflater.inflate(R.layout.expert_item_scheduling, null);
            holder.text = convertView.findViewById(R.id.text01);
            convertView.setTag(holder);
        } else {
            holder = (ExpertSchedulingAdapter.Holder) convertView.getTag();
        }
        if (position < 7) {
            holder.text.setTextColor(context.getResources().getColor(R.color.md_grey_800));
            holder.text.setText(data.get(position).get("name") == null ? "-" : data.get(position).get("name").toString());
            // Headers get no listener, so a recycled view that was once a bookable slot cannot
            // fire a stale click here.
            holder.text.setOnClickListener(null);
        } else {
            if (getRealData() != null && !getRealData().isEmpty()) {
                // Column gives the date, row gives the time-slot flag
                for (int i = 0; i < getRealData().size(); i++) {
                    // Example: position 15 gives column 15 % 7 = 1 (the second day) and row 15 / 7
                    // = 2, so it matches an entry whose getJzrq equals that day's yyyyMMdd string
                    // and whose getSdbz is "2".
                    if (StringUtils.equals(data.get(position % 7).get("date").toString(), getRealData().get(i).getJzrq())
                            && StringUtils.equals(String.valueOf(position / 7), getRealData().get(i).getSdbz())) {
                        holder.text.setTextColor(context.getResources().getColor(R.color.md_blue_500));
                        holder.text.setText("预约");
                        holder.text.setTag(""+i);
                        // The index is copied into a final local because the anonymous listener
                        // can only capture effectively final variables.
                        final int finalI = i;
                        holder.text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (schedulingClickListener!=null){
                                    schedulingClickListener.onOrder(finalI);
                                }
                            }
                        });
                        // The first matching entry wins; later entries for the same date and row
                        // are never checked.
                        break;
                    } else if (i == getRealData().size() - 1) {
                        holder.text.setTextColor(context.getResources().getColor(R.color.md_grey_600));
                        holder.text.setText("-");
                        holder.text.setOnClickListener(null);
                    }
                }
            } else {
                holder.text.setTextColor(context.getResources().getColor(R.color.md_grey_600));
                holder.text.setText("-");
                holder.text.setOnClickListener(null);
            }
        }
        return convertView;
    }

    class Holder {
        TextView text;
    }

    public List<PbBean> getRealData() {
        return realData;
    }

    public void setRealData(List<PbBean> realData) {
        this.realData = realData;
    }

    public SchedulingClickListener getSchedulingClickListener() {
        return schedulingClickListener;
    }

    public void setSchedulingClickListener(SchedulingClickListener schedulingClickListener) {
        this.schedulingClickListener = schedulingClickListener;
    }
}
