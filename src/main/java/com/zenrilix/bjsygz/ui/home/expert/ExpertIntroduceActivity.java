/*
 * Shows one doctor's profile. onCreate binds the views, and init sets a fixed title and reads
 * ksmc, ksdm and ygdm from the intent; the presenter is then asked for that doctor by ksdm and
 * ygdm. onSuccess fills the avatar, the name, the department, an empty title line, fixed text in
 * tvScjb and the doctor's description in tvYsjj. goTo is the static entry point that builds the
 * intent with these extras.
 */
package com.zenrilix.bjsygz.ui.home.expert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.expert.DocInfoModelOld;
import com.zenrilix.bjsygz.mvp.home.expert.ExpertIntroducePresenter;
import com.zenrilix.utils.glide.GlideCircleTransform;
import com.zenrilix.utils.glide.UrlUtils;
import com.zenrilix.view.TitleLayout.TitleLayout;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

public class ExpertIntroduceActivity extends MvpActivity<ExpertIntroducePresenter>
        implements BaseView<DocInfoModelOld> {

    public static enum CurrentItem {
        DOC_INTRODUCE, DOC_SCHEDULING
    }


    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.dept_name)
    TextView deptName;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_ysjj)
    TextView tvYsjj;
    @BindView(R.id.tv_scjb)
    TextView tvScjb;


    private IndicatorViewPager indicatorViewPager;
    private List<Fragment> fragments;
    private List<String> names;
    private String ksmc;
    private String ygdm;
    private String ksdm;

    /**
     * Overwritten by every onSuccess, and set to null when the response holds no doc.
     */
    private DocInfoModelOld.DataBean.DocBean docBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expert_activity_introduce_old);
        ButterKnife.bind(this);
        init();
        // init has to run first, so that ksdm and ygdm are read from the intent before the request
        // uses them.
        mvpPresenter.getDocInfo(ksdm, ygdm);
    }


    private void init() {
        titleLayout.setTitle("专家介绍");
        initTitleLayoutEvent(titleLayout);
        ksmc = getIntent().getStringExtra("ksmc");
        ksdm = getIntent().getStringExtra("ksdm");
        ygdm = getIntent().getStringExtra("ygdm");
    }

    @Override
    protected ExpertIntroducePresenter createPresenter() {
        return new ExpertIntroducePresenter(this);
    }


    public String getKsmc() {
        return ksmc;
    }

    public void setKsmc(String ksmc) {
        this.ksmc = ksmc;
    }

    public DocInfoModelOld.DataBean.DocBean getDocBean() {
        return docBean;
    }

    public void setDocBean(DocInfoModelOld.DataBean.DocBean docBean) {
        this.docBean = docBean;
    }

    /**
     * Puts currentItem, ksmc, ksdm and ygdm as extras; init reads back only ksmc, ksdm and ygdm.
     */
    public static void goTo(Context context, CurrentItem currentItem, String ksmc, String ksdm, String ygdm) {
        Intent intent = new Intent(context, ExpertIntroduceActivity.class);
        intent.putExtra("currentItem", currentItem);
        intent.putExtra("ksmc", ksmc);
        intent.putExtra("ksdm", ksdm);
        intent.putExtra("ygdm", ygdm);
        context.startActivity(intent);
    }

    @Override
    public void showLoading(String message) {
        showProgress(message);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onSuccess(DocInfoModelOld docInfoModel) {
        // When the response has no doc, none of the views change and the earlier content stays on
        // screen.
        docBean = docInfoModel.getData().getDoc();
        if (docBean != null) {
            // Loads the image from the URL that UrlUtils.getRealUrl returns, caches it on disk,
            // shows icon_wo_avatar while loading and on error, and applies GlideCircleTransform.
            Glide.with(mActivity)
                    .load(UrlUtils.getRealUrl(docBean.getImage()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.icon_wo_avatar)
                    .error(R.mipmap.icon_wo_avatar)
                    .transform(new GlideCircleTransform(mActivity))
                    .into(avatar);
            name.setText(docBean.getYgxm());
            // The department name comes from the intent, not from the response.
            deptName.setText(ksmc);
            // Cleared on every response, so the title line never shows data from the doctor.
            title.setText("");
            if (docBean != null) {
                tvScjb.setText("暂无");
                tvYsjj.setText(docBean.getDescription());
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

}
