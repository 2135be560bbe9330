/*
 * Collects a complaint or suggestion plus a name and phone, rejects an empty message, and sends
 * the trimmed values with the screen's type through FeedBackPresenter. goTo sets the type, init
 * reads it, and the presenter reports back through the BaseView methods below.
 */
package com.zenrilix.bjsygz.ui.services.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.services.feedback.FeedBackPresenter;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.utils.StringUtil;
import com.zenrilix.utils.T;

/**
 * Describe：投诉建议 (complaints): content plus the writer's name and phone, sent with user/addSuggests.
 */
public class TsjyActivity extends MvpActivity<FeedBackPresenter> implements BaseView<BaseResult> {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    /**
     * Category sent with every submit, read once in init from the "type" extra; it is 1 when the
     * extra is missing.
     */
    private int type;

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.services_activity_tsjy);
        init();
    }

    private void init() {
        type = getIntent().getIntExtra("type", 1);
        initTitle("投诉建议");
    }

    @OnClick(R.id.bt_submit)
    void addSuggests() {
        // Trimming first means whitespace-only input is checked as an empty string; in that case
        // the prompt goes to T.showShort and no request is made.
        if (StringUtil.isEmpty(etMessage.getText().toString().trim())) {
            T.showShort(mActivity, "请填写投诉或建议内容");
            return;
        }
        // Trimmed again here, so " hi " is sent as "hi". Name and phone are sent trimmed but not
        // checked, so either may be empty.
        mvpPresenter.addSuggests(type, etMessage.getText().toString().trim(),
                etName.getText().toString().trim(), etPhone.getText().toString().trim());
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
    public void onSuccess(BaseResult baseResult) {
        T.showShort(mActivity, baseResult.getMsg());
        // Only the message is cleared, so name and phone stay filled for the next submit.
        etMessage.setText("");
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    public static void goTo(Context context, int type) {
        Intent intent = new Intent(context, TsjyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
