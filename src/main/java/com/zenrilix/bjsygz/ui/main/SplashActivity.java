/*
 * Shows the splash layout for three seconds, then picks the next screen from two stored
 * preferences: the guide screen on first launch, otherwise the main screen. When a non-blank token
 * is stored, it also starts a bind-list request on an IO thread whose result replaces the stored
 * bind-user rows in the local database. The handler's delayed task is the only place navigation
 * happens, so the splash screen never advances on its own before the delay ends.
 */
package com.zenrilix.bjsygz.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.db.BindUserEntity;
import com.zenrilix.bjsygz.db.BindUserEntityDao;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.db.DaoSession;
import com.zenrilix.bjsygz.mvp.more.BindListModel;
import com.zenrilix.bjsygz.retrofit.ApiStore;
import com.zenrilix.bjsygz.retrofit.AppXHClient;
import com.zenrilix.bjsygz.rxjava.ApiCallback;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;
import com.zenrilix.bjsygz.ui.BaseActivity;
import com.zenrilix.utils.AppCfg;
import com.zenrilix.utils.L;

import org.apache.commons.lang3.StringUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SplashActivity extends BaseActivity {
	/**
	 * Delay in milliseconds before navigating: 3000 ms is three seconds.
	 */
	private final static long SPLASH_DISPLAY_LENGHT = 3000;
	private boolean isFirstEnter;
	private CompositeSubscription mCompositeSubscription;
	private ApiStore mApiStore = AppXHClient.retrofit().create(ApiStore.class);
	private String token;
	private Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity_splash); 
		// Defaults to true, so a missing key is handled as a first launch and leads to the guide
		// screen.
		isFirstEnter = AppCfg.getInstatce(mActivity).getBoolean("isFirstEnter", true);
		// An empty default means a device with no saved token goes straight to the main screen
		// without any network call.
		token = AppCfg.getInstatce(mActivity).getString("token", "");
		mHandler.postDelayed(new Runnable() {
			public void run() {
				if (isFirstEnter) {
					Intent guideIntent = new Intent(SplashActivity.this, GuideActivity.class);
					mActivity.startActivity(guideIntent);
					mActivity.finish();
				} else {
					// isBlank treats null, empty and whitespace-only tokens alike, so a token of "
					// " also skips the bind-list request.
					if (StringUtils.isBlank(token)) {
						Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
						mActivity.startActivity(mainIntent);
						mActivity.finish();
					} else {
						if (mCompositeSubscription == null) {
							mCompositeSubscription = new CompositeSubscription();
						}
						// The request is only subscribed here, not awaited: the main screen is
						// started right after, so the database may be refreshed after MainActivity
						// is already showing.
						mCompositeSubscription.add(mApiStore.getBindList()
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.subscribe(new SubscriberCallBack(new ApiCallback<BindListModel>() {
									@Override
									public void onSuccess(BindListModel model) {
										// Only a ret of "1" touches the database; any other value
										// leaves the existing bind-user rows as they were.
										if ("1".equals(model.getRet())) {
											DBManager dbManager=DBManager.getInstance(getApplicationContext());
											DaoSession daoSession = dbManager.getDaoSession();
											BindUserEntityDao bindUserEntityDao = daoSession.getBindUserEntityDao();
											// Rows are cleared before inserting so the table holds
											// exactly the server's list instead of adding copies
											// on each launch.
											bindUserEntityDao.deleteAll();
											for (BindUserEntity bindUserEntity : model.getData().getList()) {
												DBManager.getInstance(getApplicationContext()).insertBindUser(bindUserEntity);
											}
										}
									}

									@Override
									public void onCompleted() {
									}

									@Override
									public void onFailure(int code, String msg) {
										// A failed request is only logged; navigation to the main
										// screen has already happened either way.
										L.d(msg);
									}
								})));
						Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
						SplashActivity.this.startActivity(mainIntent);
						SplashActivity.this.finish();
					}
				}
			}
		}, SPLASH_DISPLAY_LENGHT);
	}

	@Override
	protected void onDestroy() {
		// Leaving during the delay cancels the pending start of the next screen.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
