/*
 * Shows the detail rows of one study in a ListView. onCreate reads "title" and "studyId" from the
 * intent, sets the title and asks the presenter for the details of that studyId. The answer
 * arrives in getData, which empties the shared `list`, refills it and updates the adapter. The
 * adapter is created by whichever of initData or getData runs first; the other only notifies it.
 */
package com.zenrilix.bjsygz.ui.home.report;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.QbgdDetailsNewAdapter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.report.QbgdDetailsNewModel;
import com.zenrilix.bjsygz.mvp.home.report.QbgdDetailsNewPresenter;
import com.zenrilix.bjsygz.mvp.home.report.QbgdDetailsNewView;

import java.util.ArrayList;
import java.util.List;

public class QbgdDetailsNewActivity extends MvpActivity<QbgdDetailsNewPresenter> implements QbgdDetailsNewView{

    @BindView(R.id.list_view)
    ListView listView;

    private String title = "";
    private String id = "";
    private String type = "";
    private String studyId = "";
    private QbgdDetailsNewAdapter adapter = null;
    private List<QbgdDetailsNewModel.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qbgd_details_new_layout);
        ButterKnife.bind(this);
        // Both extras are put by QbgdActivity.onItemClick for its second tab.
        title = getIntent().getStringExtra("title");
        studyId = getIntent().getStringExtra("studyId");
        init();

    }

    private void init() {
        initTitle(title);
        initData();
    }

    private void initData() {
      // The request goes out before the adapter is created. If getData runs first, it builds the
      // adapter itself, and the null check below then only notifies it instead of making a second
      // adapter.
      mvpPresenter.getQbgdJyDetailsNew(studyId);
      if (adapter == null) {
          adapter = new QbgdDetailsNewAdapter(mActivity, list);
          listView.setAdapter(adapter);
      } else {
          adapter.notifyDataSetChanged();
      }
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
    public void onSuccess(Object data) {

    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void getData(QbgdDetailsNewModel model) {
        // Clearing first makes the list hold only the latest answer. When data is null or its list
        // is empty, the screen shows no rows.
        list.clear();
        // The getList() result is dereferenced whenever getData() is non-null, so a present data
        // object is expected to carry a list.
        if (model.getData() != null && model.getData().getList().size() > 0) {
            for (int i = 0; i < model.getData().getList().size(); i++) {
                list.add(model.getData().getList().get(i));
            }
        }
        if (adapter == null) {
            adapter = new QbgdDetailsNewAdapter(mActivity, list);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected QbgdDetailsNewPresenter createPresenter() {
        return new QbgdDetailsNewPresenter(this);
    }
}
