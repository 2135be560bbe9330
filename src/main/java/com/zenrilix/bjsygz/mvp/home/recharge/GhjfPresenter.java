/*
 * Drives the payment and balance-query screens that a GhjfView displays. Each public method shows
 * the view's loading indicator, builds a request on the inherited mApiStore and registers it
 * through addSubscription. A success callback forwards the needed part of the response to the
 * view, and onCompleted hides the indicator. The only shared state is mzczModel: getUnionPay
 * writes it and queryUnionPay reads it, so a UnionPay order must be created before it can be
 * queried. Status results for Alipay reach the view tagged 1 and those for WeChat Pay tagged 2.
 */
package com.zenrilix.bjsygz.mvp.home.recharge;

import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.home.recharge.alipay.AliPayModel;
import com.zenrilix.bjsygz.mvp.home.recharge.alipay.PayStatusModel;
import com.zenrilix.bjsygz.mvp.home.recharge.alipay.WeiXinPayModel;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class GhjfPresenter extends BasePresenter<GhjfView> {
	/**
	 * Last UnionPay order response. Only getUnionPay's success callback writes it and only
	 * queryUnionPay reads it, so it stays null until a getUnionPay request has succeeded.
	 */
	public MzczModel mzczModel;

	/**
	 * The view is stored in the inherited mvpView field, which every request method uses for the
	 * loading indicator and for results.
	 */
	public GhjfPresenter(GhjfView mvpView) {
		this.mvpView = mvpView;
	}

	/**
	 * Takes id first and amount second, the reverse of the Alipay and WeChat methods. On success
	 * the response is kept in mzczModel before its tn value goes to getPayPlugin, so queryUnionPay
	 * can later read the order id from the same model.
	 */
	public void getUnionPay(String id, String amt) {
		mvpView.showLoading("加载中...");
		addSubscription(
				mApiStore.getUnionPay(id, amt),
				new SubscriberCallBack<>(new BaseMyApiCallBackImpl<MzczModel>() {
					@Override
					public void onSuccess(MzczModel model) {
						mzczModel = model;
						mvpView.getPayPlugin(mzczModel.getData().getTn());
					}

					@Override
					public void onCompleted() {
						mvpView.hideLoading();
					}
				}));
	}

	/**
	 * Call only after getUnionPay has succeeded, because the order id is read from mzczModel while
	 * the request is being built, before anything is subscribed. The server's message text, not a
	 * parsed status, is what reaches displayOrderInfo. This method shows no loading indicator of
	 * its own.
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

	/**
	 * Takes amount first, then id, then the caller's type and subregId. Only the response's data
	 * bean is passed to requestAliPay.
	 */
	public void getAliPay(String amt, String id, int type, String subregId) {
		mvpView.showLoading("加载中...");
		addSubscription(
				mApiStore.getAliPay(amt, id, type, subregId),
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

	/**
	 * Sends a fixed string as the second argument next to the caller's type. The result is tagged
	 * 1 when passed to onPayStatusSuccess; the WeChat queries tag theirs 2, and this tag is how
	 * the view tells the channels apart.
	 */
	public void getAliPayStatus(String orderNo, int type) {
		mvpView.showLoading("查询充值信息");
		addSubscription(
				mApiStore.getAliPayStatus(orderNo, "cnm", type),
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
	 * WeChat counterpart of getAliPay with the same argument order. It calls the getWeiXinPay2
	 * endpoint and hands the data bean to requestWeiXinPay.
	 */
	public void getWeiXinPay(String amt, String id, int type, String subregId) {
		mvpView.showLoading("加载中...");
		addSubscription(
				mApiStore.getWeiXinPay2(amt, id, type, subregId),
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

	/**
	 * Same flow as getAliPayStatus but against the WeChat status endpoint, so the result is tagged
	 * 2.
	 */
	public void getWeiXinPayStatus(String orderNo, int type) {
		mvpView.showLoading("查询充值信息");
		addSubscription(
				mApiStore.getWeiXinPayStatus(orderNo, "cnm", type),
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
	 * All twelve strings go to getGhjfyeFromServer in the order received, so callers must keep
	 * this order. Unlike the payment methods, the whole response model, not just its data bean, is
	 * passed to onGhjfyeSuccess.
	 */
	public void getGhjfye(String type, String regType, String cardTypeCode, String cardNo, String patientID, String departmentCode,
	                      String fee, String regDate, String doctorCode, String zblb, String yyks, String ysxm) {
		mvpView.showLoading("正在查询");
		addSubscription(
				mApiStore.getGhjfyeFromServer(type, regType, cardTypeCode, cardNo, patientID, departmentCode, fee, regDate, doctorCode,
						zblb, yyks, ysxm),
				new SubscriberCallBack<>(new BaseMyApiCallBackImpl<GhjfyeModel>() {
					@Override
					public void onSuccess(GhjfyeModel model) {
						mvpView.onGhjfyeSuccess(model);
					}

					@Override
					public void onCompleted() {
						mvpView.hideLoading();
					}
				}));
	}

	/**
	 * Unlike getAliPay, the caller supplies no type or subregId; a fixed type of 3 is sent instead.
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

	/**
	 * Status query for orders from getAliPayZY. It takes no type and tags results 1, like
	 * getAliPayStatus.
	 */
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
	 * WeChat variant of getAliPayZY. It sends the same fixed type 3, but to the getWeiXinPayZY2
	 * endpoint.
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

	/**
	 * Status query for orders from getWeiXinPayZY, tagged 2 like getWeiXinPayStatus.
	 */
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

	public void getZyye(String zyid) {
		mvpView.showLoading("正在查询");
		addSubscription(
				mApiStore.getZyye(zyid),
				new SubscriberCallBack<>(new BaseMyApiCallBackImpl<MzyeModel>() {
					@Override
					public void onSuccess(MzyeModel model) {
					}

					@Override
					public void onCompleted() {
						mvpView.hideLoading();
					}
				}));
	}

}
