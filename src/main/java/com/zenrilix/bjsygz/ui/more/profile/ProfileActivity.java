/*
 * Profile screen showing the signed-in user's avatar, name and push setting, read from the locally
 * stored user row, and the hub for changing them. Name and sex go through ModifyUserInfoActivity
 * and the password through ModifyPasswordActivity. The avatar goes through a permission request, a
 * camera-or-gallery dialog, a crop and an upload by the presenter. With no saved token it first
 * opens sign-in for a result; onActivityResult then reloads the profile on a sign-in or
 * info-change result code and closes the screen if sign-in was cancelled. The token and push flag
 * are shared through AppCfg, and the user row through the DBManager session.
 */
package com.zenrilix.bjsygz.ui.more.profile;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenrilix.bjsygz.MyApplication;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.db.DaoSession;
import com.zenrilix.bjsygz.db.UserEntity;
import com.zenrilix.bjsygz.db.UserEntityDao;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.more.profile.AvatarModel;
import com.zenrilix.bjsygz.mvp.more.profile.ProfilePresenter;
import com.zenrilix.bjsygz.mvp.more.profile.ProfileView;
import com.zenrilix.bjsygz.ui.SiginAndSignup.SigninActivity;
import com.zenrilix.bjsygz.ui.enums.ResultEnum;
import com.zenrilix.utils.AppCfg;
import com.zenrilix.utils.PhotoUtils;
import com.zenrilix.utils.T;
import com.zenrilix.utils.glide.GlideRoundTransform;
import com.zenrilix.utils.glide.UrlUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.io.ByteArrayOutputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;

public class ProfileActivity extends MvpActivity<ProfilePresenter> implements ProfileView {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.radio_msg)
    CheckBox radioMsg;
    @BindView(R.id.tv_name)
    TextView tvName;

    //拍照
    //相册
    //裁切
    //返回登录
    private static final int PHOTO_REQUEST_TAKEPHOTO = 1;
    private static final int PHOTO_REQUEST_GALLERY = 2;
    private static final int PHOTO_REQUEST_CUT = 3;
    private static final int GOTO_SIGNIN = 4;

    private static final int REQUEST_CODE_SETTING = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_activity_profile);
        init();
    }

    private void init() {
        initTitle("个人中心");
        // The push flag defaults to on when it has never been saved.
        radioMsg.setChecked(AppCfg.getInstatce(mActivity).getBoolean("isPush", true));
        String token = AppCfg.getInstatce(mActivity).getString("token", "");
        // Only a blank token sends the user to sign-in; init does no other check on a non-blank
        // token.
        if (StringUtils.isBlank(token))
            SigninActivity.goTo4Ret(mActivity, GOTO_SIGNIN);
        else
            getInfo();
    }

    private void getInfo() {
        DaoSession daoSession = DBManager.getInstance(MyApplication.getmContext()).getDaoSession();
        UserEntityDao userEntityDao = daoSession.getUserEntityDao();
        // Expects at most one stored user with a positive id. If there is none, the name and
        // avatar views keep their layout defaults.
        UserEntity userEntity = userEntityDao.queryBuilder().where(UserEntityDao.Properties.Id.gt(0)).unique();
        if (userEntity != null) {
            tvName.setText(userEntity.getName());
            String imgUrl = "";
            // Backslashes in the stored path become forward slashes before UrlUtils builds the
            // address, so img\a.png becomes img/a.png.
            if (userEntity.getHeadImage() != null && !"".equals(userEntity.getHeadImage()))
                imgUrl = userEntity.getHeadImage().replace("\\", "/");
            // The default avatar shows while loading and also replaces any failed load. Both the
            // original and the transformed image are kept in Glide's disk cache.
            Glide.with(mActivity)
                    .load(UrlUtils.getRealUrl(imgUrl))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.default_avatar)
                    .error(R.mipmap.default_avatar)
                    .transform(new GlideRoundTransform(mActivity))
                    .into(ivAvatar);
        }
    }


    @Override
    protected ProfilePresenter createPresenter() {
        return new ProfilePresenter(this);
    }

    public static void goTo(Context context) {
        Intent intent = new Intent(context, ProfileActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.radio_msg, R.id.re_avatar, R.id.re_name, R.id.re_change_password, R.id.btn_signout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radio_msg:
                // The stored flag is read back from JPush after the call rather than copied from
                // the checkbox, so it follows the state JPush reports.
                if (((CheckBox) v).isChecked())
                    JPushInterface.resumePush(getApplicationContext());
                else
                    JPushInterface.stopPush(getApplicationContext());
                AppCfg.getInstatce(mActivity).setValue("isPush", !JPushInterface.isPushStopped(getApplicationContext()));
                break;
            // The picker dialog opens only from getCameraYes, once camera and storage permission
            // are granted. AndPermission routes the answer back through onRequestPermissionsResult
            // under REQUEST_CODE_SETTING.
            case R.id.re_avatar:
                //申请权限后打开图片选择弹窗
                AndPermission.with(this)
                        .requestCode(REQUEST_CODE_SETTING)
                        .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .send();
                break;
            case R.id.re_name:
                //跳转到个人信息
                ModifyUserInfoActivity.goTo(mActivity, tvName.getText().toString());
                break;
            case R.id.re_change_password:
                //跳转到修改密码
                ModifyPasswordActivity.goTo(mActivity);
                break;
            // This is the last case, so it needs no break. The token, local user rows, push alias
            // and message count are all cleared before finish(), so a later sign-in starts with no
            // stored user.
            case R.id.btn_signout:
                //清空token和本地数据库内容
                AppCfg.getInstatce(mActivity).setValue("token", "");
                DaoSession daoSession = DBManager.getInstance(MyApplication.getmContext()).getDaoSession();
                UserEntityDao userEntityDao = daoSession.getUserEntityDao();
                userEntityDao.deleteAll();
                JPushInterface.setAlias(getApplicationContext(), "", null);
                AppCfg.getInstatce(getApplicationContext()).removeCfgItem("msg_count");
                finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK is routed by request code, other results by result code. Only a cancelled
        // sign-in closes the screen; a cancelled pick, crop or settings visit keeps it open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A camera result without data is cropped from PhotoUtils' temp file, where the
                // capture is expected; a camera result that carries data is not cropped.
                case PHOTO_REQUEST_TAKEPHOTO:
                    if (data == null) {
                        PhotoUtils.startPhotoZoom(mActivity, PHOTO_REQUEST_CUT, Uri.fromFile(PhotoUtils.getTempImage()), 480);
                    }
                    break;
                // A gallery pick is cropped from the picked Uri, and both crops report back under
                // PHOTO_REQUEST_CUT.
                case PHOTO_REQUEST_GALLERY:
                    if (data != null)
                        PhotoUtils.startPhotoZoom(mActivity, PHOTO_REQUEST_CUT, data.getData(), 480);
                    break;
                // The crop output is read back from the same temp file. If it cannot be decoded,
                // the avatar stays as it was and nothing is uploaded.
                case PHOTO_REQUEST_CUT:
                    // 从剪切图片返回的数据
                    Bitmap bitmap = BitmapFactory.decodeFile(PhotoUtils.getTempImage().getPath());
                    if (bitmap != null) {
                        // The new bitmap is shown before the upload finishes. The stored path
                        // changes only in onUploadAvatarSuccess.
                        Drawable drawable = new BitmapDrawable(bitmap);
                        ivAvatar.setImageDrawable(drawable);
                        // 上传到服务器
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), Bitmap2Bytes(bitmap));
                        mvpPresenter.uploadAvatar("头像", body, AppCfg.getInstatce(mActivity).getString("token", ""));
                    }
                    break;
            }
        } else if (resultCode == ResultEnum.SIGNIN_OK.getCode() || resultCode == ResultEnum.MODEIFY_INFO_OK.getCode()) {
            // Either return reloads the name and avatar from the local row.
            getInfo();
        } else if (requestCode == PHOTO_REQUEST_TAKEPHOTO || requestCode == PHOTO_REQUEST_GALLERY) {
            /**
             * 非正常关闭: 照相机应该会返回resultCode = 0，该值为 RESULT_CANCELED
             */
        } else if (requestCode == GOTO_SIGNIN && resultCode == RESULT_CANCELED)
            finish();
    }

    /**
     * Encodes the whole bitmap as PNG in memory. PNG is lossless, so the quality value 100 has no
     * effect, and the array grows with the crop size.
     */
    private byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    @Override
    public void onUploadAvatarSuccess(AvatarModel avatarModel) {
        T.showShort(mActivity, avatarModel.getMsg());
        //更新我们的头像
        DaoSession daoSession = DBManager.getInstance(MyApplication.getmContext()).getDaoSession();
        UserEntityDao userEntityDao = daoSession.getUserEntityDao();
        // Only the stored row is updated here. The avatar view already shows the cropped image
        // from onActivityResult, and getInfo picks up the new path next time it runs.
        UserEntity userEntity = userEntityDao.queryBuilder().where(UserEntityDao.Properties.Id.gt(0)).unique();
        if (userEntity != null) {
            userEntity.setHeadImage(avatarModel.getData().getImage());
            userEntityDao.update(userEntity);
        }
    }

    @Override
    public void showLoading(String msg) {
        showProgress(msg);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    private void showDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View v = getLayoutInflater().inflate(R.layout.more_profile_photo_selector_dialog, null);
        final TextView takePhotoText = v.findViewById(R.id.take_photo);
        final TextView choosePicText = v.findViewById(R.id.choose_pic);
        // Each choice starts its picker and then dismisses the dialog. The picker's answer arrives
        // in onActivityResult under the matching request code.
        takePhotoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoUtils.takePhoto(mActivity, PHOTO_REQUEST_TAKEPHOTO);
                dialog.dismiss();
            }
        });
        choosePicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoUtils.pickPhoto(mActivity, PHOTO_REQUEST_GALLERY);
                dialog.dismiss();
            }
        });
        dialog.setView(v, 0, 0, 0, 0);
        dialog.show();

        // Same sizing as the sex dialog in ModifyUserInfoActivity: about five sixths of the
        // display width, applied after show().
        int width = getWindowManager().getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = width - (width / 6);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the answer to AndPermission, which matches it to the @PermissionYes or
        // @PermissionNo method for the request code.
        AndPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionYes(REQUEST_CODE_SETTING)
    private void getCameraYes(List<String> grantedPermissions) {
        showDialog();
    }

    @PermissionNo(REQUEST_CODE_SETTING)
    private void getCameraNo(List<String> deniedPermissions) {
        // The settings dialog appears only when a permission is denied with no further prompt
        // allowed. The toast is shown on every denial.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }
        toastShow("请开启必要权限，再重试！");
    }
}
