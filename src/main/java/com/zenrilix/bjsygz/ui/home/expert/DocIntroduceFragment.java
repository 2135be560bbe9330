/*
 * Shows a doctor's introduction in two text views, taking the doctor record from the host
 * ExpertIntroduceActivity once the view exists. init reads the record after onViewCreated, and
 * setDocBean lets a caller replace it later. Both paths put a fixed placeholder in the first view
 * and the record's description in the second. No presenter is used.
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
import com.zenrilix.bjsygz.mvp.home.expert.DocInfoModelOld;

public class DocIntroduceFragment extends MvpFragment {
    private DocInfoModelOld.DataBean.DocBean docBean;
    @BindView(R.id.tv_scjb)
    TextView tvScjb;
    @BindView(R.id.tv_ysjj)
    TextView tvYsjj;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.expert_fragment_introduce, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // The cast requires the hosting activity to be ExpertIntroduceActivity. A null record
        // leaves both views with their layout text.
        docBean = ((ExpertIntroduceActivity) mActivity).getDocBean();
        if (docBean != null) {
            tvScjb.setText("暂无");
            tvYsjj.setText(docBean.getDescription());
        }
    }

    public DocInfoModelOld.DataBean.DocBean getDocBean() {
        return docBean;
    }

    /**
     * Writes the views at once, so it must only be called after the views are bound and with a
     * non-null record.
     */
    public void setDocBean(DocInfoModelOld.DataBean.DocBean docBean) {
        this.docBean = docBean;
        tvScjb.setText("暂无");
        tvYsjj.setText(docBean.getDescription());
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
