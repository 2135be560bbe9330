/*
 * Lists bookable registration slots of one department for a single day, and lets the user change
 * the day and pick a slot. The department code, regType and type come from the intent and are
 * reused unchanged. Every date change clears the shown rows and asks the presenter's getYyghList
 * for that date; the reply arrives in getRdghList and refills the list shared with the adapter.
 * Tapping a row packs that row, converted into the bean shapes the next screens read, into a
 * bundle. It then opens patient selection with GhjfActivity as the target class.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.DrghRecyclerAdapter;
import com.zenrilix.bjsygz.adapter.interfaces.Interfacecallback;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.expert.DocInfoModel;
import com.zenrilix.bjsygz.mvp.home.order.DrghListModel;
import com.zenrilix.bjsygz.mvp.home.order.DrghListPresenter;
import com.zenrilix.bjsygz.mvp.home.order.DrghListView;
import com.zenrilix.bjsygz.mvp.home.order.YyghNormalDatePbListModel;
import com.zenrilix.bjsygz.ui.common.ChoosePatientNewActivity;
import com.zenrilix.bjsygz.ui.home.recharge.GhjfActivity;
import com.zenrilix.utils.DateUtils;
import com.zenrilix.utils.GsonUtils;
import com.zenrilix.utils.L;
import com.zenrilix.utils.StringUtil;
import com.zenrilix.utils.T;
import com.zenrilix.view.ItemDecorationLinear;
import com.zenrilix.view.TitleLayout.TitleLayout;
import com.zenrilix.view.TitleLayout.TitleLayoutClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YyghListNewActivity extends MvpActivity<DrghListPresenter> implements DrghListView, Interfacecallback.OnRecyclerViewItemClickListener {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.tv_yesterday)
    TextView tvYesterday;
    @BindView(R.id.tv_tomorrow)
    TextView tvTomorrow;
    @BindView(R.id.tv_datetime)
    TextView tvDatetime;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * These intent values are passed unchanged in every request and copied into the bundle built
     * on a row tap.
     */
    private String ksdm = "";
    private String regType = "";
    private String type = "";
    /**
     * Set once from DateUtils.getNextDate() and never changed by the date controls, so it is the
     * bound the previous-day button checks against; the date on screen lives only in tvDatetime.
     */
    private String dateTime = "";
    private DrghRecyclerAdapter adapter = null;
    /**
     * Shared with the adapter: rows are changed in place and the adapter is notified, but the list
     * object itself is never replaced.
     */
    private List<DrghListModel.DataBean.ListBean.ResultBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yygh_new_layout);
        ButterKnife.bind(this);
        ksdm = getIntent().getStringExtra("ksdm");
        regType = getIntent().getStringExtra("regType");
        type = getIntent().getStringExtra("type");
        dateTime = DateUtils.getNextDate();
        init();

    }

    private void init() {
        titleLayout.setTitle("预约挂号");
        // Both left title actions close the screen, and the right ones do nothing.
        titleLayout.setTitleLayoutClickListener(new TitleLayoutClickListener() {
            @Override
            public void onLtClick(View v) {
                YyghListNewActivity.this.mActivity.finish();
            }

            @Override
            public void onRtClick(View v) {

            }

            @Override
            public void onLbClick(View v) {
                YyghListNewActivity.this.mActivity.finish();
            }

            @Override
            public void onRbClick(View v) {

            }
        });

        // 前一天
        tvYesterday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new day is derived from the label text, so tvDatetime must always hold a
                // date in the format DateUtils parses.
                String lastDay = DateUtils.getSpecifiedDayBefore(tvDatetime.getText().toString());
                L.i("dateTime:" + dateTime + ",lastDay:" + lastDay);
                // When comparisonDate reports false for the initial date against the proposed day,
                // the move is refused with a toast asking to start from the second day, and
                // neither the label nor the list changes.
                if (!DateUtils.comparisonDate(dateTime, lastDay)) {
                    T.showShort(mActivity, "预约日期请从第二天开始选择");
                } else {
                    tvDatetime.setText(lastDay);
                    // Old rows are cleared and the adapter notified before the request, so the
                    // previous day's slots are not shown while the new list loads.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    mvpPresenter.getYyghList(lastDay, regType, type, ksdm, "1");
                }
            }
        });
        // 后一天
        tvTomorrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving forward has no upper bound, unlike moving back.
                String nextDay = DateUtils.getSpecifiedDayAfter(tvDatetime.getText().toString());
                tvDatetime.setText(nextDay);
                list.clear();
                adapter.notifyDataSetChanged();
                mvpPresenter.getYyghList(nextDay, regType, type, ksdm, "1");
            }
        });

        tvDatetime.setText(dateTime);

        tvDatetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar c = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so March arrives as 2 and is written as 3
                        // before StringUtil.addZero; the result is a year-month-day string like
                        // the one the arrow buttons parse.
                        String date = year + "-" + StringUtil.addZero(String.valueOf(monthOfYear + 1)) + "-" + StringUtil.addZero(dayOfMonth + "");
                        tvDatetime.setText(date);
                        list.clear();
                        adapter.notifyDataSetChanged();
                        mvpPresenter.getYyghList(date, regType, type, ksdm, "1");

                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = dialog.getDatePicker();
                Calendar instance = Calendar.getInstance();
                // The minimum is now plus one day, so the dialog offers no day before that, even
                // though its initial selection from c is today.
                instance.add(Calendar.DATE, 1);
                datePicker.setMinDate(instance.getTimeInMillis());
                dialog.show();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is created here before the first request, so getRdghList normally finds it
        // already set and only notifies it.
        if (adapter == null) {
            adapter = new DrghRecyclerAdapter(mActivity, list, this);
            recyclerView.setAdapter(adapter);
        }

        recyclerView.addItemDecoration(new ItemDecorationLinear());
        // The first load uses the initial date, and every request passes "1" as its last argument.
        mvpPresenter.getYyghList(dateTime, regType, type, ksdm, "1");
    }

    /**
     * 新建presenter实例,设置当前BaseActivity的presenter
     */
    @Override
    protected DrghListPresenter createPresenter() {
        return new DrghListPresenter(this);
    }

    @Override
    public void showLoading(String msg) {
        showProgress(msg);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void getRdghList(DrghListModel model) {
        // The list is cleared first so that a reply replaces the rows instead of appending; items
        // are then copied one by one from the nested result list.
        list.clear();
        if (model != null) {
            if (model.getData().getList().getResult().size() > 0) {
                for (DrghListModel.DataBean.ListBean.ResultBean bean : model.getData().getList().getResult()) {
                    list.add(bean);
                }
                if (adapter == null) {
                    adapter = new DrghRecyclerAdapter(mActivity, list, this);
                    recyclerView.setAdapter(adapter);
                    recyclerView.addItemDecoration(new ItemDecorationLinear());
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {

        Bundle bundle = new Bundle();
        // position is the row position in list. The keys, JF_CODE 5 and request code 1 are read by the
        // next screens, so their spelling must match there.
        bundle.putSerializable("DRGH_BEAN", list.get(position));
        // GhjfActivity reads DRGH_BEAN for TYPE "1" only; for TYPE "2" the row goes in the appointment beans' form
        String row = GsonUtils.getGsonInstance().toJson(list.get(position));
        // The row is converted to JSON and parsed back as another bean class, and Gson fills only
        // the fields whose names match. regType "1" or "3" selects the normal-schedule bean. Any
        // other value, including null, selects the doctor-schedule bean and also adds the row's
        // department name.
        if ("1".equals(regType) || "3".equals(regType)) {
            bundle.putSerializable("YYGH_NORMAL_BEAN", GsonUtils.getGsonInstance().fromJson(row, YyghNormalDatePbListModel.DataBean.PblbsBean.PblbBean.class));
        } else {
            bundle.putSerializable("YYGH_BEAN", GsonUtils.getGsonInstance().fromJson(row, DocInfoModel.DataBean.PbListBean.class));
            bundle.putString("KSMC", list.get(position).getKsmc());
        }
        bundle.putString("KSDM", ksdm);
        bundle.putString("REGTYPE", regType);
        bundle.putString("TYPE", type);
        bundle.putInt("JF_CODE", 5);
        ChoosePatientNewActivity.goTo(mActivity, GhjfActivity.class, bundle, 1);
    }
}
