/*
 * Screen for changing the account password. The title bar's right-hand button checks the three
 * fields locally, and only when they pass does it hand the old and new password to the presenter.
 * The presenter answers through the ModifyPasswordView callbacks: showLoading and hideLoading
 * drive the progress indicator, and onModifySuccess shows the server's message and closes the
 * screen. The EditText fields are filled by ModifyPasswordActivity_ViewBinding from views in the
 * layout set in onCreate.
 */
package com.zenrilix.bjsygz.ui.more.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.more.profile.ModifyPasswordPresenter;
import com.zenrilix.bjsygz.mvp.more.profile.ModifyPasswordView;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.utils.T;

import org.apache.commons.lang3.StringUtils;

public class ModifyPasswordActivity extends MvpActivity<ModifyPasswordPresenter> implements ModifyPasswordView {
    @BindView(R.id.old_password_text)
    EditText oldPasswordText;
    @BindView(R.id.new_password_text)
    EditText newPasswordText;
    @BindView(R.id.confirm_password_text)
    EditText confirmPasswordText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_activity_profile_modify_password);
        init();
    }

    private void init() {
        initTitleWithRightText("修改密码", "修改").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and only the first failure is shown. Blank means null, empty
                // or whitespace only, so a new password of three spaces is rejected. The confirm
                // field is compared by content with the new password: old "abc", new "123",
                // confirm "124" stops at the mismatch toast and sends nothing.
                if (StringUtils.isBlank(oldPasswordText.getText()))
                    T.showShort(mActivity, "请输入旧密码");
                else if (StringUtils.isBlank(newPasswordText.getText()))
                    T.showShort(mActivity, "请输入新密码");
                else if (!StringUtils.equals(confirmPasswordText.getText(), newPasswordText.getText().toString()))
                    T.showShort(mActivity, "新密码与确认密码不一致");
                else {
                    mvpPresenter.updatePassword(oldPasswordText.getText().toString(), newPasswordText.getText().toString());
                }
            }
        });
    }

    @Override
    protected ModifyPasswordPresenter createPresenter() {
        return new ModifyPasswordPresenter(this);
    }

    @Override
    public void showLoading(String text) {
        showProgress(text);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onModifySuccess(BaseResult baseResult) {
        T.showShort(mActivity, baseResult.getMsg());
        // This is the only place the screen closes itself, so the typed values stay in place until
        // the presenter reports success.
        finish();
    }

    /**
     * Started without asking for a result, so the calling screen is not told the outcome.
     */
    public static void goTo(Context context) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        context.startActivity(intent);
    }
}
