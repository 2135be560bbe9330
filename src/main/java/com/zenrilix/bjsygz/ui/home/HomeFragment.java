/*
 * Builds the app's home screen as a two-column grid of menu tiles whose rows the presenter fills
 * into a shared list; the adapter draws from that same list, and the click listener reads each
 * row's clickType to open the matching screen. On view creation it requests storage permission,
 * then sets up the grid. Banner images are requested each time the fragment is shown until one
 * load succeeds: getDataSuccess and getDataFailed flip the isFailed flag that onHiddenChanged
 * checks. A Handler reacts to navigation data-load messages, and a pair of question dialogs can
 * route the user to the appointment screen.
 */
package com.zenrilix.bjsygz.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.velsanix.navigation.navi.Navigation;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.HomeRecycleViewAdapter;
import com.zenrilix.bjsygz.adapter.interfaces.OnRecyclerViewItemClickListener;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.home.HomeFrgPresenter;
import com.zenrilix.bjsygz.mvp.home.HomeFrgView;
import com.zenrilix.bjsygz.mvp.home.HomeImgModel;
import com.zenrilix.bjsygz.ui.SiginAndSignup.SigninActivity;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity2;
import com.zenrilix.bjsygz.ui.common.ChoosePatientNewActivity;
import com.zenrilix.bjsygz.ui.home.expert.ExpertActivity;
import com.zenrilix.bjsygz.ui.home.hjyc.HjycActivity;
import com.zenrilix.bjsygz.ui.home.jktj.JktjActivity;
import com.zenrilix.bjsygz.ui.home.list.MZDailyListActivity;
import com.zenrilix.bjsygz.ui.home.list.ZYDailyListActivity;
import com.zenrilix.bjsygz.ui.home.myqueue.DyqdActivity;
import com.zenrilix.bjsygz.ui.home.myqueue.MyqueueActivity;
import com.zenrilix.bjsygz.ui.home.navigation.HospitalNavActivity;
import com.zenrilix.bjsygz.ui.home.order.YyghTypeActivity;
import com.zenrilix.bjsygz.ui.home.recharge.MzczActivity;
import com.zenrilix.bjsygz.ui.home.report.QbgdActivity;
import com.zenrilix.bjsygz.ui.home.sjhtb.SjhtbActivity;
import com.zenrilix.bjsygz.ui.home.stopnotice.StopNoticeActivity;
import com.zenrilix.bjsygz.ui.home.surgeryarrange.SurgeryArrangeListActivity;
import com.zenrilix.bjsygz.ui.home.tjbg.TjbgActivity;
import com.zenrilix.bjsygz.ui.home.treatment.TreatmentGuideActivity;
import com.zenrilix.bjsygz.ui.home.treatment.ZyxzActivity;
import com.zenrilix.bjsygz.ui.home.wjcx.WjcxAllActivity;
import com.zenrilix.bjsygz.ui.home.zhuyuan.JkxxActivity;
import com.zenrilix.bjsygz.ui.services.HealthKit.HealthKitActivity;
import com.zenrilix.bjsygz.ui.services.doctorhistory.JzlscxActivity;
import com.zenrilix.bjsygz.ui.services.doctorhistory.MzcfActivity;
import com.zenrilix.bjsygz.ui.services.feedback.FeedbackActivity;
import com.zenrilix.bjsygz.ui.services.feedback.TsjyActivity;
import com.zenrilix.bjsygz.ui.services.triage.ZNFZActivity;
import com.zenrilix.utils.AppCfg;
import com.zenrilix.utils.T;
import com.zenrilix.view.HomeItemDecoration;
import com.zenrilix.view.MSGDialog;
import com.zenrilix.view.TipDialog;

import com.zenrilix.bjsygz.MyApplication;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 首页
 */

public class HomeFragment extends MvpFragment<HomeFrgPresenter> implements HomeFrgView {

    /**
     * Created in initRecycleView and then used by onItemClick and getDataSuccess, so both depend
     * on initRecycleView having run first.
     */
    private HomeRecycleViewAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Request code passed with the storage permission request; any result callback can match on
     * this value.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together, although verifyStoragePermissions checks
     * only the write permission to decide whether to ask.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    Navigation navi = null;
    Context context = null;
    boolean isReady = false;
    /**
     * On DATA_LOAD_FROM_LOCAL it sets isReady and asks navi to show its main page with an empty
     * argument; DATA_NOT_EXIST shows a short failure toast and DATA_UPDATING a long loading toast,
     * both using the context field set in onViewCreated.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == Navigation.DATA_LOAD_FROM_LOCAL) {
                isReady = true;
                navi.ShowMainPage("");
            } else if (msg.what == Navigation.DATA_NOT_EXIST) {
                Toast.makeText(context, "数据加载失败", Toast.LENGTH_SHORT).show();
            } else if (msg.what == Navigation.DATA_UPDATING) {
                Toast.makeText(context, "数据加载中...", Toast.LENGTH_LONG).show();
            } else if (msg.what == Navigation.NETWORK_CONNECTING_ERROR) {

            }
        }
    };

    public Navigation getNavi() {
        return navi;
    }

    /**
     * Single list instance shared by the presenter, which fills it, the adapter, which renders it,
     * and the click listener, which indexes it by adapter position; replacing the reference
     * instead of mutating it would split these views apart.
     */
    private List<Map<String, Object>> dataList = new ArrayList<>();

    /**
     * Permission is asked for only when WRITE_EXTERNAL_STORAGE is not granted; when it is granted
     * the call does nothing.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored before any other setup because the Handler's toasts and the token lookup in the
        // click listener read this field.
        context = mActivity;

        verifyStoragePermissions(getActivity());

        // Runs after the permission request, which does not block, so the grid is built whether or
        // not the user has answered yet.
        initRecycleView();
    }

    /**
     * Fires only on show/hide transactions, not on first creation; with isFailed starting true,
     * the first time the fragment is shown triggers a banner fetch, and later shows fetch again
     * only if the last attempt failed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            if (isFailed) {
                mvpPresenter.getImages();
            }
        }
    }

    /**
     * Starts true so the first show loads images; set false only by getDataSuccess and back to
     * true by getDataFailed.
     */
    private boolean isFailed = true;

    @SuppressLint("WrongConstant")
    private void initRecycleView() {
        GridLayoutManager gm = new GridLayoutManager(mActivity, 2);
        recyclerView.setLayoutManager(gm);
        // The presenter must fill dataList before the adapter is built, because the adapter
        // receives this same list and positions must line up with the span rules below.
        mvpPresenter.initRecycleViewData(dataList);
        //创建adapter
        adapter = new HomeRecycleViewAdapter(dataList, mActivity, mvpPresenter);
        //设置item的点击事件
        onItemClick();
        //给recyclerView设置adapter
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HomeItemDecoration(mActivity));
        // Positions 0, 1, 12, 13, 20, 21 and 30 take both columns, so each sits alone on a row;
        // every other position takes one column, so two share a row, e.g. positions 2 and 3 form
        // one row. These are fixed indices, so reordering or inserting rows in dataList changes
        // which items go full width.
        gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (position) {
                    case 0:
                    case 1:
                    case 12:
                    case 13:
                    case 20:
                    case 21:
                    case 30:
                        return 2;
                    default:
                        return 1;
                }
            }
        });
    }

    /**
     * item的点击事件
     */
    private void onItemClick() {
        // Registered before setAdapter, and it reads dataList at the clicked position, which
        // matches the adapter's position only because both use the same list.
        adapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onRecycleViewItemClick(View view, int position) {
                String clickType = "";
                // A row without a clickType becomes the empty string, which matches no branch, so
                // tapping it does nothing.
                if (dataList.get(position).get("clickType") == null) {
                    clickType = "";
                } else {
                    clickType = dataList.get(position).get("clickType").toString();
                }
                Log.e("HomeFragment", "onRecycleViewItemClick: clickType" + clickType);
                // StringUtils.equals handles nulls, and branches are tested in order, so only the
                // first matching label acts; labels must match the presenter's strings exactly.
                if (StringUtils.equals(clickType, "科室介绍")) {
                    startActivity(new Intent(mActivity, ExpertActivity.class));
                }
                else if (StringUtils.equals(clickType, "预约挂号")) {
                    // The same screen serves three entries, told apart by the type extra: "2"
                    // here, "1" for 当日挂号 and "3" for 预约缴费.
                    Intent i = new Intent(mActivity, YyghTypeActivity.class);
                    i.putExtra("type", "2");
                    startActivity(i);
                } else if (StringUtils.equals(clickType, "当日挂号")) {
                    Intent i = new Intent(mActivity, YyghTypeActivity.class);
                    i.putExtra("type", "1");
                    startActivity(i);
                } else if (StringUtils.equals(clickType, "预约缴费")) {
                    Intent i = new Intent(mActivity, YyghTypeActivity.class);
                    i.putExtra("type", "3");
                    startActivity(i);
                } else if (StringUtils.equals(clickType, "到院签到")) {
                    DyqdActivity.goTo(mActivity);
                } else if (StringUtils.equals(clickType, "排队叫号")) {
                    // ChoosePatientNewActivity.goTo takes the target screen, an optional Bundle
                    // passed on, and an integer that these entries set to 1 or 2 per menu item.
                    ChoosePatientNewActivity.goTo(mActivity, MyqueueActivity.class, null, 1);
                } else if (StringUtils.equals(clickType, "门诊缴费")) {
                    goPayQuery();
                } else if (StringUtils.equals(clickType, "门诊结算")) {
                    // Entries whose feature is not open show the shared tip dialog instead of
                    // navigating.
                    showTip("门诊结算功能暂未开放,敬请期待!");
                } else if (StringUtils.equals(clickType, "就医指南")) {
                    TreatmentGuideActivity.goTo(mActivity, "就医指南", TreatmentGuideActivity.HealthGuide.FIRST, null);
                } else if (StringUtils.equals(clickType, "门诊费用")) { //门诊费用查询
                    ChoosePatientNewActivity.goTo(mActivity, MZDailyListActivity.class, null, 1);
                } else if (StringUtils.equals(clickType, "报告查询")) { //报告查询
                    // goBindQuery forwards its number as the last goTo argument: 1 here, 2 for
                    // 住院报告, both opening the same report screen.
                    goBindQuery(1);
                } else if (StringUtils.equals(clickType, "门诊用药")) { //门诊用药
                    // Extra settings for the prescription screen travel in the Bundle, which goTo
                    // receives as its third argument.
                    Bundle b = new Bundle();
                    b.putInt("cfType", 2);
                    b.putString("title", "门诊用药");
                    ChoosePatientNewActivity.goTo(mActivity, MzcfActivity.class, b, 1);
                } else if (StringUtils.equals(clickType, "智能分诊")) {
                    startActivity(new Intent(mActivity, ZNFZActivity.class));
                } else if (StringUtils.equals(clickType, "余额查询")) {
                    showTip("余额查询功能暂未开放,敬请期待!");
                } else if (StringUtils.equals(clickType, "每日清单")) { //每天的清单
                    ChoosePatientNewActivity.goTo(mActivity, ZYDailyListActivity.class, null, 2);
                } else if (StringUtils.equals(clickType, "催款信息")) {
                    showTip("催款信息功能暂未开放,敬请期待!");
                } else if (StringUtils.equals(clickType, "缴款信息")) {
                    ChoosePatientNewActivity.goTo(mActivity, JkxxActivity.class, null, 2);
                } else if (StringUtils.equals(clickType, "手术安排")) {
                    ChoosePatientNewActivity.goTo(mActivity, SurgeryArrangeListActivity.class, null, 2);
                } else if (StringUtils.equals(clickType, "检查安排")) {
                    BaseWebActivity.goTo(mActivity, "检查安排", "https://203.0.113.10:8081/XhApp/ws/user/jcaplb");
                } else if (StringUtils.equals(clickType, "床位信息")) {
                    showTip("床位信息功能暂未开放,敬请期待!");
                } else if (StringUtils.equals(clickType, "住院报告")) {
                    goBindQuery(2);
                } else if (StringUtils.equals(clickType, "住院充值")) {
                    ChoosePatientNewActivity.goTo(mActivity, MzczActivity.class, null, 2);
                } else if (StringUtils.equals(clickType, "住院须知")) {
                    ZyxzActivity.goTo(mActivity, "住院须知", ZyxzActivity.HealthGuide.FIRST, null);
                } else if (StringUtils.equals(clickType, "呼叫用车")) {
                    startActivity(new Intent(mActivity, HjycActivity.class));
                } else if (StringUtils.equals(clickType, "联系电话填补及修改")) {
                    // A blank or absent token, read with an empty default, counts as signed out,
                    // so sign-in opens with request code 1; otherwise the edit screen opens
                    // directly.
                    if (StringUtils.isBlank(AppCfg.getInstatce(context).getString("token", ""))) {
                        SigninActivity.goTo4Ret(mActivity, 1);
                    } else {
                        startActivity(new Intent(mActivity, SjhtbActivity.class));
                    }
                } else if (StringUtils.equals(clickType, "体检报告")) {
                    TjbgActivity.goTo(mActivity);
                } else if (StringUtils.equals(clickType, "医院介绍")) {
                    startActivity(new Intent(mActivity, HospitalNavActivity.class));
                } else if (StringUtils.equals(clickType, "来院导航")) {
                    String baiduMapPN = "com.baidu.BaiduMap";
                    // The map intent is sent only if the package is installed; otherwise a toast
                    // asks the user to install the app, so the VIEW intent never lands on a device
                    // that cannot handle its scheme.
                    if (isInstallApk(baiduMapPN)) {
                        Intent mapIntent = new Intent();
                        mapIntent.setAction("android.intent.action.VIEW");
                        // The location, title and content are fixed in the URI, not read from
                        // dataList or settings.
                        Uri uri = Uri.parse("baidumap://map/marker?location=40.172594,116.664611&title=示例路88号&" +
                                "content=" + "示例路88号" + "&traffic=on");
                        mapIntent.setData(uri);
                        startActivity(mapIntent);
                    } else {
                        T.show(mActivity, "请下载百度地图APP后再使用", Toast.LENGTH_SHORT);
                    }
                } else if (StringUtils.equals(clickType, "满意调查")) {
                    BaseWebActivity.goTo(mActivity, "满意调查", "https://203.0.113.10:8081/XhApp/ws/toMyddc");
                } else if (StringUtils.equals(clickType, "建议意见")) {
                    FeedbackActivity.goTo(mActivity, 1);
                } else if (StringUtils.equals(clickType, "健康工具")) {
                    startActivity(new Intent(mActivity, HealthKitActivity.class));
                } else if (StringUtils.equals(clickType, "门诊记录")) {
                    ChoosePatientNewActivity.goTo(mActivity, JzlscxActivity.class, null, 1);
                } else if (StringUtils.equals(clickType, "物价查询")) {
                    startActivity(new Intent(mActivity, WjcxAllActivity.class));
                } else if (StringUtils.equals(clickType, "药品项目")) {
                    BaseWebActivity.goTo(mActivity, "费用查询", "https://203.0.113.10:8081/XhApp//wx/toDrug");
                } else if (StringUtils.equals(clickType, "费用项目")) {
                    BaseWebActivity.goTo(mActivity, "费用查询", "https://203.0.113.10:8081/XhApp//wx/toCost");
                } else if (StringUtils.equals(clickType, "停诊通知")) {
                    startActivity(new Intent(mActivity, StopNoticeActivity.class));
                } else if (StringUtils.equals(clickType, "投诉建议")) {
                    TsjyActivity.goTo(mActivity, 1);
                } else if (StringUtils.equals(clickType, "电子就诊卡")) {
                    // The electronic card screen is reached through patient selection with no
                    // Bundle.
                    ChoosePatientNewActivity.goTo(mActivity, BaseWebActivity2.class, null, 1);
                } else if (StringUtils.equals(clickType, "健康体检")) {
                    JktjActivity.goTo(mActivity, "健康体检", null);
                }
            }
        });
    }

    @Override
    protected HomeFrgPresenter createPresenter() {
        return new HomeFrgPresenter(this);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataSuccess(HomeImgModel model) {
        // Passes the model to the adapter's banner holder and clears isFailed, so later shows of
        // the fragment do not fetch again.
        adapter.setHomeHolderBanner(model);
        isFailed = false;
    }

    @Override
    public void getDataFailed(String message) {
        // Leaving isFailed true makes the next onHiddenChanged(false) retry the fetch.
        isFailed = true;
    }

    /**
     * Created lazily on first use and reused afterward, so repeated tips update one dialog.
     */
    private TipDialog tipDialog;

    /**
     * 展示公共的提示dialog
     *
     * @param tipStr 提示信息
     */
    public void showTip(String tipStr) {
        // The text is set on every call, but show runs only when the dialog has none or it is not
        // showing, so quick repeated taps do not stack duplicate dialogs.
        if (tipDialog == null) {
            tipDialog = new TipDialog();
        }
        tipDialog.setTipStr(tipStr);

        if (tipDialog.getDialog() == null || !tipDialog.getDialog().isShowing()) {
            // Uses getActivity(), so this must be called while the fragment is attached.
            tipDialog.show(getActivity().getSupportFragmentManager(), "TipDialog");
        }
    }

    /**
     * Shared by both report entries; type is passed unchanged as the last goTo argument.
     */
    public void goBindQuery(Integer type) {
        ChoosePatientNewActivity.goTo(mActivity, QbgdActivity.class, null, type);
    }

    public void goPayQuery() {
        ChoosePatientNewActivity.goTo(mActivity, MzczActivity.class, null, 1);
    }

    /*
     * 判断是否安装目标应用
     */
    public static boolean isInstallApk(String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, which
        // is mapped to false; any other exception propagates.
        try {
            MyApplication.getmContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Two-step flow: answering yes opens the second dialog, answering no goes straight to the
     * appointment screen with type "2"; each handler dismisses its own dialog first.
     */
    private void initExposureDialog() {
        final MSGDialog msgDialog = new MSGDialog(mActivity);
        msgDialog.show();
        msgDialog.setYesText("是");
        msgDialog.setNoText("否");
        msgDialog.setMessage("5月30日以来，是否有北京市新发地蔬菜批发市场以及市区内中高风险地区等接触史？");
        msgDialog.setYesOnclickListener(new MSGDialog.onYesOnclickListener() {
                                            @Override
                                            public void onYesClick() {
                                                msgDialog.dismiss();
                                                initNucleicAcidDialog();
                                            }
                                        }
        );
        msgDialog.setNoOnclickListener(new MSGDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                msgDialog.dismiss();
                Intent i = new Intent(mActivity, YyghTypeActivity.class);
                i.putExtra("type", "2");
                startActivity(i);
            }
        });
    }

    /**
     * Answering yes opens the appointment screen with type "2", the same extra as the 预约挂号 tile;
     * answering no only dismisses, leaving the user on the home screen.
     */
    private void initNucleicAcidDialog() {
        final MSGDialog msgDialog = new MSGDialog(mActivity);
        msgDialog.show();
        msgDialog.setMessage("14天内核酸结果是否为阴性");
        msgDialog.setYesText("是");
        msgDialog.setNoText("否");
        msgDialog.setYesOnclickListener(new MSGDialog.onYesOnclickListener() {
                                            @Override
                                            public void onYesClick() {
                                                msgDialog.dismiss();
                                                Intent i = new Intent(mActivity, YyghTypeActivity.class);
                                                i.putExtra("type", "2");
                                                startActivity(i);
                                            }
                                        }
        );
        msgDialog.setNoOnclickListener(new MSGDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                msgDialog.dismiss();
            }
        });
    }
}
