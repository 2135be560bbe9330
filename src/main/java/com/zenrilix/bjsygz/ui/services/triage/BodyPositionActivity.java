/*
 * Loads and lists the symptoms for the body part and sex passed in its intent, then hands a tapped
 * symptom to DiagnoseActivity. goTo packs bodyId, bodyName and sex as extras, and init reads them
 * back. init then attaches a SimpleAdapter over dataList and asks the presenter for the list.
 * getDpSuccess replaces dataList's contents and refreshes the adapter. The adapter holds this same
 * list object, so dataList has to be changed in place rather than reassigned.
 */
package com.zenrilix.bjsygz.ui.services.triage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.services.triage.SymptomPresenter;
import com.zenrilix.bjsygz.mvp.services.triage.SymptomView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The symptoms of one body part (getGuideSymptom by body part and sex); a tap starts the questions
 * in DiagnoseActivity.
 */
public class BodyPositionActivity extends MvpActivity<SymptomPresenter> implements SymptomView {

    @BindView(R.id.symptom_list)
    ListView symptomList;
    @BindView(R.id.tv_mzks)
    TextView tvMzks;

    /**
     * The rows shared with the adapter: each map needs a symptomName entry to be shown and an id
     * entry to be passed on.
     */
    private List<Map<String, Object>> dataList = new ArrayList<>();
    private SimpleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.services_activity_body_position);
        init();
    }

    private void init() {
        String bodyId = getIntent().getStringExtra("bodyId");
        String bodyName = getIntent().getStringExtra("bodyName");
        String sex = getIntent().getStringExtra("sex");
        initTitle("选择症状");
        tvMzks.setText(bodyName == null ? "" : bodyName);
        adapter = new SimpleAdapter(mActivity, dataList, android.R.layout.simple_list_item_1,
                new String[]{"symptomName"}, new int[]{android.R.id.text1});
        symptomList.setAdapter(adapter);
        // Set here: the checked-in BodyPositionActivity_ViewBinding binds no list click.
        symptomList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, Object> map = dataList.get(position);
                // The position indexes dataList directly because the adapter shows its rows in the
                // same order. String.valueOf turns a missing id or name into the text null rather
                // than throwing.
                DiagnoseActivity.goTo(mActivity, String.valueOf(map.get("id")), String.valueOf(map.get("symptomName")));
            }
        });
        // bodyId and sex are passed on as they came in the intent, null if an extra was absent.
        mvpPresenter.getSymptomList(bodyId, sex);
    }

    @Override
    public void showLoading(String string) {
        showProgress(string);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void getDpSuccess(List<Map<String, Object>> data) {
        // Clearing first means an empty result leaves the list blank instead of keeping old rows.
        dataList.clear();
        dataList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected SymptomPresenter createPresenter() {
        return new SymptomPresenter(this);
    }

    /**
     * ListFragment passes ZNFZActivity.getSex() as sex; the value reaches the presenter unchanged.
     */
    public static void goTo(Context context, String bodyId, String bodyName, String sex) {
        Intent intent = new Intent(context, BodyPositionActivity.class);
        intent.putExtra("bodyId", bodyId);
        intent.putExtra("bodyName", bodyName);
        intent.putExtra("sex", sex);
        context.startActivity(intent);
    }
}
