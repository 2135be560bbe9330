/*
 * Fills a ListView with one row per PblbBean schedule entry, showing the staff name and a half-day
 * label taken from sdbz. The department name shown on each row comes from the constructor. getView
 * reuses recycled rows: the ButterKnife-bound ViewHolder is stored in the row's tag, so child
 * lookups happen only once per inflated view. The adapter reads the caller's list directly rather
 * than a copy, so each bind sees that list's current contents.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.home.order.YyghListDatePbListModel;
import com.zenrilix.utils.glide.GlideCircleTransform;
import com.zenrilix.utils.glide.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class YyghListByTimeAdapter extends BaseAdapter {
    private Context context;
    private String ksdm;
    private String ksmc;
    private List<YyghListDatePbListModel.DataBean.PblbsBean.PblbBean> list=new ArrayList<>();

    public YyghListByTimeAdapter(Context context, List<YyghListDatePbListModel.DataBean.PblbsBean.PblbBean> list,String ksdm,String ksmc) {
        this.context = context;
        // The initializer's empty list is replaced by the caller's list. A null argument would
        // make getCount throw.
        this.list = list;
        this.ksdm = ksdm;
        this.ksmc = ksmc;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when there is no recycled view. The holder goes into the tag so
        // later binds reuse it.
        if(convertView==null){
            convertView=View.inflate(context, R.layout.item_time_list_layout,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        //显示头像
        Glide.with(context).load(UrlUtils.getRealUrl("")).diskCacheStrategy(DiskCacheStrategy.ALL).
                placeholder(R.mipmap.ic_default_doc).error(R.mipmap.ic_default_doc).
                transform(new GlideCircleTransform(context)).into(viewHolder.ivDoctorAvatar);
        //显示姓名
        viewHolder.tvDoctorName.setText(list.get(position).getYgxm());
        // Every row gets the same department name, the one passed to the constructor.
        viewHolder.tvDeptName.setText(ksmc);
        // The description label is fixed text for every row.
        viewHolder.tvDoctorDescription.setText("简介：");
        // Only sdbz "1" (上午) and "2" (下午) set text here. Any other value clears it.
        if("1".equals(list.get(position).getSdbz())){
            viewHolder.tvSdbzValue.setText("上午");
        }else if("2".equals(list.get(position).getSdbz())){
            viewHolder.tvSdbzValue.setText("下午");
        }else{
            // A recycled row would otherwise keep the label from its previous position.
            viewHolder.tvSdbzValue.setText("");
        }
        // A new listener is set on every bind, replacing the one left from the row's previous
        // position.
        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        viewHolder.btnYy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return convertView;
    }



    /**
     * These fields are filled by YyghListByTimeAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs.
     */
    static class ViewHolder {
        @BindView(R.id.iv_doctor_avatar)
        ImageView ivDoctorAvatar;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_dept_name)
        TextView tvDeptName;
        @BindView(R.id.btn_yy)
        Button btnYy;
        @BindView(R.id.tv_doctor_description)
        TextView tvDoctorDescription;
        @BindView(R.id.tv_sdbz_value)
        TextView tvSdbzValue;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            // This binds the fields once, when the row is first inflated. Recycled rows reuse the
            // holder from the view's tag.
            ButterKnife.bind(this, view);
        }
    }
}
