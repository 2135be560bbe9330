/*
 * Shows one department's doctors with their bookable schedule over the 14 days starting tomorrow.
 * init builds the date picker with every day disabled, attaches the one Yypb2Adapter to both the
 * list and the picker, and requests the department's orders. getDataSuccess then enables the days
 * that appear in the returned schedules and loads the doctors into the adapter. Picking a date
 * unchecks the "all" button, and tapping "all" refreshes the picker and filters the adapter with
 * null. Row clicks open a doctor's dated schedule; in-row clicks open the introduction, the
 * scheduling page or the slot check.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.Yypb2Adapter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.PbBean;
import com.zenrilix.bjsygz.mvp.home.order.YypbModel;
import com.zenrilix.bjsygz.mvp.home.order.YypbPresenter;
import com.zenrilix.bjsygz.mvp.home.order.YypbView;
import com.zenrilix.bjsygz.ui.home.expert.ExpertIntroduceActivity;
import com.zenrilix.view.PickerModel;
import com.zenrilix.view.TitleLayout.TitleLayout;
import com.zenrilix.view.YypbDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.time.DateUtils;

/**
 * 预约排班
 */

public class Yypb2Activity extends MvpActivity<YypbPresenter> implements YypbView {

	@BindView(R.id.title_layout) TitleLayout titleLayout;
	@BindView(R.id.listview_dept) ListView listviewDept;
	@BindView(R.id.yypb_date) YypbDatePicker yypbDate;
	@BindView(R.id.rd_all) RadioButton rdAll;

	private Yypb2Adapter adapter;
	private String ksdm, ksmc;
	/**
	 * Picker dates are stored in this yyyyMMdd form, and getDataSuccess matches them to schedule
	 * dates by exact string equality.
	 */
	private SimpleDateFormat simpleDateFormat;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_activity_yypb2);
		init();
	}

	private void init() {
		ksdm = getIntent().getStringExtra("ksdm");
		ksmc = getIntent().getStringExtra("ksmc");
		titleLayout.setTitle(ksmc);
		initTitleLayoutEvent(titleLayout);

		List<PickerModel> days = new ArrayList<>();
		Calendar calendar = Calendar.getInstance();
		simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
		// Using i + 1 makes the first entry tomorrow and the last one 14 days ahead; each day
		// starts as not selectable until getDataSuccess enables it.
		for (int i = 0; i < 14; i++) {
			PickerModel pm = new PickerModel();
			pm.setCanCheck(false);
			// commons-lang3 DateUtils.addDays returns a new Date and leaves calendar untouched, so
			// every offset is counted from the same moment.
			pm.setDate(simpleDateFormat.format(DateUtils.addDays(calendar.getTime(), i + 1)));
			days.add(pm);
		}
		yypbDate.setList(days);

		adapter = new Yypb2Adapter(mActivity);
		listviewDept.setAdapter(adapter);
		// The blank header shifts doctor rows down one position in the ListView, which is why
		// onItemClick reads rows through getItemAtPosition rather than indexing the adapter.
		listviewDept.addHeaderView(new View(mActivity));
		listviewDept.addFooterView(new View(mActivity));

		mvpPresenter.getDeptOrders(ksdm);
		yypbDate.setAdapter(adapter);
		yypbDate.setOnDatePick(new YypbDatePicker.OnDatePick() {
			@Override public void pick() {
				rdAll.setChecked(false);
			}
		});
		adapter.setOnYypbItemClickListener(new Yypb2Adapter.OnYypbItemClickListener() {
			@Override public void onTitleClick(YypbModel.DataBean.DocListBean docListBean) {
				ExpertIntroduceActivity.goTo(mActivity, ExpertIntroduceActivity.CurrentItem.DOC_INTRODUCE, ksmc, ksdm, docListBean.getYgdm());
			}

			@Override public void onTimeClick(String pblsh, YypbModel.DataBean.DocListBean docListBean) {
				YypbCheckActivity.goTo(mActivity, pblsh, ksmc, docListBean);
			}

			@Override public void onMoreClick(YypbModel.DataBean.DocListBean docListBean) {
				ExpertIntroduceActivity.goTo(mActivity, ExpertIntroduceActivity.CurrentItem.DOC_SCHEDULING, ksmc, ksdm, docListBean.getYgdm());
			}
		});
	}

	@Override protected YypbPresenter createPresenter() {
		return new YypbPresenter(this);
	}

	@OnItemClick(R.id.listview_dept) void onItemClick(int position) {
		// The header and footer views are no doctors: the list gives null for them.
		YypbModel.DataBean.DocListBean docListBean = (YypbModel.DataBean.DocListBean) listviewDept.getItemAtPosition(position);
		if (docListBean != null) {
			// Passes the date currently picked in the strip along with the department name and the
			// doctor.
			DocYypbActivity.goTo(mActivity, yypbDate.getDate(), ksmc, docListBean);
		}
	}

	@OnClick(R.id.rd_all) void onClick(View view) {
		yypbDate.freshView();
		if (adapter != null) {
			adapter.getFilter().filter(null);
		}
	}

	@Override public void getDataSuccess(YypbModel yypbModel) {
		//第一次加载的时候，屏蔽不可选中的日期
		Set<String> dateSet = new LinkedHashSet<>();
		for (YypbModel.DataBean.DocListBean docListBean : yypbModel.getData().getDocList()) {
			YypbModel.DataBean.DocListBean.PbListBean pbListBean = null;
			// Only the first entry of each doctor's pbList is read; a doctor with a null or empty
			// pbList adds no dates.
			if (docListBean.getPbList() != null && docListBean.getPbList().size() > 0) {
				pbListBean = docListBean.getPbList().get(0);
			}
			if (pbListBean != null) {
				for (PbBean pbBean : pbListBean.getPb()) {
					dateSet.add(pbBean.getJzrq());
				}
			}
		}
		// A picker day becomes selectable if any collected date equals it, and the break stops at
		// the first match. For example, if the schedules mention only tomorrow and the day after,
		// just the first two of the 14 days become selectable.
		for (PickerModel pickerModel : yypbDate.getList()) {
			for (String s : dateSet) {
				if (pickerModel.getDate().equals(s)) {
					pickerModel.setCanCheck(true);
					break;
				}
			}
		}

		// The doctors are added after the day states are updated, and freshView then redraws the
		// picker with the newly enabled days.
		adapter.addData(yypbModel.getData().getDocList());
		adapter.notifyDataSetChanged();
		yypbDate.freshView();
	}

	@Override public void getDateFiled() {
	}

	@Override public void showLoading(String text) {
		showProgress(text);
	}

	@Override public void hideLoading() {
		hideProgress();
	}

	/**
	 * Puts the department code and name into the intent; init reads them back for the request and
	 * the title.
	 */
	public static void goTo(Context context, String ksdm, String ksmc) {
		Intent intent = new Intent(context, Yypb2Activity.class);
		intent.putExtra("ksdm", ksdm);
		intent.putExtra("ksmc", ksmc);
		context.startActivity(intent);
	}
}
