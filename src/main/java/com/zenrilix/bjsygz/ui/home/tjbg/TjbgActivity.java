/*
 * Screen for looking up a checkup report. The user enters a phone number, a report number and a
 * verification code. The code button asks the presenter to send a code, and the search button
 * submits once all three fields are valid. The presenter answers through the TjbgView callbacks:
 * they toggle the code button, show a countdown label or messages, and on success open
 * ZjbgActivity with the returned model. The presenter's timer is cancelled in onDestroy.
 */
package com.zenrilix.bjsygz.ui.home.tjbg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.tjbg.TjbgModel;
import com.zenrilix.bjsygz.mvp.home.tjbg.TjbgPresenter;
import com.zenrilix.bjsygz.mvp.home.tjbg.TjbgView;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.utils.RegexUtils;
import com.zenrilix.utils.T;
import com.zenrilix.view.TitleLayout.TitleLayout;

import org.apache.commons.lang3.StringUtils;

public class TjbgActivity extends MvpActivity<TjbgPresenter> implements
		TjbgView {

	@BindView(R.id.title_layout)
	TitleLayout titleLayout;
	@BindView(R.id.et_phone)
	EditText etPhone;
	@BindView(R.id.et_tjbh)
	EditText etTjbh;
	@BindView(R.id.btn_code)
	Button btnCode;
	@BindView(R.id.et_code)
	EditText etCode;
	@BindView(R.id.btn_search)
	Button btnSearch;

	private CountDownTimer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_activity_tjbg);
		init();
	}

	private void init() {
		initTitleLayoutEvent(titleLayout);
		titleLayout.setTitle("体检报告");
	}

	@Override
	protected TjbgPresenter createPresenter() {
		return new TjbgPresenter(this);
	}

	@Override
	public void showLoading(String message) {
		showProgress(message);
	}

	@Override
	public void hideLoading() {
		hideProgress();
	}

	@Override
	public void onSuccess(TjbgModel tjbgModel) {
		// The report number is read from the field when the result arrives, so ZjbgActivity
		// receives whatever the field holds at that moment.
		ZjbgActivity.goTo(mActivity, tjbgModel, etTjbh.getText().toString());
	}

	@Override
	public void onFailure() {

	}

	@Override
	public void onGetCodeSuccess(BaseResult model) {
		T.showShort(mActivity, model.getMsg());
	}

	@Override
	public void onGetCodeFailure() {
		// Re-enables the button that onClick disabled, so the user can request a code again after
		// a failure.
		btnCode.setEnabled(true);
	}

	@Override
	public void onCountDown(int second) {
		btnCode.setText(second + "秒后重试");
	}

	@Override
	public void setBtnCodeEnable(String msg) {
		btnCode.setEnabled(true);
		btnCode.setText(msg);
	}

	/**
	 * Runs on every change to any of the three fields. Search is enabled only when the code and
	 * report number are non-blank and the phone passes the mobile-number check. For example, a
	 * blank report number keeps search disabled whatever the other two hold.
	 */
	@OnTextChanged({ R.id.et_code, R.id.et_phone, R.id.et_tjbh })
	void onTextChange() {
		if (StringUtils.isNotBlank(etCode.getText())
				&& RegexUtils.isMobileNumber(etPhone.getText().toString())
				&& StringUtils.isNotBlank(etTjbh.getText())) {
			btnSearch.setEnabled(true);
		} else {
			btnSearch.setEnabled(false);
		}
	}

	@OnClick({ R.id.btn_code, R.id.btn_search })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_code:
			if (RegexUtils.isMobileNumber(etPhone.getText().toString())) {
				// Disabled before the request so repeated taps cannot send several code requests;
				// onGetCodeFailure or setBtnCodeEnable turns it back on.
				btnCode.setEnabled(false);
				mvpPresenter.checkTjbrda(etTjbh.getText().toString(), etPhone
						.getText().toString());
			} else {
				T.showShort(mActivity, "请输入正确的手机号");
			}
			break;
		case R.id.btn_search:
			mvpPresenter.getTjbg(etTjbh.getText().toString(), etCode.getText()
					.toString());
			break;
		default:
			break;
		}
	}

	public static void goTo(Context context) {
		Intent intent = new Intent(context, TjbgActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		// Stops the presenter's countdown before teardown so it does not keep updating the button
		// of a destroyed screen.
		mvpPresenter.cancelTimer();
		super.onDestroy();
	}
}
