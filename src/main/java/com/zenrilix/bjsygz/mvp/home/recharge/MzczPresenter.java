/*
 * Presenter for the MzczView screen, built like GhjfPresenter. Each request method shows the
 * loading indicator, registers an mApiStore call through addSubscription, forwards the result to
 * the view on success and hides the indicator in onCompleted. mzczModel links getUnionPay to
 * queryUnionPay. The non-ZY status queries pass a fixed type 4 instead of taking one from the
 * caller. getMzye and getZyye both report through onMzyeSuccess.
 */
package com.zenrilix.bjsygz.mvp.home.recharge;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.home.recharge.alipay.AliPayModel;
import com.zenrilix.bjsygz.mvp.home.recharge.alipay.PayStatusModel;
import com.zenrilix.bjsygz.mvp.home.recharge.alipay.WeiXinPayModel;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class MzczPresenter extends BasePresenter<MzczView> {
	/**
	 * Written only by getUnionPay's success callback and read only by queryUnionPay. It is null
	 * until a UnionPay order request succeeds.
	 */
	public MzczModel mzczModel;

	public MzczPresenter(MzczView mvpView) {
		this.mvpView = mvpView;
	}

	public void getUnionPay(String id, String amt) {
		mvpView.showLoading("加载中...");
		addSubscription(
				mApiStore.getUnionPay(id, amt),
				new SubscriberCallBack<>(new BaseMyApiCallBackImpl<MzczModel>() {
					@Override
					public void onSuccess(MzczModel model) {
						mzczModel = model;
						// The response is stored before the view is called, so queryUnionPay can
						// use its order id even if the view starts a query right away.
						mvpView.getPayPlugin(mzczModel.getData().getTn());
					}

					@Override
					public void onCompleted() {
						mvpView.hideLoading();
					}
				}));
	}

	/**
	 * Requires a prior successful getUnionPay, because mzczModel is dereferenced while the request
	 * is built. The server's message text is shown through displayOrderInfo.
	 */
	public void queryUnionPay() {
		addSubscription(
				mApiStore.queryUnionPay(mzczModel.getData().getOrderId()),
				new SubscriberCallBack<>(new BaseMyApiCallBackImpl<BaseResult>() {
					@Override
					public void onSuccess(BaseResult model) {
						mvpView.displayOrderInfo(model.getMsg());
					}

					@Override
					public void onCompleted() {
						mvpView.hideLoading();
					}
				}));
	}

	public void getAliPay(String hospitalId, String money) {
		mvpView.showLoading("加载中...");
	}

	/**
	 * Only the order number comes from the caller. A fixed type 4 and a fixed string are added,
	 * and the result is tagged 1 for Alipay.
	 */
	public void getAliPayStatus(String orderNo) {
		mvpView.showLoading("查询充值信息");
		addSubscription(
				mApiStore.getAliPayStatus(orderNo, "cnm", 4),
				new SubscriberCallBack<>(new BaseMyApiCallBackImpl<PayStatusModel>() {
					@Override
					public void onSuccess(PayStatusModel model) {
						mvpView.onPayStatusSuccess(model.getData(), 1);
					}

					@Override
					public void onCompleted() {
						mvpView.hideLoading();
					}
				}));
	}

	public void getWeiXinPay(String hospitalId, String money) {
		mvpView.showLoading("加载中...");
	}

	/**
	 * WeChat counterpart of getAliPayStatus, also sending type 4, with the result tagged 2.
	 */
	public void getWeiXinPayStatus(String orderNo) {
		mvpView.showLoading("查询充值信息");
		addSubscription(
				mApiStore.getWeiXinPayStatus(orderNo, "cnm", 4),
				new SubscriberCallBack<>(new BaseMyApiCallBackImpl<PayStatusModel>() {
					@Override
					public void onSuccess(PayStatusModel model) {
						mvpView.onPayStatusSuccess(model.getData(), 2);
					}

					@Override
					public void onCompleted() {
						mvpView.hideLoading();
					}
				}));
	}


	/**
	 * Looks up by card number and passes only the data bean to onMzyeSuccess. getZyye reports
	 * through the same callback, so that callback alone does not show which query answered.
	 */
	public void getMzye(String cardNo) {
		mvpView.showLoading("正在查询");
		addSubscription(
				mApiStore.getMzye(cardNo),
				new SubscriberCallBack<>(new BaseMyApiCallBackImpl<MzyeModel>() {
					@Override
					public void onSuccess(MzyeModel model) {
						mvpView.onMzyeSuccess(model.getData());
					}

					@Override
					public void onCompleted() {
						mvpView.hideLoading();
					}
				}));
	}

	/**
	 * Sends a fixed type 3 with the amount and id, then passes the data bean to requestAliPay.
	 */
	public void getAliPayZY(String amt, String id) {
		mvpView.showLoading("加载中...");
		addSubscription(
				mApiStore.getAliPayZY(amt, id, 3),
				new SubscriberCallBack<>(new BaseMyApiCallBackImpl<AliPayModel>() {
					@Override
					public void onSuccess(AliPayModel model) {
						mvpView.requestAliPay(model.getData());
					}

					@Override
					public void onCompleted() {
						mvpView.hideLoading();
					}
				}));
	}

	public void getAliPayStatusZY(String orderNo) {
		mvpView.showLoading("查询充值信息");
		addSubscription(
				mApiStore.getAliPayStatusZY(orderNo, "cnm"),
				new SubscriberCallBack<>(new BaseMyApiCallBackImpl<PayStatusModel>() {
					@Override
					public void onSuccess(PayStatusModel model) {
						mvpView.onPayStatusSuccess(model.getData(), 1);
					}

					@Override
					public void onCompleted() {
						mvpView.hideLoading();
					}
				}));
	}

	/**
	 * WeChat variant of getAliPayZY, calling getWeiXinPayZY2 with the same fixed type 3.
	 */
	public void getWeiXinPayZY(String amt, String id) {
		mvpView.showLoading("加载中...");
		addSubscription(
				mApiStore.getWeiXinPayZY2(amt, id, 3),
				new SubscriberCallBack<>(new BaseMyApiCallBackImpl<WeiXinPayModel>() {
					@Override
					public void onSuccess(WeiXinPayModel model) {
						mvpView.requestWeiXinPay(model.getData());
					}

					@Override
					public void onCompleted() {
						mvpView.hideLoading();
					}
				}));
	}

	public void getWeiXinPayStatusZY(String orderNo) {
		mvpView.showLoading("查询充值信息");
		addSubscription(
				mApiStore.getWeiXinPayStatusZY(orderNo, "cnm"),
				new SubscriberCallBack<>(new BaseMyApiCallBackImpl<PayStatusModel>() {
					@Override
					public void onSuccess(PayStatusModel model) {
						mvpView.onPayStatusSuccess(model.getData(), 2);
					}

					@Override
					public void onCompleted() {
						mvpView.hideLoading();
					}
				}));
	}

	/**
	 * Same callback path as getMzye, but the lookup key is the zyid string.
	 */
	public void getZyye(String zyid) {
		mvpView.showLoading("正在查询");
		addSubscription(
				mApiStore.getZyye(zyid),
				new SubscriberCallBack<>(new BaseMyApiCallBackImpl<MzyeModel>() {
					@Override
					public void onSuccess(MzyeModel model) {
						mvpView.onMzyeSuccess(model.getData());
					}

					@Override
					public void onCompleted() {
						mvpView.hideLoading();
					}
				}));
	}

}
