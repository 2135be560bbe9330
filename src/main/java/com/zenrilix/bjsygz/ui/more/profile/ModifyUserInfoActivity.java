/*
 * Screen for editing the user's name and sex. It opens with the current name from the intent
 * extra, lets the sex be picked from a two-option dialog, and sends both displayed values to the
 * presenter from the title bar's right-hand button. On success the same values are written into
 * the locally stored user row, and the screen finishes with the MODEIFY_INFO_OK result code, which
 * ProfileActivity reads to reload the profile. No input is checked before sending, so an empty
 * name is passed on as it is.
 */
package com.zenrilix.bjsygz.ui.more.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrilix.bjsygz.MyApplication;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.db.DaoSession;
import com.zenrilix.bjsygz.db.UserEntity;
import com.zenrilix.bjsygz.db.UserEntityDao;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.more.profile.ModifyUserInfoPresenter;
import com.zenrilix.bjsygz.mvp.more.profile.ModifyUserInfoView;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.ui.enums.ResultEnum;

public class ModifyUserInfoActivity extends MvpActivity<ModifyUserInfoPresenter> implements ModifyUserInfoView {
    public static final String USER_NAME="username";

    @BindView(R.id.name_text)
    EditText nameText;
    @BindView(R.id.sex_text)
    TextView sexText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_activity_profile_modify_info);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Requires the USER_NAME extra set by goTo. The cursor is then placed after the last
        // character, so "Tom" puts it at index 3.
        String username=getIntent().getExtras().getString(USER_NAME);
        nameText.setText(username);
        nameText.setSelection(username.length());
        initTitleWithRightText("修改信息", "修改").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the text as displayed: the sex is whatever the dialog last set, or the
                // layout's initial text if the dialog was never used.
                mvpPresenter.editUserInfo(nameText.getText().toString(),sexText.getText().toString());
            }
        });
    }

    @Override
    protected ModifyUserInfoPresenter createPresenter() {
        return new ModifyUserInfoPresenter(this);
    }

    @OnClick(R.id.sex_text)
    void onClick() {
        showDialog();
    }

    @Override
    public void showLoading(String text) {showProgress(text);}
    @Override
    public void hideLoading() {hideProgress();}
    @Override
    public void onModifySuccess(BaseResult baseResult) {
        setResult(ResultEnum.MODEIFY_INFO_OK.getCode());
        /**
         * 更新本地用户名
         */
        DaoSession daoSession= DBManager.getInstance(MyApplication.getmContext()).getDaoSession();
        UserEntityDao userEntityDao=daoSession.getUserEntityDao();
        // Takes the single stored row with a positive id, the same lookup ProfileActivity uses.
        // With no row, the result code is still set, nothing local changes, and the screen just
        // closes.
        UserEntity userEntity=userEntityDao.queryBuilder().where(UserEntityDao.Properties.Id.gt(0)).unique();
        if (userEntity!=null) {
            userEntity.setName(nameText.getText().toString());
            userEntity.setSex(sexText.getText().toString());
            userEntityDao.update(userEntity);
            setResult(ResultEnum.MODEIFY_INFO_OK.getCode());
            finish();
        }else{
            finish();
        }
    }

    /**
     * Request code 1 has the same value as ProfileActivity's camera request code, so
     * ProfileActivity tells this return apart by result code. A back press here comes back as a
     * cancelled result with request code 1, and ProfileActivity ignores it.
     */
    public static void goTo(Activity context, String username) {
        Intent intent = new Intent(context, ModifyUserInfoActivity.class);
        intent.putExtra(USER_NAME,username);
        context.startActivityForResult(intent, 1);
    }

    private void showDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View v=getLayoutInflater().inflate(R.layout.base_two_option_selector_dialog,null);
        TextView titleText=v.findViewById(R.id.title);
        titleText.setText("请选择性别");
        final TextView option1Text=v.findViewById(R.id.option1);
        final TextView option2Text=v.findViewById(R.id.option2);
        option1Text.setText("男");
        option2Text.setText("女");
        option1Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexText.setText("男");
                dialog.dismiss();
            }
        });
        option2Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexText.setText("女");
                dialog.dismiss();
            }
        });
        dialog.setView(v,0, 0, 0, 0);
        dialog.show();

        // Width becomes about five sixths of the display: 1080 px gives 1080 - 180 = 900 px. The
        // parameters are applied after show() so the dialog's own sizing on display does not
        // replace them.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params =dialog.getWindow().getAttributes();
        params.width =  width - (width/6);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
    }
}
