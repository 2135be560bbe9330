/*
 * View contract with only loading-indicator callbacks: show with a title, and hide.
 */
package com.zenrilix.bjsygz.mvp.home.settlement;

public interface MzjsView {
	void showLoading(String title);
	void hideLoading();
}
