/*
 * Collects a free-text suggestion or problem report and submits it through FeedBackPresenter. The
 * "type" extra chosen by the launcher sets the title and is sent with the text. The presenter
 * answers through the BaseView callbacks, which show progress and, on success, the server's
 * message.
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
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * Describe：意见反馈
 */

public class FeedbackActivity extends MvpActivity<FeedBackPresenter> implements BaseView<BaseResult> {
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    /**
     * Feedback category read from the "type" extra. A value of 1, which is also the default when
     * the extra is missing, means suggestions; any other value means a problem report.
     */
    private int type;
    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.services_activity_suggestion_box);
        init();
    }

    private void init(){
        type = getIntent().getIntExtra("type",1);
        if (type == 1){
            titleLayout.setTitle("建议意见");
        }else {
            titleLayout.setTitle("问题反馈");
        }
        initTitleLayoutEvent(titleLayout);
    }

    @OnClick(R.id.bt_submit)
    void addSuggest(){
        // The text is trimmed before the check, so input made only of spaces counts as empty and
        // no request is sent.
        if (StringUtil.isEmpty(etMessage.getText().toString().trim())){
            T.showShort(mActivity,"请填写意见和建议");
            return;
        }
        mvpPresenter.addSuggest(type,etMessage.getText().toString().trim());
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
        T.showShort(mActivity,baseResult.getMsg());
        // Clearing the field after a successful submit keeps the same text from being sent again
        // by a second tap.
        etMessage.setText("");
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    /**
     * Entry point for this screen; the type passed here is the value init reads back.
     */
    public static void goTo(Context context, int type){
        Intent intent = new Intent(context,FeedbackActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
}
