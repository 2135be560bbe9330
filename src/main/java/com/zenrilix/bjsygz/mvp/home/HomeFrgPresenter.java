/*
 * Builds the rows for the home screen's recycler view and fetches the home images, handing results
 * to the attached HomeFrgView. initRecycleViewData appends maps to a caller-supplied list in
 * display order. Each map is keyed by "type" holding an ITEM_TYPE ordinal, so a row's layout can
 * be chosen per entry. getImages sends a request through addSubscription, which runs the work on
 * an IO thread and delivers the results on the Android main thread. addSubscription keeps every
 * subscription in one lazily created CompositeSubscription field inherited from BasePresenter.
 */
package com.zenrilix.bjsygz.mvp.home;

import android.widget.SimpleAdapter;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.HomeRecycleViewAdapter;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.rxjava.ApiCallback;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class HomeFrgPresenter extends BasePresenter<HomeFrgView> {

    private SimpleAdapter mSimpleAdapter;

    /**
     * Attaches the view right away, so it is registered before initRecycleViewData or getImages
     * can be called on this presenter.
     */
    public HomeFrgPresenter(HomeFrgView view) {
        attachView(view);
    }

    /**
     * Appends to dataList and never clears it, so calling this twice on the same list duplicates
     * every row. The caller owns the list and must pass a mutable, non-null one, or add throws.
     * Each call adds 30 entries in this order: a BANNER, then three sections. Each section is a
     * TITLE followed by NORMAL rows, and a DIVIDER comes before the second and third TITLE.
     */
    public void initRecycleViewData(List<Map<String, Object>> dataList){
        final HashMap<String, Object> map0 = new HashMap<>();
        // type holds the enum's ordinal, not the enum itself, so reordering the ITEM_TYPE
        // constants changes the stored ints.
        map0.put("type", HomeRecycleViewAdapter.ITEM_TYPE.BANNER.ordinal());
        dataList.add(map0);

        final HashMap<String, Object> map00 = new HashMap<>();
        map00.put("type", HomeRecycleViewAdapter.ITEM_TYPE.TITLE.ordinal());
        // A title color written as an int with 0xff in the top byte, which is fully opaque in
        // Android's ARGB color format. Each section title uses a different value.
        map00.put("color", 0xff109dd9);
        map00.put("name", "门诊");
        dataList.add(map00);

        final HashMap<String, Object> map1 = new HashMap<>();
        map1.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map1.put("icon", R.drawable.icon_mz_01yyjs);
        map1.put("title", "医院介绍");
        map1.put("subTitle", "帮您了解本医院的详情");
        // clickType is stored separately from title. They match here, but they differ for the
        // survey entry further down, so anything comparing against clickType must use that exact
        // string rather than the title.
        map1.put("clickType", "医院介绍");
        dataList.add(map1);

        final HashMap<String, Object> map2 = new HashMap<>();
        map2.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map2.put("icon", R.drawable.icon_mz_02ksjs);
        map2.put("title", "科室介绍");
        map2.put("subTitle", "帮您了解各科室的详情");
        map2.put("clickType", "科室介绍");
        dataList.add(map2);

        final HashMap<String, Object> map3 = new HashMap<>();
        map3.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map3.put("icon", R.drawable.icon_mz_03yygh);
        map3.put("title", "预约挂号");
        map3.put("subTitle", "可提早预约挂号");
        map3.put("clickType", "预约挂号");
        dataList.add(map3);

        final HashMap<String, Object> map4 = new HashMap<>();
        map4.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map4.put("icon", R.drawable.icon_mz_04drgh);
        map4.put("title", "当日挂号");
        map4.put("subTitle", "可预约当日挂号");
        map4.put("clickType", "当日挂号");
        dataList.add(map4);

        final HashMap<String, Object> map5 = new HashMap<>();
        map5.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map5.put("icon", R.drawable.icon_mz_05tztz);
        map5.put("title", "停诊通知");
        map5.put("subTitle", "显示停诊通知");
        map5.put("clickType", "停诊通知");
        dataList.add(map5);

        final HashMap<String, Object> map6 = new HashMap<>();
        map6.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map6.put("icon", R.drawable.icon_mz_06pdjh);
        map6.put("title", "排队叫号");
        map6.put("subTitle", "提供号序查询及叫号提醒");
        map6.put("clickType", "排队叫号");
        dataList.add(map6);

        final HashMap<String, Object> map7 = new HashMap<>();
        map7.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map7.put("icon", R.drawable.icon_mz_07bgcx);
        map7.put("title", "报告查询");
        map7.put("subTitle", "检验/检查报告单查阅");
        map7.put("clickType", "报告查询");
        dataList.add(map7);

        final HashMap<String, Object> map8 = new HashMap<>();
        map8.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map8.put("icon", R.drawable.icon_mz_09mzjl);
        map8.put("title", "门诊记录");
        map8.put("subTitle", "可在线查询门诊就诊记录");
        map8.put("clickType", "门诊记录");
        dataList.add(map8);

        final HashMap<String, Object> map9 = new HashMap<>();
        map9.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map9.put("icon", R.drawable.icon_mz_10jyzn);
        map9.put("title", "就医指南");
        map9.put("subTitle", "就医流程指引单");
        map9.put("clickType", "就医指南");
        dataList.add(map9);

        final HashMap<String, Object> map10 = new HashMap<>();
        map10.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map10.put("icon", R.drawable.icon_mz_11mzfy);
        map10.put("title", "门诊费用");
        map10.put("subTitle", "查看门诊费用");
        map10.put("clickType", "门诊费用");
        dataList.add(map10);

        final HashMap<String, Object> map11 = new HashMap<>();
        // DIVIDER rows carry only a type and close the first section before the next TITLE.
        map11.put("type", HomeRecycleViewAdapter.ITEM_TYPE.DIVIDER.ordinal());
        dataList.add(map11);

        final HashMap<String, Object> map12 = new HashMap<>();
        map12.put("type", HomeRecycleViewAdapter.ITEM_TYPE.TITLE.ordinal());
        map12.put("color", 0xff5ebb47);
        map12.put("name", "住院");
        dataList.add(map12);

        final HashMap<String, Object> map13 = new HashMap<>();
        map13.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map13.put("icon", R.drawable.icon_zy_02mrqd);
        map13.put("title", "每日清单");
        map13.put("subTitle", "查看每日费用情况");
        map13.put("clickType", "每日清单");
        dataList.add(map13);

        final HashMap<String, Object> map14 = new HashMap<>();
        map14.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map14.put("icon", R.drawable.icon_zy_03zyfy);
        map14.put("title", "缴款信息");
        map14.put("subTitle", "第一时间知道缴费信息");
        map14.put("clickType", "缴款信息");
        dataList.add(map14);

        final HashMap<String, Object> map15 = new HashMap<>();
        map15.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map15.put("icon", R.drawable.icon_zy_04zybg);
        map15.put("title", "住院报告");
        map15.put("subTitle", "可查询检查报告和化验报告");
        map15.put("clickType", "住院报告");
        dataList.add(map15);

        final HashMap<String, Object> map16 = new HashMap<>();
        map16.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map16.put("icon", R.drawable.icon_zy_05ssap);
        map16.put("title", "手术安排");
        map16.put("subTitle", "查看手术安排信息");
        map16.put("clickType", "手术安排");
        dataList.add(map16);

        final HashMap<String, Object> map17 = new HashMap<>();
        map17.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map17.put("icon", R.drawable.icon_zy_06zyxz);
        map17.put("title", "住院须知");
        map17.put("subTitle", "查看住院须知");
        map17.put("clickType", "住院须知");
        dataList.add(map17);

        // Blank NORMAL row with a null icon, empty title and subTitle, and no clickType key at
        // all, so looking up clickType on it yields null. It raises this section from 5 to 6
        // NORMAL rows. The blank at the end of the last section likewise raises that one from 7 to
        // 8, matching the even 10 of the first section.
        final HashMap<String, Object> map17a = new HashMap<>();
        map17a.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map17a.put("icon", null);
        map17a.put("title", "");
        map17a.put("subTitle", "");
        dataList.add(map17a);

        final HashMap<String, Object> map18 = new HashMap<>();
        map18.put("type", HomeRecycleViewAdapter.ITEM_TYPE.DIVIDER.ordinal());
        dataList.add(map18);

        final HashMap<String, Object> map19 = new HashMap<>();
        map19.put("type", HomeRecycleViewAdapter.ITEM_TYPE.TITLE.ordinal());
        map19.put("color", 0xfff388ad);
        map19.put("name", "综合");
        dataList.add(map19);

        final HashMap<String, Object> map20 = new HashMap<>();
        map20.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map20.put("icon", R.drawable.icon_zh_01lydh);
        map20.put("title", "来院导航");
        map20.put("subTitle", "帮您锁定我们的位置");
        map20.put("clickType", "来院导航");
        dataList.add(map20);

        final HashMap<String, Object> map21 = new HashMap<>();
        map21.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map21.put("icon", R.drawable.icon_zh_02wjcx);
        map21.put("title", "物价查询");
        map21.put("subTitle", "医院物价费用查询");
        map21.put("clickType", "物价查询");
        dataList.add(map21);

        final HashMap<String, Object> map22 = new HashMap<>();
        map22.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map22.put("icon", R.drawable.icon_zh_03mydc);
        map22.put("title", "满意度调查");
        map22.put("subTitle", "您的满意是我们不懈的追求");
        // clickType drops one character from the title here, so the two strings are not
        // interchangeable for this entry.
        map22.put("clickType", "满意调查");
        dataList.add(map22);

        final HashMap<String, Object> map23 = new HashMap<>();
        map23.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map23.put("icon", R.drawable.icon_zh_04jkgj);
        map23.put("title", "健康工具");
        map23.put("subTitle", "自测小工具");
        map23.put("clickType", "健康工具");
        dataList.add(map23);

        final HashMap<String, Object> map24 = new HashMap<>();
        map24.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map24.put("icon", R.drawable.icon_zh_05tsjy);
        map24.put("title", "投诉建议");
        map24.put("subTitle", "投诉建议");
        map24.put("clickType", "投诉建议");
        dataList.add(map24);

        final HashMap<String, Object> map25 = new HashMap<>();
        map25.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map25.put("icon", R.drawable.icon_zh_06dzjzk);
        map25.put("title", "电子就诊卡");
        map25.put("subTitle", "电子就诊卡");
        map25.put("clickType", "电子就诊卡");
        dataList.add(map25);

        final HashMap<String, Object> map26 = new HashMap<>();
        map26.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map26.put("icon", R.drawable.icon_zh_07jktj);
        map26.put("title", "健康体检");
        map26.put("subTitle", "健康体检");
        map26.put("clickType", "健康体检");
        dataList.add(map26);

        // Same blank row as the one ending the previous section: no icon, empty text and no
        // clickType.
        final HashMap<String, Object> map24a = new HashMap<>();
        map24a.put("type", HomeRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        map24a.put("icon", null);
        map24a.put("title", "");
        map24a.put("subTitle", "");
        dataList.add(map24a);
    }

    /**
     * Requests the home images, forwarding the argument "1" unchanged to mApiStore.getMainImages.
     * The outcome is routed to the view on the main thread, because addSubscription observes
     * there.
     */
    public void getImages() {
        addSubscription(
                mApiStore.getMainImages("1"),
                new SubscriberCallBack<>(
                        new ApiCallback<HomeImgModel>() {
                            @Override
                            public void onSuccess(final HomeImgModel model) {
                                //数据加载成功
                                mvpView.getDataSuccess(model);
                            }

                            // Only msg reaches the view; the numeric code is not passed on.
                            @Override
                            public void onFailure(int code, String msg) {
                                //数据加载失败
                                mvpView.getDataFailed(msg);
                            }

                            // Does nothing, so the view hears only about success or failure.
                            @Override
                            public void onCompleted() {
                            }
                        }));
    }

    /**
     * Sets the threading for every request made through this presenter. The observable is
     * subscribed on RxJava's IO scheduler, and its results are observed on the Android main
     * thread, so callbacks may touch views. The subscription starts as soon as this method is
     * called.
     */
    @Override
    public void addSubscription(Observable observable, Subscriber subscriber) {
        // Created lazily on first use, so the field stays null until a request is made. Every
        // later call adds to the same composite, which lets all pending requests be unsubscribed
        // together.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        // subscribeOn decides where the upstream work runs, while observeOn moves delivery to the
        // main thread before the subscriber is invoked.
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

}
