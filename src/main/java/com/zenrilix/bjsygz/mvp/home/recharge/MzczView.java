/*
 * Screen contract for MzczPresenter, matching GhjfView except that balance results arrive as an
 * MzyeModel data bean.
 */
package com.zenrilix.bjsygz.mvp.home.recharge;

import com.zenrilix.bjsygz.mvp.home.recharge.alipay.AliPayModel;
import com.zenrilix.bjsygz.mvp.home.recharge.alipay.PayStatusModel;
import com.zenrilix.bjsygz.mvp.home.recharge.alipay.WeiXinPayModel;

public interface MzczView {

	void showLoading(String content);

	void hideLoading();

	void displayOrderInfo(String result);

	void getPayPlugin(String orderInfo);

	void requestAliPay(AliPayModel.DataBean aliPayModel);

	/**
	 * type is 1 for Alipay and 2 for WeChat Pay, set by the presenter.
	 */
	void onPayStatusSuccess(PayStatusModel.DataBean model, Integer type);

	void requestWeiXinPay(WeiXinPayModel.DataBean weiXinPayModel);

	void onMzyeSuccess(MzyeModel.DataBean data);

}
