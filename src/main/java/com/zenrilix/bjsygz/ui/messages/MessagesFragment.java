/*
 * Shows the user's messages in a swipe list whose rows each carry one red delete action. Loading
 * and deleting go through the presenter, which answers through onSuccess, onFailure and
 * onDelMsgSucess. Tapping a row may open a detail page and then marks the message read with a
 * direct API call; on success the host's unread count drops by one and the row's flag is set
 * locally. The host activity must be a MainActivity, since onRead and onDelMsgSucess cast to it.
 */
package com.zenrilix.bjsygz.ui.messages;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.MessagesAdapter;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.messages.MessagesFrgPresenter;
import com.zenrilix.bjsygz.mvp.messages.MessagesFrgView;
import com.zenrilix.bjsygz.mvp.messages.MsgListModel;
import com.zenrilix.bjsygz.retrofit.ApiStore;
import com.zenrilix.bjsygz.retrofit.AppXHClient;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.rxjava.ApiCallback;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;
import com.zenrilix.bjsygz.ui.SiginAndSignup.SigninActivity;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.bjsygz.ui.common.OtherMessageActivity;
import com.zenrilix.bjsygz.ui.main.MainActivity;
import com.zenrilix.utils.DensityUtils;
import com.zenrilix.utils.T;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessagesFragment extends MvpFragment<MessagesFrgPresenter> implements MessagesFrgView<BaseResult>, SwipeMenuListView.OnMenuItemClickListener {
	@BindView(R.id.listview)
	SwipeMenuListView listview;
	private MessagesAdapter adapter;
	private ApiStore mApiStore = AppXHClient.retrofit().create(ApiStore.class);
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.messages_fragment, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		init();
	}

	private void init() {
		listview.setOnMenuItemClickListener(this);
		setMenu();
		adapter = new MessagesAdapter(mActivity);
		listview.setAdapter(adapter);
	}

	/**
	 * Builds the single swipe action: a 90 dp wide red item with white 16-size title, which
	 * becomes menu index 0.
	 */
	private void setMenu() {
		SwipeMenuCreator creator = new SwipeMenuCreator() {

			@Override
			public void create(SwipeMenu menu) {
				// create "delete" item
				SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity);
				// set item background
				deleteItem.setBackground(new ColorDrawable(Color.RED));
				// set item width
				deleteItem.setWidth(DensityUtils.dp2px(mActivity, 90));
				deleteItem.setTitle("删除");
				deleteItem.setTitleColor(Color.WHITE);
				deleteItem.setTitleSize(16);
				// add to menu
				menu.addMenuItem(deleteItem);
			}
		};
		listview.setMenuCreator(creator);
	}

	/**
	 * Passes null to addData and redraws; skipped when init has not yet created the adapter.
	 */
	private void resetData() {
		if (adapter != null) {
			adapter.addData(null);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Runs on both hiding and showing: the list is reset each time, but only showing starts a new
	 * load.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		resetData();
		if (!hidden) {
			updateMessage();
		}
	}

	public void updateMessage() {
		// The presenter can still be null if this is called before it is created, in which case
		// nothing is loaded.
		if (mvpPresenter != null)
			mvpPresenter.getMsgList();
	}

	@OnItemClick(R.id.listview)
	void OnItemClick(int position) {
		// The position indexes adapter.getData() directly.
		MsgListModel.DataBean.ListBean listBean = adapter.getData().get(position);
		// Only msgType 1 opens a detail page; every other type is just marked read.
		if (listBean.getMsgType() == 1) {
			// With no remark, a native page shows getWbnr as title and the content, nulls replaced
			// by empty strings; otherwise the remark and title go to BaseWebActivity.
			if (listBean.getRemark() == null || "".equals(listBean.getRemark())) {
				Intent intent = new Intent(mActivity, OtherMessageActivity.class);
				intent.putExtra("title", listBean.getWbnr() == null ? "" : listBean.getWbnr());
				intent.putExtra("content", listBean.getContent() == null ? "" : listBean.getContent());
				startActivity(intent);
			} else {
				BaseWebActivity.goTo(mActivity, listBean.getTitle(), listBean.getRemark());
			}
		}
		setMsgRead(position);
	}

	@Override
	protected MessagesFrgPresenter createPresenter() {
		return new MessagesFrgPresenter(this);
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
	public void onSuccess(MsgListModel msgListModel) {
		adapter.addData(msgListModel.getData().getList());
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onFailure(int code, String msg) {
		// Code -1 sends the user to sign-in with request code 1; any other failure just shows the
		// message as a toast.
		if (code == -1) {
			SigninActivity.goTo4Ret(mActivity,1);
		} else { T.showShort(mActivity, msg);}
	}
	
	public void setMsgRead(final int position) {
		// Only an unread row (isRead 0) triggers the request, so once the flag is set to 1 a later
		// tap does not decrement the count again.
		if(adapter.getData().get(position).getIsRead()==0){
			addSubscription(mApiStore
					.readMsg(adapter.getData().get(position).getId())
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new SubscriberCallBack(new ApiCallback<BaseResult>() {
						@Override
						public void onSuccess(BaseResult model) {
							onRead();
							// The captured position is looked up again when the response arrives,
							// so it assumes the list has not been reloaded in between.
							adapter.getData().get(position).setIsRead(1);
							adapter.notifyDataSetChanged();
						}
						@Override
						public void onFailure(int code, String msg) {
							onReadFailure();
						}
						@Override
						public void onCompleted() {
						}
					}))
			);
		}
	}

	public void onRead(){
		MainActivity act = (MainActivity) mActivity;
		// Lowers the host's unread badge by one for each confirmed read.
		act.setMsgCount(act.getMsgCount()-1);
	}
	
	public void onReadFailure(){
		
	}

	@Override
	public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
		// Index 0 is the only menu item built in setMenu, the delete action; the row's id is sent
		// to the presenter.
		switch (index) {
		case 0:
			mvpPresenter.delMsg(adapter.getData().get(position).getId());
			break;
		}
		return false;
	}

	/**
	 * After a delete, the host's presenter refetches the unread count and the list is reloaded so
	 * both match the server.
	 */
	@Override
	public void onDelMsgSucess(BaseResult baseResult) {
		((MainActivity) mActivity).getMpvPresenter().getUnreadMsgCount();
		mvpPresenter.getMsgList();
	}

}
