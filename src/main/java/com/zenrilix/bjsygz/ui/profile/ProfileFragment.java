/*
 * Builds the profile screen as a RecyclerView list of maps: a header row filled from the locally
 * stored user, then fixed menu rows and one divider row. init fills the shared dataList once and
 * hands it to the adapter, and onResume later rewrites only the header map from the database and
 * refreshes row 0. Row clicks are routed by position to other screens, and position 8 asks the
 * host activity for a version check. updateVersion compares the server version with the installed
 * version code and either offers a download through DownloadService or shows a toast.
 */
package com.zenrilix.bjsygz.ui.profile;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.zenrilix.bjsygz.MyApplication;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.ProfileRecycleViewAdapter;
import com.zenrilix.bjsygz.adapter.interfaces.OnRecyclerViewItemClickListener;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.db.DaoSession;
import com.zenrilix.bjsygz.db.UserEntity;
import com.zenrilix.bjsygz.db.UserEntityDao;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.main.UpdateModel;
import com.zenrilix.bjsygz.mvp.profile.ProfileFrgPresenter;
import com.zenrilix.bjsygz.mvp.profile.ProfileFrgView;
import com.zenrilix.bjsygz.ui.SiginAndSignup.SigninActivity;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.bjsygz.ui.common.ChoosePatientNewActivity;
import com.zenrilix.bjsygz.ui.home.order.OrderRecordActivity;
import com.zenrilix.bjsygz.ui.main.MainActivity;
import com.zenrilix.bjsygz.ui.more.BindUserManagerActivity;
import com.zenrilix.bjsygz.ui.more.profile.ProfileActivity;
import com.zenrilix.bjsygz.ui.services.feedback.FeedbackActivity;
import com.zenrilix.utils.AppUtils;
import com.zenrilix.utils.DensityUtils;
import com.zenrilix.utils.L;
import com.zenrilix.utils.T;
import com.zenrilix.view.MSGDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jokar.download_test.service.DownloadService;

/**
 * 个人中心
 */

public class ProfileFragment extends MvpFragment<ProfileFrgPresenter> implements ProfileFrgView {
    /**
     * Row models shared with the adapter; the header is always index 0, and the menu positions
     * used in the click switch depend on the insertion order in initData.
     */
    private List<Map<String, Object>> dataList = new ArrayList<>();
    private ProfileRecycleViewAdapter adapter;
    /**
     * Scratch reference reused while building rows; it is replaced by a new HashMap before each
     * row so every list entry is a distinct map rather than one map added many times.
     */
    private Map<String, Object> dataMap;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    /**-------------------------------------------生命周期----------------------------------------*/
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.profile_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Data and adapter are built here once per view creation; onResume then only patches the
        // header row.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        //更改数据
        if(dataList != null && dataList.size()>0){
            dataList.get(0).put("type", ProfileRecycleViewAdapter.ITEM_TYPE.TITLE.ordinal());
            DBManager dbManager = DBManager.getInstance(MyApplication.getmContext());
            DaoSession daoSession = dbManager.getDaoSession();
            UserEntityDao userEntityDao = daoSession.getUserEntityDao();
            // Takes the stored user with an id above 0; unique() expects at most one such row and
            // yields null when there is none, which is treated as signed out.
            UserEntity userEntity = userEntityDao.queryBuilder().where(UserEntityDao.Properties.Id.gt(0)).unique();
            if(userEntity != null){
                dataList.get(0).put("name", userEntity.getName());
                // A null or empty sex is stored as an empty string, so the header never keeps an
                // earlier value.
                if (userEntity.getSex()!=null && !"".equals(userEntity.getSex())) {
                    dataList.get(0).put("sex", userEntity.getSex());
                }else{
                    L.i("sex","sex");
                    dataList.get(0).put("sex","");
                }
                dataList.get(0).put("isLogin", true);
                // The avatar is replaced only when a head image path exists, otherwise the
                // previous value stays; backslashes become forward slashes, e.g. "a\b.png" becomes
                // "a/b.png".
                if (userEntity.getHeadImage() != null && !"".equals(userEntity.getHeadImage())) {
                    String imgUrl =userEntity.getHeadImage().replace("\\","/");
                    dataList.get(0).put("avatar", imgUrl);
                }
            }else{
                // Signed-out header: greeting text, empty avatar and sex, and isLogin false.
                dataList.get(0).put("name", "用户,您好!");
                dataList.get(0).put("avatar", "");
                dataList.get(0).put("sex","");
                dataList.get(0).put("isLogin", false);
            }
        }
        if(adapter!=null){
            // Only row 0 was changed, so only that row is rebound.
            adapter.notifyItemChanged(0);
        }

    }

    /**
     * 初始化控件
     */
    private void init() {
        //init data
        initData();
        adapter = new ProfileRecycleViewAdapter(dataList, mActivity);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        //分割线
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            Paint mPaint;

            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                // Draws a line under each visible child from its left minus left padding to its
                // right plus right padding, at its bottom plus bottom padding; the Paint is
                // rebuilt on every draw pass with grey 300 and a 0.5 dp stroke.
                mPaint = new Paint();
                mPaint.setColor(getResources().getColor(R.color.md_grey_300));
                mPaint.setStrokeWidth(DensityUtils.dp2px(mActivity, 0.5f));
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    int startX = child.getLeft() - child.getPaddingLeft();
                    int startY = child.getBottom() + child.getPaddingBottom();
                    int endX = child.getRight() + child.getPaddingRight();
                    int endY = startY;

                    canvas.drawLine(startX, startY, endX, endY, mPaint);
                }
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Reserves 0.5 dp below every item, the same as the stroke width, so the line
                // falls in that gap instead of over the next row.
                outRect.set(0, 0, 0, DensityUtils.dp2px(mActivity, 0.5f));
            }
        });

        // Header taps: the avatar opens ProfileActivity, and the sign-in control starts
        // SigninActivity through goTo4Ret with 1.
        adapter.setOnAvatarListener(new ProfileRecycleViewAdapter.OnAvatarListener() {
            @Override
            public void onAvatar(View view) {
                ProfileActivity.goTo(mActivity);
            }
        });
        adapter.setOnSigninListener(new ProfileRecycleViewAdapter.OnSigninListener() {
            @Override
            public void onSignin(View view) {
                SigninActivity.goTo4Ret(mActivity, 1);
            }
        });
        adapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onRecycleViewItemClick(View view, int position) {
                // Positions follow the initData order: 1 patient management, 2 appointment
                // records, 3 disclaimer page, 5 feedback, 6 FAQ, 7 about us, 8 update check.
                // Position 0 (header) and 4 (divider) have no case, so taps there do nothing.
                switch (position) {
                    case 1:
                        BindUserManagerActivity.goTo(mActivity);
                        break;
                    case 2:
                        ChoosePatientNewActivity.goTo(mActivity, OrderRecordActivity.class,null,1);
                        break;
                    case 3:
                        BaseWebActivity.goTo(mActivity, "免责声明", "/wap/view/1");
                        break;
                    case 5:
                        FeedbackActivity.goTo(mActivity,2);
                        break;
                    case 6:
                        BaseWebActivity.goTo(mActivity, "常见问题", "/wap/help");
                        break;
                    case 7:
                        AboutUsActivity.goTo(mActivity);
                        break;
                 case 8:
                     ((MainActivity) getActivity()).getVersion();
                     break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        // Header row built with the same single-user lookup as onResume; here sex is not set, and
        // onResume fills it in later.
        dataMap = new HashMap<>();
        dataMap.put("type", ProfileRecycleViewAdapter.ITEM_TYPE.TITLE.ordinal());
        DBManager dbManager = DBManager.getInstance(MyApplication.getmContext());
        DaoSession daoSession = dbManager.getDaoSession();
        UserEntityDao userEntityDao = daoSession.getUserEntityDao();
        UserEntity userEntity = userEntityDao.queryBuilder().where(UserEntityDao.Properties.Id.gt(0)).unique();
        if(userEntity != null){
            dataMap.put("name", userEntity.getName());
            dataMap.put("isLogin", true);
            if (userEntity.getHeadImage() != null && !"".equals(userEntity.getHeadImage())) {
                // The stored head image path is appended to a fixed server origin, with
                // backslashes turned into forward slashes.
                String imgUrl = "https://203.0.113.10:8081" + userEntity.getHeadImage().replace("\\","/");
                dataMap.put("avatar", imgUrl);
            }
        }else{
            dataMap.put("name", "用户,您好!");
            dataMap.put("avatar", "");
            dataMap.put("isLogin", false);
        }

        // Rows are appended in display order; changing this order shifts the positions the click
        // listener switches on.
        dataList.add(dataMap);
        dataMap = new HashMap<>();
        dataMap.put("type", ProfileRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        dataMap.put("icon", R.mipmap.icon_wo_01jzrgl);
        dataMap.put("title", "就诊人管理");
        dataList.add(dataMap);
        dataMap = new HashMap<>();
        dataMap.put("type", ProfileRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        dataMap.put("icon", R.mipmap.icon_wo_02yyjl);
        dataMap.put("title", "预约记录");
        dataList.add(dataMap);
        dataMap = new HashMap<>();
        dataMap.put("type", ProfileRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        dataMap.put("icon", R.mipmap.icon_wo_04mzsm);
        dataMap.put("title", "免责声明");
        dataList.add(dataMap);

        dataMap = new HashMap<>();
        // The divider row carries only its type, with no icon or title, and sits at position 4.
        dataMap.put("type", ProfileRecycleViewAdapter.ITEM_TYPE.DIVIDER.ordinal());
        dataList.add(dataMap);

        dataMap = new HashMap<>();
        dataMap.put("type", ProfileRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        dataMap.put("icon", R.mipmap.icon_wo_05wtfk);
        dataMap.put("title", "问题反馈");
        dataList.add(dataMap);

        dataMap = new HashMap<>();
        dataMap.put("type", ProfileRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        dataMap.put("icon", R.mipmap.icon_wo_06cjwt);
        dataMap.put("title", "常见问题");
        dataList.add(dataMap);

        dataMap = new HashMap<>();
        dataMap.put("type", ProfileRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        dataMap.put("icon", R.mipmap.icon_wo_07gywm);
        dataMap.put("title", "关于我们");
        dataList.add(dataMap);

        dataMap = new HashMap<>();
        // Last row, position 8, which triggers the update check.
        dataMap.put("type", ProfileRecycleViewAdapter.ITEM_TYPE.NORMAL.ordinal());
        dataMap.put("icon", R.mipmap.icon_wo_09gx);
        dataMap.put("title", "检查更新");
        dataList.add(dataMap);
    }

    /** ---------------------------------------MVP----------------------------------------- */
    @Override
    protected ProfileFrgPresenter createPresenter() {
        // The presenter receives this fragment as its ProfileFrgView.
        return new ProfileFrgPresenter(this);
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
    public void updateVersion(final UpdateModel model) {
        int localVersion = AppUtils.getVersionCode(mActivity);
        // The server version must be a whole-number string comparable to the installed version
        // code, and a non-numeric value makes parseInt throw NumberFormatException. E.g. local 12
        // with server "13" opens the dialog, while "12" or "11" shows the no-new-version toast.
        int serviceVersion = Integer.parseInt(model.getAppVersion().getVersion());
        if (localVersion < serviceVersion) {
            final MSGDialog dialog = new MSGDialog(mActivity);
            // The dialog is shown before its title and message are set; a null remark falls back
            // to the default prompt text.
            dialog.show();
            dialog.setTitle("更新提示");
            dialog.setMessage(model.getAppVersion().getRemark() == null ? "发现新版本是否更新？" : model.getAppVersion().getRemark());
            dialog.setYesOnclickListener(new MSGDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    // Accepting passes the download address to DownloadService under the extra key
                    // url_address and then closes the dialog; declining only closes it.
                    Intent intent = new Intent(mActivity, DownloadService.class);
                    intent.putExtra("url_address", model.getAppVersion().getDownload());
                    mActivity.startService(intent);
                    dialog.dismiss();
                }
            });
            dialog.setNoOnclickListener(new MSGDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    dialog.dismiss();
                }
            });
        } else {
            T.showShort(mActivity, "未发现新版本");
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    /**
     * Share callbacks: each outcome shows a toast naming the platform, and errors also log the
     * throwable's message when one is given.
     */
    class MyUmListener implements UMShareListener {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(mActivity, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mActivity, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }

}
