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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.jpush.android.api.JPushInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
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
import java.io.ByteArrayOutputStream;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.apache.commons.lang3.StringUtils;

/**
 * View binding of ProfileActivity, in the form ButterKnife's generated bindings take.
 */
public class ProfileActivity_ViewBinding<T extends ProfileActivity> implements Unbinder {
    protected T target;
    private View viewBtn_signout;
    private View viewRadio_msg;
    private View viewRe_avatar;
    private View viewRe_change_password;
    private View viewRe_name;

    public ProfileActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.radioMsg = Utils.findRequiredViewAsType(source, R.id.radio_msg, "field 'radioMsg'", CheckBox.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        viewRadio_msg = Utils.findRequiredView(source, R.id.radio_msg, "method 'onClick'");
        viewRadio_msg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewRe_avatar = Utils.findRequiredView(source, R.id.re_avatar, "method 'onClick'");
        viewRe_avatar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewRe_name = Utils.findRequiredView(source, R.id.re_name, "method 'onClick'");
        viewRe_name.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewRe_change_password = Utils.findRequiredView(source, R.id.re_change_password, "method 'onClick'");
        viewRe_change_password.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewBtn_signout = Utils.findRequiredView(source, R.id.btn_signout, "method 'onClick'");
        viewBtn_signout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivAvatar = null;
        target.radioMsg = null;
        target.tvName = null;
        viewRadio_msg.setOnClickListener(null);
        viewRadio_msg = null;
        viewRe_avatar.setOnClickListener(null);
        viewRe_avatar = null;
        viewRe_name.setOnClickListener(null);
        viewRe_name = null;
        viewRe_change_password.setOnClickListener(null);
        viewRe_change_password = null;
        viewBtn_signout.setOnClickListener(null);
        viewBtn_signout = null;
        this.target = null;
    }
}
