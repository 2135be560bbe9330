package com.zenrilix.bjsygz.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenrilix.bjsygz.MyJpushReceiver;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.main.MainPresenter;
import com.zenrilix.bjsygz.mvp.main.MainView;
import com.zenrilix.bjsygz.mvp.main.UnReadMsgCountModel;
import com.zenrilix.bjsygz.mvp.main.UpdateModel;
import com.zenrilix.bjsygz.retrofit.AppXHClient;
import com.zenrilix.bjsygz.ui.home.HomeFragment;
import com.zenrilix.bjsygz.ui.information.InformationFragment;
import com.zenrilix.bjsygz.ui.messages.MessagesFragment;
import com.zenrilix.bjsygz.ui.more.BindUserManagerActivity;
import com.zenrilix.bjsygz.ui.profile.ProfileFragment;
import com.zenrilix.bjsygz.ui.services.ServicesFragment;
import com.zenrilix.utils.AppCfg;
import com.zenrilix.utils.AppUtils;
import com.zenrilix.utils.T;
import com.zenrilix.view.MSGDialog;

import org.apache.commons.lang3.StringUtils;
import org.jokar.download_test.service.DownloadService;

/**
 * The main screen: five tabs (home, services, information, messages, profile) switched by
 * show/hide, with the unread-message badge on the messages tab.
 */
public class MainActivity extends MvpActivity<MainPresenter> implements MainView {

    private static final String[] TAGS = {"home", "services", "information", "messages", "profile"};
    private static final int[] TAB_IDS = {R.id.rb_home, R.id.rb_services, R.id.rb_information, R.id.rb_messages, R.id.rb_profile};

    private final Fragment[] fragments = new Fragment[TAGS.length];
    private int current = -1;
    private int msgCount;
    private RadioGroup rgTab;
    private RadioButton rbMessages;
    private TextView tvMsgCount;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        rgTab = findViewById(R.id.rg_tab);
        rbMessages = findViewById(R.id.rb_messages);
        tvMsgCount = findViewById(R.id.tv_msg_count);
        for (int i = 0; i < TAGS.length; i++) {
            fragments[i] = getSupportFragmentManager().findFragmentByTag(TAGS[i]);
        }
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TAB_IDS.length; i++) {
                    if (TAB_IDS[i] == checkedId) {
                        showTab(i);
                    }
                }
            }
        });
        setMsgCount(AppCfg.getInstatce(mActivity).getInt("msg_count", 0));
        MyJpushReceiver.mainActivity = this;
        openTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openTab(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!StringUtils.isBlank(AppCfg.getInstatce(mActivity).getString("token", ""))) {
            mvpPresenter.getUnreadMsgCount();
        } else {
            setMsgCount(0);
        }
    }

    @Override
    protected void onDestroy() {
        if (MyJpushReceiver.mainActivity == this) {
            MyJpushReceiver.mainActivity = null;
        }
        super.onDestroy();
    }

    private void openTab(Intent intent) {
        if (intent.getBooleanExtra("isMessage", false)) {
            rbMessages.setChecked(true);
        } else if (current < 0) {
            ((RadioButton) findViewById(R.id.rb_home)).setChecked(true);
        }
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new ServicesFragment();
            case 2:
                return new InformationFragment();
            case 3:
                return new MessagesFragment();
            default:
                return new ProfileFragment();
        }
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                ft.hide(fragment);
            }
        }
        if (fragments[index] == null) {
            // added hidden and then shown, so a tab hears onHiddenChanged(false) on its first show too
            fragments[index] = newTab(index);
            ft.add(R.id.main_content, fragments[index], TAGS[index]).hide(fragments[index]);
        }
        ft.show(fragments[index]);
        ft.commitAllowingStateLoss();
        current = index;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /** The messages tab, clicked to switch to it. */
    public View getTabMessages() {
        return rbMessages;
    }

    public MainPresenter getMpvPresenter() {
        return mvpPresenter;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int count) {
        msgCount = Math.max(count, 0);
        AppCfg.getInstatce(mActivity).setValue("msg_count", msgCount);
        tvMsgCount.setText(String.valueOf(msgCount));
        tvMsgCount.setVisibility(msgCount > 0 ? View.VISIBLE : View.GONE);
    }

    /** Reloads the message list when the messages tab exists. */
    public void updateMessageFragment() {
        Fragment fragment = fragments[3];
        if (fragment != null && fragment.isAdded()) {
            fragment.onHiddenChanged(fragment.isHidden());
        }
    }

    /** Asks the server for a newer version. */
    public void getVersion() {
        mvpPresenter.getVersion();
    }

    @Override
    public void updateApp(final UpdateModel model) {
        if (model.getAppVersion() == null) {
            return;
        }
        int serviceVersion = Integer.parseInt(model.getAppVersion().getVersion());
        if (AppUtils.getVersionCode(mActivity) < serviceVersion) {
            final MSGDialog dialog = new MSGDialog(mActivity);
            dialog.show();
            dialog.setTitle("更新提示");
            dialog.setMessage(model.getAppVersion().getRemark() == null ? "发现新版本是否更新？" : model.getAppVersion().getRemark());
            dialog.setYesOnclickListener(new MSGDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    Intent intent = new Intent(mActivity, DownloadService.class);
                    intent.putExtra("url_address", AppXHClient.toServer(model.getAppVersion().getDownload()));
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
    public void show(String message) {
        T.showShort(mActivity, message);
    }

    @Override
    public void goBindManager() {
        startActivity(new Intent(mActivity, BindUserManagerActivity.class));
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
    public void onSuccess(UnReadMsgCountModel data) {
        setMsgCount(data.getData().getCount());
    }

    @Override
    public void onFailure(int errorCode, String msg) {
    }
}
