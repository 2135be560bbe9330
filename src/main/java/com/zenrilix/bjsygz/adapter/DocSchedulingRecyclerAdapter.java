/*
 * Turns a list of schedule entries into rows, each with a text label and two grids. For every
 * bound row it builds two fresh grid adapters that share one Calendar snapshot. It feeds both
 * adapters a single-entry list made from the row's bean. A tap in either grid goes to one outer
 * listener as (row position, index within the grid). The list and listener are kept by reference
 * and can be swapped through their setters, and replacing the list does not itself refresh the
 * view.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.home.expert.DocInfoModel;
import com.zenrilix.bjsygz.mvp.home.order.PbBean;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class DocSchedulingRecyclerAdapter extends RecyclerView.Adapter<DocSchedulingRecyclerAdapter.DocSchedulingHolder>{
    private Context context;
    /**
     * Rows to show; may be null, in which case getItemCount reports zero and no row is bound.
     */
    private List<DocInfoModel.DataBean.PbListBean> pbList;
    /**
     * Reassigned on each bind, so these fields hold only the grid adapters of the row bound most
     * recently.
     */
    private ExpertSchedulingAdapter adapter1;
    private ExpertSchedulingAdapter adapter2;

    private OnDocSchedulingItemClickListener onDocSchedulingItemClickListener;

    /**
     * Receives taps from both grids of a row; the grids are not told apart, so the same
     * (parentPosition, position) pair can come from either.
     */
    public interface OnDocSchedulingItemClickListener {
        void onClick(int parentPosition, int position);
    }

    public DocSchedulingRecyclerAdapter(Context context) {
        this.context = context;
    }

    public DocSchedulingRecyclerAdapter(Context context, List<DocInfoModel.DataBean.PbListBean> pbList) {
        this.context = context;
        this.pbList = pbList;
    }

    @Override
    public DocSchedulingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout attributes on the layout's root element are not
        // applied to the row.
        View view = View.inflate(context, R.layout.expert_fragment_item_scheduling, null);
        return new DocSchedulingHolder(view);
    }

    @Override
    public int getItemCount() {
        return pbList == null ? 0 : pbList.size();
    }

    @Override
    public void onBindViewHolder(DocSchedulingHolder holder, final int position) {
        // One Calendar, read at bind time, is passed to both grid adapters so they start from the
        // same instant.
        Calendar calendar = Calendar.getInstance();
        adapter1 = new ExpertSchedulingAdapter(context, calendar);
        adapter2 = new ExpertSchedulingAdapter(context, calendar);

        // Both grids read this row's entry; each shows it only under its own week's dates.
        DocInfoModel.DataBean.PbListBean bean = pbList.get(position);
        // Only the date and the session flag are copied into the PbBean the grids receive; the
        // department name goes to the label separately.
        PbBean pb = new PbBean();
        pb.setJzrq(bean.getJzrq());
        pb.setSdbz(bean.getSdbz());
        adapter1.setRealData(Collections.singletonList(pb));
        adapter2.setRealData(Collections.singletonList(pb));
        holder.ksmc.setText(bean.getKsmc());

        holder.sche01.setAdapter(adapter1);
        holder.sche02.setAdapter(adapter2);

        // position is captured when the row is bound, so a tap reports the row's position as of
        // that bind.
        adapter1.setSchedulingClickListener(new ExpertSchedulingAdapter.SchedulingClickListener() {
            @Override
            public void onOrder(int index) {
                if (null != onDocSchedulingItemClickListener) {
                    onDocSchedulingItemClickListener.onClick(position, index);
                }
            }
        });

        adapter2.setSchedulingClickListener(new ExpertSchedulingAdapter.SchedulingClickListener() {
            @Override
            public void onOrder(int index) {
                if (null != onDocSchedulingItemClickListener) {
                    onDocSchedulingItemClickListener.onClick(position, index);
                }
            }
        });
    }

    public static class DocSchedulingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ksmc)
        TextView ksmc;
        @BindView(R.id.gv_sche01)
        GridView sche01;
        @BindView(R.id.gv_sche02)
        GridView sche02;

        public DocSchedulingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public OnDocSchedulingItemClickListener getOnDocSchedulingItemClickListener() {
        return onDocSchedulingItemClickListener;
    }

    public void setOnDocSchedulingItemClickListener(OnDocSchedulingItemClickListener onDocSchedulingItemClickListener) {
        this.onDocSchedulingItemClickListener = onDocSchedulingItemClickListener;
    }

    public List<DocInfoModel.DataBean.PbListBean> getPbList() {
        return pbList;
    }

    public void setPbList(List<DocInfoModel.DataBean.PbListBean> pbList) {
        this.pbList = pbList;
    }
}
