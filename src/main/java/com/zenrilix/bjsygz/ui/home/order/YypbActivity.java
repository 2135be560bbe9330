/*
 * Shows a department's doctors next to a strip of the next 14 days. onCreate binds views, then
 * init reads the department code and name from the intent, builds the days with each one disabled,
 * and attaches one adapter to both the list and the date picker. It also asks the presenter for
 * the department's schedules. When getDataSuccess receives them, it enables each day that appears
 * in any doctor's first schedule list, loads the doctors into the adapter and clicks the first
 * enabled day. Tapping a doctor opens DocYypbActivity with the picked date.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.YypbAdapter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.PbBean;
import com.zenrilix.bjsygz.mvp.home.order.YypbModel;
import com.zenrilix.bjsygz.mvp.home.order.YypbPresenter;
import com.zenrilix.bjsygz.mvp.home.order.YypbView;
import com.zenrilix.view.PickerModel;
import com.zenrilix.view.YypbDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.time.DateUtils;

public class YypbActivity extends MvpActivity<YypbPresenter> implements YypbView {

    @BindView(R.id.listview_dept)
    ListView listviewDept;
    @BindView(R.id.yypb_date)
    YypbDatePicker yypbDate;
    private YypbAdapter adapter;
    /**
     * The yyyyMMdd strings made with this format are compared as plain text with the schedule
     * dates in getDataSuccess, so both must use the same layout.
     */
    private SimpleDateFormat simpleDateFormat;
    private String ksdm;
    private String ksmc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_yypb);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        ksdm = getIntent().getStringExtra("ksdm");
        ksmc = getIntent().getStringExtra("ksmc");
        initTitle(ksmc);

        List<PickerModel> days = new ArrayList<PickerModel>();

        Calendar calendar = Calendar.getInstance();
        simpleDateFormat = new SimpleDateFormat("yyyyMMdd");

        // Offsets run from 1 to 14, so today is never offered and the last entry falls two weeks
        // ahead.
        for (int i = 0; i < 14; i++) {
            PickerModel pm = new PickerModel();
            pm.setCanCheck(false);
            pm.setDate(simpleDateFormat.format(DateUtils.addDays(calendar.getTime(), i + 1)));
            days.add(pm);
        }
        yypbDate.setList(days);

        adapter = new YypbAdapter(mActivity);
        listviewDept.setAdapter(adapter);

        mvpPresenter.getDeptOrders(ksdm);
        yypbDate.setAdapter(adapter);
    }

    @Override
    protected YypbPresenter createPresenter() {
        return new YypbPresenter(this);
    }

    @Override
    public void getDateFiled() {
    }

    @Override
    public void getDataSuccess(YypbModel model) {

        // LinkedHashSet merges dates that several doctors share, keeping the order in which they
        // were first seen.
        Set<String> dateSet = new LinkedHashSet<>();
        for (YypbModel.DataBean.DocListBean docListBean : model.getData().getDocList()) {
            YypbModel.DataBean.DocListBean.PbListBean pbListBean = null;
            // Only each doctor's first schedule list is read; a doctor whose list is null or empty
            // adds no dates.
            if (docListBean.getPbList() != null && docListBean.getPbList().size() > 0) {
                pbListBean = docListBean.getPbList().get(0);
            }
            if (pbListBean != null) {
                for (PbBean pbBean : pbListBean.getPb()) {
                    dateSet.add(pbBean.getJzrq());
                }
            }
        }

        // A day becomes selectable only when its string equals a collected date exactly, so a date
        // written in another form, such as with dashes, never enables it.
        for (PickerModel pickerModel : yypbDate.getList()) {
            for (String s : dateSet) {
                if (pickerModel.getDate().equals(s)) {
                    pickerModel.setCanCheck(true);
                    break;
                }
            }
        }

        adapter.addData(model.getData().getDocList());
        adapter.notifyDataSetChanged();

        yypbDate.freshView();
        // The click assumes child i of the picker's first LinearLayout is the view for list entry
        // i; if no day is enabled, no click happens.
        for (int i = 0; i < yypbDate.getList().size(); i++) {
            if (yypbDate.getList().get(i).isCanCheck()) {
                ((LinearLayout) yypbDate.getChildAt(0)).getChildAt(i).performClick();
                break;
            }
        }
    }

    @Override
    public void showLoading(String text) {
        showProgress(text);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @OnItemClick({R.id.listview_dept})
    void onItemClick(int position) {
        // position indexes the adapter's data directly, which holds only while the list has no
        // header rows.
        DocYypbActivity.goTo(mActivity, yypbDate.getDate(), ksmc, adapter.getData().get(position));
    }

    /**
     * Entry point for this screen; init reads the two extras back under the same keys.
     */
    public static void goTo(Context context, String ksdm, String ksmc) {
        Intent intent = new Intent(context, YypbActivity.class);
        intent.putExtra("ksdm", ksdm);
        intent.putExtra("ksmc", ksmc);
        context.startActivity(intent);
    }
}
