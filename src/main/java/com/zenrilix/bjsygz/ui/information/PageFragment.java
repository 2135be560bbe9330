/*
 * Shows one paged list of List1Bean items for the page id given to newInstance, with a banner
 * header of List2Bean images when sflb is 1. onCreate reads the arguments, and onViewCreated
 * builds the adapter and the optional header. The first load happens in lazyLoad, only after
 * onActivityCreated has set isPrepared and setUserVisibleHint has set isVisible, and it runs once.
 * Pull to refresh and the first load request page 1 with SIZE items, and getDataSuccess replaces
 * the list and sets page to 2. Each load-more requests the current page, and addDataSuccess
 * advances it. The presenter controls the refresh spinner and the load-more switch through
 * setRefreshLayout and setEnableLoadMore.
 */
package com.zenrilix.bjsygz.ui.information;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.NewPageAdapter;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.information.InformatioModel;
import com.zenrilix.bjsygz.mvp.information.page.PageFrgPresenter;
import com.zenrilix.bjsygz.mvp.information.page.PageFrgView;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.utils.glide.UrlUtils;
import com.zenrilix.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class PageFragment extends MvpFragment<PageFrgPresenter> implements PageFrgView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, BGABanner.Adapter, BGABanner.Delegate {
    private BGABanner bgaBanner;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    //懒加载属姓
    private boolean isFirst = true;
    /**
     * Fragment当前状态是否可见
     */
    protected boolean isVisible;
    //表示fragment被创建，方便调用lazyload(),不至于空指针。
    private boolean isPrepared;
    private NewPageAdapter mAdapter;
    /**
     * Taken from the "pageId" argument. It stays null if no arguments were set and is passed
     * unchanged to every presenter request.
     */
    private String id;
    /**
     * Stays 0 when no arguments exist. Only the value 1 adds the banner header.
     */
    private int sflb = 0;
    /**
     * Number of items requested per page.
     */
    private int SIZE = 8;
    /**
     * The next page that load-more will request, e.g. 2 right after a full load.
     */
    private int page = 1;
    /**
     * The adapter is built on this list, and getDataSuccess refills this same object rather than
     * swapping it.
     */
    private List<InformatioModel.DataBean.List1Bean> list1 = new ArrayList<>();
    /**
     * Banner items are kept in a field, so init can show them again if it runs after data has
     * already arrived.
     */
    private List<InformatioModel.DataBean.List2Bean> list2 = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before the view exists, so sflb is already known when init decides
        // whether to add the header.
        Bundle args = getArguments();
        if (args != null) {
            sflb = args.getInt("sflb");
            id = args.getString("pageId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.information_fragment_jkjy, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated comes after onViewCreated, so init has already built the adapter that
        // a load result will fill.
        isPrepared = true;
        lazyLoad();
    }

    //静态工厂方法，接收sflb和id两个参数构造参数集合，并创建一个Fragment 对象，
    //将参数集合bundle与新建的fragment关联（setArguments）。这种newInstance静态工厂方法是实例化一个Fragment并设置其参数的标准方法
    public static PageFragment newInstance(int sflb, String id) {
        //新建一个PageFragment
        PageFragment newFragment = new PageFragment();
        Bundle bundle = new Bundle();
        //向bundle中放入int值sflb，"sflb" 当作 key
        bundle.putInt("sflb", sflb);
        //向bundle中放入String值id，"pageId" 当作 Key。
        bundle.putString("pageId", id);
        //把bundle对象赋给Fragment对象
        newFragment.setArguments(bundle);
        return newFragment;
    }


    private void init() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter receives list1 itself, so list1 and the adapter's data start as one list.
        mAdapter = new NewPageAdapter(list1);
        // Load-more is tied to mRecyclerView, and CustomLoadMoreView supplies the footer shown
        // while a page is loading.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(mAdapter);
        // Only sflb 1 gets a banner header. If list2 already holds items, for instance when the
        // view is built again, they are shown at once.
        if (sflb == 1) {
            addHeadView();
            if (list2.size() != 0) {
                setBanner(list2);
            }
        }

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped item's title and url in BaseWebActivity.
                BaseWebActivity.goTo(mActivity,
                        mAdapter.getData().get(position).getTitle(),
                        mAdapter.getData().get(position).getUrl());
            }
        });
    }

    private void addHeadView() {
        // The parent is passed only for layout parameters. attachToRoot is false because
        // addHeaderView attaches the view.
        View headView = getActivity().getLayoutInflater().inflate(R.layout.home_item_recycleview_banner, (ViewGroup) mRecyclerView.getParent(), false);
        bgaBanner = headView.findViewById(R.id.banner);
        // This fragment is the banner's adapter, so fillBannerItem loads every banner image.
        bgaBanner.setAdapter(this);
        mAdapter.addHeaderView(headView);
    }


    @Override
    protected PageFrgPresenter createPresenter() {
        return new PageFrgPresenter(this);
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
    public void getDataSuccess(List<InformatioModel.DataBean.List1Bean> list1, List<InformatioModel.DataBean.List2Bean> list2) {
        this.list2.clear();
        this.list2.addAll(list2);
        // Set to 2 whatever the item count, so the next load-more asks for the page after the
        // first.
        page = 2;
        // The sflb check matters because bgaBanner exists only for sflb 1. An empty list2 clears
        // the stored items but leaves the banner showing its earlier data.
        if (sflb == 1 && list2.size() != 0) {
            setBanner(this.list2);
        }
        this.list1.clear();
        this.list1.addAll(list1);
        // setNewData gets the same list1 object the adapter was created with.
        mAdapter.setNewData(this.list1);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void addDataSuccess(List<InformatioModel.DataBean.List1Bean> list1, List<InformatioModel.DataBean.List2Bean> list2) {
        // page advances even when list1 comes back empty.
        page++;
        mAdapter.addData(list1);
        mAdapter.notifyDataSetChanged();
        // The current load is marked complete first. An empty page then calls loadMoreEnd(false),
        // which reports that no more data is available.
        mAdapter.loadMoreComplete();
        if (list1.size() == 0) {
            mAdapter.loadMoreEnd(false);
        }

    }

    @Override
    public void getDataFailed(String msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.faab)
    public void onViewClicked() {
    }

    @Override
    public void onRefresh() {
        // A refresh always starts again at page 1. The page counter itself is reset only when
        // getDataSuccess arrives.
        mvpPresenter.healthCC_list_data(id, 1, SIZE);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the current value of the page counter, e.g. 3 after one earlier load-more.
        mvpPresenter.add_healthCC_list_data(id, page, SIZE);
    }

    @Override
    public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
        // Banner models are the List2Bean items given to setData, so the cast holds. The URL Glide
        // loads is the result of UrlUtils.getRealUrl, and the default banner image is shown while
        // loading and on error.
        String imgUrl = ((InformatioModel.DataBean.List2Bean) model).getImage();
        Glide.with(mActivity)
                .load(UrlUtils.getRealUrl(imgUrl))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_bga_banner)
                .error(R.mipmap.default_bga_banner)
                .into((ImageView) view);
    }

    public void setBanner(List<InformatioModel.DataBean.List2Bean> list2) {
        // Captions are built in list2's order, so each description stays paired with its own
        // image.
        List<String> tips = new ArrayList<String>();
        for (InformatioModel.DataBean.List2Bean listBean : list2) {
            tips.add(listBean.getDescription());
        }
        bgaBanner.setData(list2, tips);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View view, Object model, int position) {

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before onActivityCreated. In that case lazyLoad returns
        // and the load happens later from onActivityCreated.
        if (getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
            onInvisible();
        }

    }

    //数据懒加载
    protected void lazyLoad() {
        // All three conditions must hold: the view is ready, the page is visible, and nothing has
        // been loaded yet. For example, a tab that becomes visible before it is prepared returns
        // here and loads later from onActivityCreated.
        if (!isPrepared || !isVisible || !isFirst) {
            return;
        }
        initData();
        // Clearing isFirst means later visibility changes send no new request, so reloads come
        // only from pull to refresh.
        isFirst = false;
    }

    private void initData() {
        mvpPresenter.healthCC_list_data(id, 1, SIZE);
    }

    /**
     * 不可见的时候（释放一些资源，自己处理）
     */
    protected void onInvisible() {
    }

    @Override
    public void setRefreshLayout(boolean isRefresh) {
        // The presenter calls this to show or hide the pull-to-refresh spinner.
        mSwipeRefreshLayout.setRefreshing(isRefresh);
    }

    @Override
    public void setEnableLoadMore(boolean isEnableLoadMore) {
        // The presenter calls this to switch the adapter's load-more on or off.
        mAdapter.setEnableLoadMore(isEnableLoadMore);
    }
}
