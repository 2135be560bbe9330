/*
 * Shows a fixed menu of four entries for one visit, identified by jzxh, and opens the matching
 * screen when an entry is tapped. It uses no presenter: init reads the patient and jzxh from the
 * Intent and builds the list. initData then fills the adapter with the four labels, in the order
 * the click switch depends on.
 */
package com.zenrilix.bjsygz.ui.services.doctorhistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.SampleRecyclerAdapter;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.view.TitleLayout.TitleLayout;

import java.util.ArrayList;
import java.util.List;

public class JzlsmxActivity extends MvpActivity {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;

    @BindView(R.id.list)
    LRecyclerView list;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    private SampleRecyclerAdapter<String> adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private List<String> data = new ArrayList<String>();

    /* getIntent  接口需要的参数*/
    private String jzxh;
    /**
     * Read in init from the patient extra; here only its name is used, as the header title.
     */
    private PatientModel patient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sample_ll_activity);
        init();
        initData();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is needed, since the menu is built locally and loads nothing.
        return null;
    }

    private void init() {
        patient = (PatientModel) getIntent().getSerializableExtra("patient");
        jzxh = getIntent().getStringExtra("jzxh");

        initTitleLayoutEvent(titleLayout);
        titleLayout.setTitle(patient.getName() + "");
        initTitleLayoutEvent(titleLayout);
        list.setEmptyView(emptyView);

        // The LRecyclerViewAdapter wrapper is what the list holds and what reports taps; the inner
        // adapter only holds the label strings.
        adapter = new SampleRecyclerAdapter<>(mActivity);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        list.setAdapter(mLRecyclerViewAdapter);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        // Refresh and load-more are off because the four entries are fixed.
        list.setPullRefreshEnabled(false);
        list.setLoadMoreEnabled(false);

        DividerDecoration divider = new DividerDecoration.Builder(mActivity).setHeight(1).setPadding(0).setColorResource(R.color.md_grey_500).build();
        list.addItemDecoration(divider);

        //list点击事件
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The cases follow the order of the entries in initData: 0 is diagnosis, 1 is
                // prescription, 2 is items, 3 is fees. Reordering either side sends taps to the wrong screen.
                switch (position) {
                    case 0:
                        // The diagnosis and fee screens take only jzxh. The prescription screen
                        // also gets a title and mode 1, which makes MzcfActivity query by jzxh,
                        // and the items screen gets a title too.
                        MzzdActivity.goTo(mActivity,jzxh);
                        break;
                    case 1:
                        MzcfActivity.goTo(mActivity,"门诊处方",jzxh,1);
                        break;
                    case 2:
                        MzxmActivity.goTo(mActivity,"门诊项目",jzxh);
                        break;
                    case 3:
                        MzfyActivity.goTo(mActivity,jzxh);
                        break;
                }
            }
        });

        //初始化适配器
        adapter.setOnBindViewHolderListener(new SampleRecyclerAdapter.OnBindViewHolderListener<String>() {
            @Override
            public void onBindView(String s, SampleRecyclerAdapter.SampleHolder holder) {
                // Each row's text is its label string, with an empty second argument.
                holder.setTitle(s, "");
            }
        });

    }

    /**
     * Labels are appended, not replaced, so this relies on running only once, from onCreate.
     */
    private void initData() {
        data.add("门诊诊断");
        data.add("门诊处方");
        data.add("门诊项目");
        data.add("门诊费用");
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.empty_text)
    public void refresh() {
    }

    /**
     * Starts the screen for one visit: patient is stored as a Serializable extra and read back
     * under the same key in init, together with jzxh.
     */
    public static void goTo(Context context, PatientModel patient, String jzxh) {
        Intent intent = new Intent(context, JzlsmxActivity.class);
        intent.putExtra("patient", patient);
        intent.putExtra("jzxh",jzxh);
        context.startActivity(intent);
    }
}
