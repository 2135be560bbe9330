/*
 * Sign-in screen: the user types a phone number and password, and the sign-in button is enabled
 * only while both are non-blank. A successful SigninPresenter response stores the token in AppCfg
 * and replaces the locally stored user and bound-user rows. It then registers the token as the
 * push alias and closes with ResultEnum.SIGNIN_OK. Sign-up is started for a result; when it
 * returns SIGNUP_OK, the returned phone and password are filled in and sign-in is triggered
 * automatically. Both the back key and cancel open MainActivity.
 */
package com.zenrilix.bjsygz.ui.SiginAndSignup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.jpush.android.api.JPushInterface;

import com.zenrilix.bjsygz.MyApplication;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.db.BindUserEntity;
import com.zenrilix.bjsygz.db.BindUserEntityDao;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.db.DaoSession;
import com.zenrilix.bjsygz.db.UserEntityDao;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.SigninAndSignup.SigninModel;
import com.zenrilix.bjsygz.mvp.SigninAndSignup.SigninPresenter;
import com.zenrilix.bjsygz.mvp.SigninAndSignup.SigninView;
import com.zenrilix.bjsygz.mvp.main.UnReadMsgCountModel;
import com.zenrilix.bjsygz.ui.enums.ResultEnum;
import com.zenrilix.bjsygz.ui.main.MainActivity;
import com.zenrilix.utils.AppCfg;

import org.apache.commons.lang3.StringUtils;

/**
 * 登录界面
 */
public class SigninActivity extends MvpActivity<SigninPresenter> implements SigninView {
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    /**
     * Created lazily in showLoading and reused for every later request.
     */
    private ProgressDialog mProgressDialog;
    @BindView(R.id.btn_visibility)
    Button mBtnVisibility;
    @BindView(R.id.btn_signin)
    Button mBtnSignin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signinandsignup_activity_signin);
        init();
    }

    private void init() {
        // The presenter receives the toggle button and reports its state back through visibilityOn
        // and visibilityOff.
        mvpPresenter.setVisibility(mBtnVisibility);
    }

    /**
     * 按键的监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back also opens MainActivity; returning false reports the key event as not consumed.
        if (keyCode == event.KEYCODE_BACK) {
            mActivity.startActivity(new Intent(mActivity, MainActivity.class));
        }
        return false;
    }

    @OnTextChanged({R.id.et_phone, R.id.et_password})
    public void onTextChanged(CharSequence s) {
        // Both fields are read instead of s, because either field's watcher calls this method; for
        // example, a filled phone with a password of "  " leaves sign-in disabled.
        if (StringUtils.isNotBlank(mEtPassword.getText()) && StringUtils.isNotBlank(mEtPhone.getText())) {
            mBtnSignin.setEnabled(true);
        } else {
            mBtnSignin.setEnabled(false);
        }
    }

    @Override
    protected SigninPresenter createPresenter() {
        return new SigninPresenter(this);
    }

    /**
     * 消息数获取
     */
    @Override
    public void getMsgCountSuccess(UnReadMsgCountModel unReadMsgCountModel) {
        // Stores the unread count in AppCfg under the key msg_count.
        AppCfg.getInstatce(getApplicationContext()).setValue("msg_count", unReadMsgCountModel.getData().getCount());
    }

    /**
     * 登录
     */
    @Override
    public void getDataSuccess(SigninModel result) {
        // The token is saved first because the push alias set below reads it back from AppCfg.
        AppCfg.getInstatce(mActivity).setValue("token", result.getData().getToken());
        //更新相关的数据库
        DaoSession daoSession = DBManager.getInstance(MyApplication.getmContext()).getDaoSession();
        //删除并插入用户关联绑定
        BindUserEntityDao bindUserEntityDao = daoSession.getBindUserEntityDao();
        // All bound-user rows are deleted before the new list is inserted, so the table holds only
        // this sign-in's bindings; a null list leaves the table empty.
        bindUserEntityDao.deleteAll();
        if (result.getData().getBrdaList() != null) {
            for (BindUserEntity bindUserEntity : result.getData().getBrdaList()) {
                DBManager.getInstance(getApplication()).insertBindUser(bindUserEntity);
            }
        }
        //删除并插入用户
        UserEntityDao usersDao = daoSession.getUserEntityDao();
        // Same replace-all rule for the user table: after sign-in it holds the one user returned
        // by the server.
        usersDao.deleteAll();
        usersDao.insert(result.getData().getUser());
        //登录成功,给极光推送设置参数,用于在服务器上标识用户信息,推送消息时用到
        JPushInterface.setAlias(getApplicationContext(), AppCfg.getInstatce(getApplicationContext()).getString("token", ""), null);
        //登录成功,返回结果并关闭页面
        setResult(ResultEnum.SIGNIN_OK.getCode());
        // finish comes after setResult so the caller's onActivityResult receives SIGNIN_OK.
        finish();
    }

    @Override
    public void getDataFail(String msg) {
        toastShow(msg);
    }

    /**
     * 显示dialog
     */
    @Override
    public void showLoading(String msg) {
        // The dialog is reused, and only its message changes between calls.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    /**
     * 隐藏dialog
     */
    @Override
    public void hideLoading() {
        // Guarded because hideLoading can arrive before any showLoading has created the dialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void visibilityOn() {
        // Shows the password as plain text, and the selection call below keeps the cursor at the
        // end of the text after the switch.
        mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        //设置光标位置
        mEtPassword.setSelection(mEtPassword.getText().length());
    }

    @Override
    public void visibilityOff() {
        mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        //设置光标位置
        mEtPassword.setSelection(mEtPassword.getText().length());
    }

    @OnClick({R.id.tv_signup, R.id.tv_forgot_password, R.id.btn_signin, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_signup:
                Intent intent = new Intent(mActivity, SignupActivity.class);
                // Request code 1 is not checked later; onActivityResult decides only by the result
                // code.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_forgot_password:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
            case R.id.btn_signin:
                // Phone and password are sent as typed; the button is reachable only when both are
                // non-blank.
                mvpPresenter.signIn(mEtPhone.getText().toString(), mEtPassword.getText().toString());
                break;
            case R.id.cancel:
                mActivity.startActivity(new Intent(mActivity, MainActivity.class));
                break;
        }
    }

    //启动登录页面
    public static void goTo4Ret(Activity mActivity, int requestCode) {
        // The caller picks the request code and gets ResultEnum.SIGNIN_OK as the result code after
        // a successful sign-in.
        Intent intent = new Intent(mActivity, SigninActivity.class);
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 在此返回后直接登录，使用存储的数据
     *
     * @param requestCode 请求码
     * @param resultCode  请求结果
     * @param data        返回结果的传递
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only SIGNUP_OK is handled, whatever the request code; data must then carry extras under
        // the CodeActivity keys.
        if (resultCode == ResultEnum.SIGNUP_OK.getCode()) {
            mEtPhone.setText(data.getExtras().getString(CodeActivity.PHONE_NO));
            mEtPassword.setText(data.getExtras().getString(CodeActivity.PASSWORD));
            // performClick goes through the bound click listener into onClick, so sign-in starts
            // with the returned phone and password without a tap.
            mBtnSignin.performClick();
        }
    }
}
