/*
 * Shows the queue entries of one patient, passed in through the fragment arguments, as rows added
 * by hand to a LinearLayout. With no patient it shows a prompt and requests nothing. Otherwise it
 * labels the patient and asks the presenter for that patient's queue, and each success rebuilds
 * the rows. Tapping the message text repeats the request.
 */
package com.zenrilix.bjsygz.ui.home.myqueue;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.home.myqueue.MineModel;
import com.zenrilix.bjsygz.mvp.home.myqueue.MinePresenter;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;

/**
 * 我的排队：所选就诊人自己的排队号（user/getMyCallNum）
 */
public class MineFragment extends MvpFragment<MinePresenter> implements BaseView<MineModel> {

    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.ll_queue)
    LinearLayout llQueue;
    @BindView(R.id.empty_text)
    TextView emptyText;
    /**
     * Null when the fragment was created without arguments or without a "patient" entry; init and
     * refresh both check for that.
     */
    private PatientModel patient;

    public static MineFragment newInstance(PatientModel patient) {
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        // Stored as a Serializable in the arguments, which the framework keeps across fragment
        // recreation, so onCreate can read it back.
        bundle.putSerializable("patient", patient);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patient = (PatientModel) getArguments().getSerializable("patient");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_queue_mine, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    private void init() {
        // Without a patient no request is made and the prompt stays; tapping it calls refresh,
        // which also does nothing in this case.
        if (patient == null) {
            tvPatient.setText("");
            emptyText.setText("请先选择就诊人");
            emptyText.setVisibility(View.VISIBLE);
            return;
        }
        // Shows the name, two spaces, then the bind number or nothing: name "A" with a null bind
        // number shows "A  ".
        tvPatient.setText(patient.getName() + "  " + (patient.getBindNum() == null ? "" : patient.getBindNum()));
        refresh();
    }

    @OnClick(R.id.empty_text)
    public void refresh() {
        if (patient != null) {
            // Appending "" turns the id into its string form, so an id of 42 is sent as "42".
            mvpPresenter.getMyDpQueue(patient.getId() + "");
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

    @Override
    public void onSuccess(MineModel data) {
        // Unbinding nulls the bound views, so a late response after the view is gone returns here.
        if (llQueue == null) {
            return;
        }
        // Cleared first so each refresh replaces the rows instead of adding to the previous ones.
        llQueue.removeAllViews();
        // A missing data block, a missing list or an empty list all show the refresh prompt.
        if (data.getData() == null || data.getData().getList() == null || data.getData().getList().isEmpty()) {
            emptyText.setText("暂无排队信息，点击刷新！");
            emptyText.setVisibility(View.VISIBLE);
            return;
        }
        emptyText.setVisibility(View.GONE);
        // Each entry becomes one row: the left text is ksmc or blank, and the right text is fzid
        // followed by 号, so fzid 12 gives "12号" and a null fzid leaves it blank.
        for (MineModel.DataBean.ListBean bean : data.getData().getList()) {
            // Inflated against llQueue with attachToRoot false so the row gets LinearLayout
            // params; it is added explicitly below.
            View item = LayoutInflater.from(mActivity).inflate(R.layout.home_item_queue_all, llQueue, false);
            ((TextView) item.findViewById(R.id.item_left)).setText(bean.getKsmc() == null ? "" : bean.getKsmc());
            ((TextView) item.findViewById(R.id.item_right)).setText(bean.getFzid() == null ? "" : bean.getFzid() + "号");
            llQueue.addView(item);
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        if (emptyText == null) {
            return;
        }
        // Only the message changes here; rows from an earlier success stay in llQueue.
        emptyText.setText("加载失败，点击重试！");
        emptyText.setVisibility(View.VISIBLE);
    }
}
