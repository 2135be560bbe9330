/*
 * ListView adapter that shows a department's doctors, one row per InfosBean. The department code,
 * department name and three request values are fixed per adapter and shared by every row. getView
 * reuses a row's cached ViewHolder and loads the avatar through Glide as a circle. It then fills
 * the name, department and description, and sets two click listeners. Both listeners open
 * ExpertIntroduceNewActivity with the same arguments: a row tap opens the introduction tab and the
 * button opens the scheduling tab.
 */
package com.zenrilix.bjsygz.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.zenrilix.bjsygz.mvp.home.order.YyghListByDeptModel;
import com.zenrilix.bjsygz.ui.home.expert.ExpertIntroduceNewActivity;
import com.zenrilix.utils.glide.GlideCircleTransform;
import com.zenrilix.utils.glide.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class YyghListByExpertsAdapter extends BaseAdapter {
    private Context context;
    /**
     * The initial empty list is always replaced by the constructor argument, so a null argument
     * makes getCount throw.
     */
    private List<YyghListByDeptModel.DataBean.InfosBean> list = new ArrayList<>();
    /**
     * ksdm, ksmc, type, regType and deptRule are the same for every row and are passed unchanged
     * to each navigation call.
     */
    private String ksdm;
    private String ksmc;
    private String type;
    private String regType;
    private String deptRule;

    public YyghListByExpertsAdapter(Context context, List<YyghListByDeptModel.DataBean.InfosBean> list, String ksdm, String ksmc, String type, String regType, String deptRule) {
        this.context = context;
        this.list = list;
        this.ksdm = ksdm;
        this.ksmc = ksmc;
        this.type = type;
        this.regType = regType;
        this.deptRule = deptRule;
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
        // The position doubles as the id, so ids are stable only while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The ViewHolder is built once per inflated row and kept in the view's tag; later calls
        // for a recycled row skip the view lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_experts_list_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every bind starts a new load into the same ImageView, so Glide replaces any earlier
        // request on a recycled row. The default doctor icon shows while loading and on failure,
        // and the result is cropped to a circle.
        Glide.with(context)
                .load(UrlUtils.getRealUrl(list.get(position).getImage()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)// 缓存全尺寸
                .placeholder(R.mipmap.ic_default_doc)
                .error(R.mipmap.ic_default_doc)
                .transform(new GlideCircleTransform(context))
                .into(viewHolder.ivDoctorAvatar);
        viewHolder.tvDoctorName.setText(list.get(position).getYgxm());
        // Every row shows the adapter's department name rather than a value from the item.
        viewHolder.tvDeptName.setText(ksmc);
        // A fixed label is prepended, so a null description shows as the label followed by "null".
        viewHolder.tvDoctorDescription.setText("简介：" + list.get(position).getDescription());

        // Listeners are reassigned on every bind, so a recycled row's tap uses the position of its
        // current item rather than its first one.
        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arguments are department name, department code, the doctor's getYgdm and
                // getYgxm, then type, regType and deptRule. The list entry is read when the tap
                // happens, not when the row is bound.
                ExpertIntroduceNewActivity.goTo(context, ExpertIntroduceNewActivity.CurrentItem.DOC_INTRODUCE,  ksmc, ksdm, list.get(position).getYgdm(),
                        list.get(position).getYgxm(), type, regType, deptRule);
            }
        });
        viewHolder.btnYy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Differs from the row tap only in the CurrentItem value, which selects the
                // scheduling tab.
                ExpertIntroduceNewActivity.goTo(context, ExpertIntroduceNewActivity.CurrentItem.DOC_SCHEDULING,  ksmc, ksdm, list.get(position).getYgdm(),
                        list.get(position).getYgxm(), type, regType, deptRule);
            }
        });
        return convertView;
    }

    /**
     * Confirmation dialog whose OK button opens the introduction tab for the row at position. The
     * position must still be valid in the list when OK is pressed.
     */
    private void showIntroduceDialog(String message, final int position) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setIcon(R.mipmap.ic_launcher);
        dialog.setTitle("提示").setMessage(message);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before navigating, so it is not left open behind the new
                // screen.
                dialog.dismiss();
                ExpertIntroduceNewActivity.goTo(context, ExpertIntroduceNewActivity.CurrentItem.DOC_INTRODUCE,  ksmc, ksdm, list.get(position).getYgdm(),
                        list.get(position).getYgxm(), type, regType, deptRule);
            }
        });
        dialog.show();
    }


    /**
     * Same as showIntroduceDialog, but OK opens the scheduling tab for the row at position.
     */
    private void showSchedulingDialog(String message, final int position) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setIcon(R.mipmap.ic_launcher);
        dialog.setTitle("提示").setMessage(message);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The list is read only when OK is pressed, so a list that shrank while the dialog
                // was open can make this index invalid.
                dialog.dismiss();
                ExpertIntroduceNewActivity.goTo(context, ExpertIntroduceNewActivity.CurrentItem.DOC_SCHEDULING, ksmc, ksdm, list.get(position).getYgdm(),
                        list.get(position).getYgxm(), type, regType, deptRule);
            }
        });
        dialog.show();
    }


    /**
     * Holds the row's six views looked up once per inflated row; it is cached in the row view's
     * tag and read back on reuse.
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
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            // The view lookups happen here; a missing id or wrong view type fails at construction,
            // before the first bind.
            ButterKnife.bind(this, view);
        }
    }
}
