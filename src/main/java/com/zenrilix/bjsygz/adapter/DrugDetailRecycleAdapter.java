/*
 * Shows drug detail entries as rows of six text fields and reports row taps to a listener. One
 * click listener is put on each row view when the view is created. Each bind writes the row's
 * position into the view's tag, and a tap parses it back, so a reused view reports the row it
 * shows now. The data list is held by reference and may be null. setData replaces it and clear
 * empties it, and neither triggers a refresh.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.interfaces.OnRecyclerViewItemClickListener;
import com.zenrilix.bjsygz.mvp.services.infoquery.DrugDetailModel;

import java.util.List;

public class DrugDetailRecycleAdapter extends RecyclerView.Adapter<DrugDetailRecycleAdapter.ExpertDocHolder> {

    private Context context;
    private List<DrugDetailModel.DataBean.ListBean> data;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public DrugDetailRecycleAdapter(Context context) {
        this.context = context;
    }

    public DrugDetailRecycleAdapter(List<DrugDetailModel.DataBean.ListBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ExpertDocHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is given, so layout attributes on the layout's root element are not applied to
        // the row.
        View v = View.inflate(context, R.layout.home_item_drug_detail, null);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the position as a string, set in onBindViewHolder: position 3 is
                // stored as "3" and parsed back to 3. The listener is looked up at tap time, so it
                // must be set before the first tap.
                onRecyclerViewItemClickListener.onRecycleViewItemClick(v,Integer.parseInt(v.getTag().toString()));
            }
        });
        return new ExpertDocHolder(v);
    }

    @Override
    public void onBindViewHolder(ExpertDocHolder holder, final int position) {
        holder.itemView.setTag(position+"");
        // A null value in any of the six fields is shown as the placeholder "暂无" rather than as
        // empty text.
        holder.pmText.setText(data.get(position).getYpmc() == null? "暂无":data.get(position).getYpmc());
        holder.ggText.setText(data.get(position).getYpgg() == null? "暂无":data.get(position).getYpgg());
        holder.dwText.setText(data.get(position).getYpdw() == null? "暂无":data.get(position).getYpdw());
        holder.jlText.setText(data.get(position).getYpjl() == null? "暂无":data.get(position).getYpjl());
        holder.djText.setText(data.get(position).getYpdj() == null? "暂无":data.get(position).getYpdj());
        holder.cdText.setText(data.get(position).getCdmc() == null? "暂无":data.get(position).getCdmc());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown until setData provides one.
        return data == null ? 0 : data.size();
    }

    public static class ExpertDocHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pm_text)
        TextView pmText;
        @BindView(R.id.gg_text)
        TextView ggText;
        @BindView(R.id.dw_text)
        TextView dwText;
        @BindView(R.id.jl_text)
        TextView jlText;
        @BindView(R.id.dj_text)
        TextView djText;
        @BindView(R.id.cd_text)
        TextView cdText;

        public ExpertDocHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 获得数据
     *
     * @param position item position
     * @return 数据对象
     */
    public DrugDetailModel.DataBean.ListBean getItem(int position) {
        // Returns null when no list is set; with a list, position must lie within it.
        return data == null ? null : data.get(position);
    }

    public OnRecyclerViewItemClickListener getOnRecyclerViewItemClickListener() {
        return onRecyclerViewItemClickListener;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public List<DrugDetailModel.DataBean.ListBean> getData() {
        return data;
    }

    public void setData(List<DrugDetailModel.DataBean.ListBean> data) {
        this.data = data;
    }

    /**
     * Empties the held list in place, the same object given to the constructor or setData; a null
     * list is left as is.
     */
    public void clear(){
        if(data != null)
        data.clear();
    }
}
