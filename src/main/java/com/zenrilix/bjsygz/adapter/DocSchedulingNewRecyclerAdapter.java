/*
 * Binds one doctor's schedule entries into RecyclerView rows. formatDate turns each bean's jzrq
 * into a date with a weekday, the sdbz code picks a half-day label, and fee and kyhy are shown
 * after fixed prefixes. The list comes from setPbList and is read in place, so rows show whatever
 * the caller's list holds when they are bound. Each bind creates one click listener that the whole
 * row and the book button share, so both report the same position to the listener given at
 * construction.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.interfaces.Interfacecallback;
import com.zenrilix.bjsygz.mvp.home.expert.DocInfoModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One doctor's schedule entries: date and weekday, half-day, fee and numbers left. A tap on the row
 * or its book button is reported with the row position.
 */
public class DocSchedulingNewRecyclerAdapter extends RecyclerView.Adapter<DocSchedulingNewRecyclerAdapter.DocSchedulingHolder> {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one. Calendar counts Sunday as 1, so Sunday maps to
     * index 0 ("周日") and Saturday, 7, maps to index 6.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private Context context;
    private List<DocInfoModel.DataBean.PbListBean> pbList;
    private Interfacecallback.OnRecyclerViewItemClickListener listener;

    public DocSchedulingNewRecyclerAdapter(Context context, Interfacecallback.OnRecyclerViewItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public DocSchedulingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DocSchedulingHolder(LayoutInflater.from(context)
                .inflate(R.layout.expert_item_scheduling_new, parent, false));
    }

    @Override
    public void onBindViewHolder(DocSchedulingHolder holder, final int position) {
        DocInfoModel.DataBean.PbListBean bean = pbList.get(position);
        holder.tvDate.setText(formatDate(bean.getJzrq()));
        // Only the codes "1" and "2" have labels. Any other value, null included, sets empty text,
        // so a recycled row keeps no old label.
        if ("1".equals(bean.getSdbz())) {
            holder.tvSdbz.setText("上午");
        } else if ("2".equals(bean.getSdbz())) {
            holder.tvSdbz.setText("下午");
        } else {
            holder.tvSdbz.setText("");
        }
        holder.tvFee.setText("挂号费：" + bean.getFee() + "元");
        holder.tvKyhy.setText("余号：" + bean.getKyhy());
        // The position is the one captured at this bind. With a null listener, taps do nothing.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        };
        holder.itemView.setOnClickListener(clickListener);
        holder.btnYy.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // Stays 0 until setPbList is given a list, so onBindViewHolder is not reached while pbList
        // is null.
        return pbList == null ? 0 : pbList.size();
    }

    /**
     * yyyyMMdd becomes yyyy-MM-dd and the weekday; any other text is shown as it is.
     */
    private static String formatDate(String jzrq) {
        if (jzrq == null) {
            return "";
        }
        try {
            // Locale.CHINA keeps parsing independent of the device locale. Text whose start is not
            // a yyyyMMdd date throws ParseException and is returned unchanged by the catch below.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(jzrq);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date) + " "
                    + WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return jzrq;
        }
    }

    public List<DocInfoModel.DataBean.PbListBean> getPbList() {
        return pbList;
    }

    public void setPbList(List<DocInfoModel.DataBean.PbListBean> pbList) {
        // Only the reference is stored, and the rows on screen change only once the caller
        // notifies the adapter.
        this.pbList = pbList;
    }

    public static class DocSchedulingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_sdbz)
        TextView tvSdbz;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.tv_kyhy)
        TextView tvKyhy;
        @BindView(R.id.btn_yy)
        Button btnYy;

        public DocSchedulingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
