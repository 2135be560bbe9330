/*
 * Shows a settlement list screen whose two radio tabs each fill one shared MzjsAdapter with four
 * placeholder rows. onCreate inflates the layout, binds the views and calls init. init sets the
 * title, attaches the adapter to the ListView and registers the tab listener before checking the
 * left tab, so the first rows appear without a tap. showLoading and hideLoading manage a single
 * spinner dialog that is created lazily.
 */
package com.zenrilix.bjsygz.ui.home.settlement;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.MzjsAdapter;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.settlement.MzjsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门诊结算
 */
public class MzjsActivity extends MvpActivity implements MzjsView {

    @BindView(R.id.radio_left)
    RadioButton radioLeft;
    @BindView(R.id.radio_right)
    RadioButton radioRight;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Row list for the left tab, where each entry maps a column key to its text. It is cleared and
     * refilled on every selection of that tab, so repeated taps still hand the adapter exactly
     * four rows.
     */
    private List<Map<String, Object>> data = new ArrayList<>();
    /**
     * Row list for the right tab, refilled the same way; because it is kept apart from data,
     * filling one tab never clears the other tab's list.
     */
    private List<Map<String, Object>> data2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_mzjs);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initTitle("门诊结算");
        final MzjsAdapter mzjsAdapter = new MzjsAdapter(mActivity);
        listview.setAdapter(mzjsAdapter);

        // 切换标签时填充示例数据
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_left: {
                        data.clear();
                        for (int i = 0; i < 4; i++) {
                            Map<String, Object> map = new HashMap<String, Object>();
                            map.put("name", "测试用户");
                            map.put("id", "测试用户");
                            map.put("type", "测试用户");
                            map.put("doctor", "测试用户");
                            map.put("money", "测试用户");
                            map.put("date", "测试用户");
                            // The only value that differs between the tabs is "0" here and "1" on
                            // the right tab; every other key carries the same placeholder text.
                            map.put("enabled", "0");
                            data.add(map);
                        }
                        mzjsAdapter.addData(data);
                        mzjsAdapter.notifyDataSetChanged();

                        break;
                    }
                    case R.id.radio_right: {
                        data2.clear();
                        for (int i = 0; i < 4; i++) {
                            Map<String, Object> map = new HashMap<String, Object>();
                            map.put("name", "测试用户");
                            map.put("id", "测试用户");
                            map.put("type", "测试用户");
                            map.put("doctor", "测试用户");
                            map.put("money", "测试用户");
                            map.put("date", "测试用户");
                            map.put("enabled", "1");
                            data2.add(map);
                        }
                        mzjsAdapter.addData(data2);
                        mzjsAdapter.notifyDataSetChanged();

                        break;
                    }
                }
            }
        });
        // This must come after the listener is set: checking the button fires onCheckedChanged
        // with R.id.radio_left, which loads the initial rows.
        radioLeft.setChecked(true);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void showLoading(String msg) {
        // The dialog is created on first use and reused afterwards, with only its message changing
        // per call.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Checking isShowing lets this be called when nothing was ever shown or the dialog is
        // already gone.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
