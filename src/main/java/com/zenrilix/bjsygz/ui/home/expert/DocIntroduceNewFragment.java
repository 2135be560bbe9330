/*
 * Doctor introduction tab: shows the doctor's specialty and description, each replaced by "暂无"
 * when blank. The doctor data comes from setDocBean, or, while still unset, from the host
 * activity's getDocBean, read when the view is created and whenever the tab is shown again.
 * showDocBean writes to the views only when both the data and the views exist, so data and views
 * arriving in either order still end with the data on screen.
 */
package com.zenrilix.bjsygz.ui.home.expert;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.home.expert.DocInfoModel;

import org.apache.commons.lang3.StringUtils;

/**
 * 专家介绍页签：擅长疾病和医生简介，数据来自宿主 ExpertIntroduceNewActivity
 */
public class DocIntroduceNewFragment extends MvpFragment {
    private DocInfoModel.DataBean.InfoBean docBean;
    @BindView(R.id.tv_scjb)
    TextView tvScjb;
    @BindView(R.id.tv_ysjj)
    TextView tvYsjj;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.expert_fragment_introduce_new, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // The host is consulted only while docBean is null, so data already given through
        // setDocBean is kept.
        if (docBean == null && mActivity instanceof ExpertIntroduceNewActivity) {
            docBean = ((ExpertIntroduceNewActivity) mActivity).getDocBean();
        }
        showDocBean();
    }

    /**
     * 从排班页签切换过来时，宿主可能已取得医生信息
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            init();
        }
    }

    public DocInfoModel.DataBean.InfoBean getDocBean() {
        return docBean;
    }

    /**
     * 视图尚未创建时只保存数据，创建后再显示
     */
    public void setDocBean(DocInfoModel.DataBean.InfoBean docBean) {
        this.docBean = docBean;
        showDocBean();
    }

    private void showDocBean() {
        // A null tvScjb means the views are not bound yet; the data waits until init runs from
        // onViewCreated.
        if (docBean == null || tvScjb == null) {
            return;
        }
        tvScjb.setText(StringUtils.isBlank(docBean.getExpert()) ? "暂无" : docBean.getExpert());
        tvYsjj.setText(StringUtils.isBlank(docBean.getDescription()) ? "暂无" : docBean.getDescription());
    }

    @Override
    protected BasePresenter createPresenter() {
        // This fragment uses no presenter.
        return null;
    }
}
