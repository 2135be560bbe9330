/*
 * Shows the overall checkup report. The model and report number from the intent extras fill the
 * summary and advice text views and a list of per-department items. Tapping an item opens a web
 * page for that department, and goTo is the entry point that packs both extras.
 */
package com.zenrilix.bjsygz.ui.home.tjbg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.ZjbgAdapter;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.tjbg.TjbgModel;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.view.TitleLayout.TitleLayout;

public class ZjbgActivity extends MvpActivity {
	@BindView(R.id.title_layout)
	TitleLayout titleLayout;
	@BindView(R.id.lv_ksxj)
	ListView lvKsxj;
	@BindView(R.id.tv_bgzs)
	TextView tvBgzs;
	@BindView(R.id.tv_zjjy)
	TextView tvZjjy;

	private TjbgModel tjbgModel;
	private ZjbgAdapter adapter;
	private String tjbh;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_activity_tjbg_zjbg);
		ButterKnife.bind(this);
		init();
	}

	private void init() {
		initTitleLayoutEvent(titleLayout);
		titleLayout.setTitle("总检报告");
		// The model is read back from the extra goTo stored under "tjbgModel" and cast. Both
		// extras must be present, because the model's data is read straight away.
		tjbgModel = (TjbgModel) getIntent().getExtras().get("tjbgModel");
		tjbh = getIntent().getStringExtra("tjbh");
		tvBgzs.setText(tjbgModel.getData().getZs());
		tvZjjy.setText(tjbgModel.getData().getJy());
		adapter = new ZjbgAdapter(mActivity);
		adapter.addData(tjbgModel.getData().getList());
		lvKsxj.setAdapter(adapter);
	}

	@OnItemClick(R.id.lv_ksxj)
	void itemClick(int postion) {
		// Builds a relative path carrying the department code and the report number and uses the
		// department name as the page title. For example, ksdm A and tjbh 123 give
		// "/ws/user/tjbgksmx?ksdm=A&tjbh=123".
		BaseWebActivity.goTo(mActivity, adapter.getData().get(postion).getKsmc(),
				"/ws/user/tjbgksmx?ksdm=" + adapter.getData().get(postion).getKsdm() + "&tjbh=" + tjbh);
	}


	@Override
	protected BasePresenter createPresenter() {
		return null;
	}


	public static void goTo(Context context, TjbgModel tjbgModel ,String tjbh) {
		Intent intent = new Intent(context, ZjbgActivity.class);
		intent.putExtra("tjbgModel", tjbgModel);
		intent.putExtra("tjbh", tjbh);
		context.startActivity(intent);
	}

}
