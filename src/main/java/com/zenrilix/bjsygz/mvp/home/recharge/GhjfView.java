/*
 * Screen contract for GhjfPresenter: loading indicator, payment hand-offs and query results.
 */
package com.zenrilix.bjsygz.mvp.home.recharge;

import com.zenrilix.bjsygz.mvp.home.recharge.alipay.AliPayModel;
import com.zenrilix.bjsygz.mvp.home.recharge.alipay.PayStatusModel;
import com.zenrilix.bjsygz.mvp.home.recharge.alipay.WeiXinPayModel;

public interface GhjfView {

	void showLoading(String content);

	void hideLoading();

	void displayOrderInfo(String result);

	/**
	 * Receives the UnionPay transaction number taken from the order response.
	 */
	void getPayPlugin(String orderInfo);

	void requestAliPay(AliPayModel.DataBean aliPayModel);

	/**
	 * type is 1 for Alipay and 2 for WeChat Pay.
	 */
	void onPayStatusSuccess(PayStatusModel.DataBean model, Integer type);

	void requestWeiXinPay(WeiXinPayModel.DataBean weiXinPayModel);

	void onGhjfyeSuccess(GhjfyeModel model);

}
