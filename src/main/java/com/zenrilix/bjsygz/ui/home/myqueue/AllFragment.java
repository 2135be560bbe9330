/*
 * Lists the rows of an AllQueueModel in a RecyclerView and shows a tappable message when there are
 * none or when loading fails. On view creation it builds the adapter and requests data at once. It
 * hands itself to the presenter as the BaseView whose loading, success and failure callbacks it
 * implements. Tapping the message repeats the same request.
 */
package com.zenrilix.bjsygz.ui.home.myqueue;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.MyQueueAllRecycleAdapter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.home.myqueue.AllPresenter;
import com.zenrilix.bjsygz.mvp.home.myqueue.AllQueueModel;

/**
 * 全部排队：各科室当前叫号（getAllCallPaiDui）
 */
public class AllFragment extends MvpFragment<AllPresenter> implements BaseView<AllQueueModel> {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.empty_text)
    TextView emptyText;
    private MyQueueAllRecycleAdapter adapter;

    public static AllFragment newInstance() {
        return new AllFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.home_fragment_queue_all, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init uses list straight away, so the view bindings must be in place once
        // super.onViewCreated returns.
        init();
    }

    @Override
    protected AllPresenter createPresenter() {
        return new AllPresenter(this);
    }

    private void init() {
        adapter = new MyQueueAllRecycleAdapter(mActivity);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(adapter);
        // The request runs here, so data is fetched again every time the view is created.
        refresh();
    }

    @OnClick(R.id.empty_text)
    public void refresh() {
        // Also reached by tapping emptyText, which AllFragment_ViewBinding wires up through a
        // debouncing listener.
        mvpPresenter.getAllDpQueue();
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
    public void onSuccess(AllQueueModel data) {
        // Unbinding sets list to null, so a response that arrives after the view is gone is
        // dropped here instead of touching released views.
        if (list == null) {
            return;
        }
        // A reply without a data block passes null to the adapter rather than failing on
        // getList().
        adapter.setData(data.getData() == null ? null : data.getData().getList());
        adapter.notifyDataSetChanged();
        // The count is read from the adapter after setData, so whatever the adapter made of the
        // list decides whether the prompt appears.
        if (adapter.getItemCount() == 0) {
            emptyText.setText("暂无排队信息，点击刷新！");
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        if (emptyText == null) {
            return;
        }
        // The error code and message are not shown; the text asks for a tap, which runs refresh
        // through the click binding.
        emptyText.setText("加载失败，点击重试！");
        emptyText.setVisibility(View.VISIBLE);
    }
}
