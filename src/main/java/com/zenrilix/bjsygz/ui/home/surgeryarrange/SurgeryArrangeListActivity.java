/*
 * Lists the surgery arrangements of one patient and opens a detail screen for a tapped row. init
 * reads the patient from the intent extras, installs the item-click handler and asks the presenter
 * for surgeries by the patient's id as a string. onSuccess refills the shared list that both the
 * adapter and the click handler read. It creates the adapter on the first result and notifies it
 * after later ones.
 */
package com.zenrilix.bjsygz.ui.home.surgeryarrange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.SurgeryArrangeListAdapter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.mvp.home.surgeryarrange.SurgeryArrangeModel;
import com.zenrilix.bjsygz.mvp.home.surgeryarrange.SurgeryArrangePresenter;

import java.util.ArrayList;
import java.util.List;

public class SurgeryArrangeListActivity extends MvpActivity<SurgeryArrangePresenter> implements BaseView<SurgeryArrangeModel> {

    @BindView(R.id.surgery_arrange_list_view)
    ListView surgeryArrangeListView;

    private PatientModel patient;
    /**
     * Shared by the adapter and the click handler, so a clicked position indexes the same entry
     * shown in that row.
     */
    private List<SurgeryArrangeModel.DataBean.ListBean> list = new ArrayList<>();
    private SurgeryArrangeListAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surgery_arrange_list_layout);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initTitle("手术安排");
        if (getIntent().getExtras() != null) {
            // patient stays null when there are no extras or no "patient" entry. initData
            // dereferences it, so the caller must supply it.
            patient = getIntent().getExtras().get("patient") == null ? null : (PatientModel) getIntent().getExtras().get("patient");
        }
        surgeryArrangeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mActivity, SurgeryArrangeDetailsActivity.class);
                // The whole row entry is passed under the key the detail screen reads back with
                // getSerializableExtra.
                intent.putExtra("surgeryArrangeBean", list.get(position));
                startActivity(intent);
            }
        });
        initData();
    }

    private void initData() {
        // Concatenation with an empty string turns the id into text, so an id of 42 is sent as
        // "42".
        mvpPresenter.getSurgeryList(patient.getId() + "");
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
    public void onSuccess(SurgeryArrangeModel surgeryArrangeModel) {
        // Clearing before refilling makes each response replace the old rows. A null or empty list
        // therefore leaves the view empty after the update below.
        list.clear();
        if (surgeryArrangeModel.getData().getList() != null && surgeryArrangeModel.getData().getList().size() > 0) {
            for (int i = 0; i < surgeryArrangeModel.getData().getList().size(); i++) {
                list.add(surgeryArrangeModel.getData().getList().get(i));
            }
        }
        // The adapter is created lazily on the first response, even an empty one, over the same
        // list object, so later responses only need notifyDataSetChanged.
        if (adapter == null) {
            adapter = new SurgeryArrangeListAdapter(mActivity, list);
            surgeryArrangeListView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    protected SurgeryArrangePresenter createPresenter() {
        return new SurgeryArrangePresenter(this);
    }
}
