/*
 * Lets the user pick a department, then a sub-department, and then opens the schedule list that
 * matches the registration kind. The intent's type ("1", "2" or "3") sets the title and the
 * department request, and regType is passed on. On success the presenter fills deptList and the
 * first department row is clicked automatically, which asks the presenter to fill subList for that
 * department. A tapped sub-department may first show its "remind" text in a dialog; confirming
 * sets remindConfirmed and re-enters onItemClick so the next screen opens.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.YyghDeptAdapter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.YyghModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghNeedModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghPresenter;
import com.zenrilix.bjsygz.mvp.home.order.YyghView;
import com.zenrilix.view.TitleLayout.TitleLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class YyghActivity extends MvpActivity<YyghPresenter> implements YyghView {

    @BindView(R.id.listview_dept)
    ListView mListviewDept;
    @BindView(R.id.listview_subdept)
    ListView mListviewSubdept;
    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;

    /**
     * Holds "1", "2" or "3" from the intent; any other value gets no title, no request and no
     * navigation.
     */
    private String type;
    /**
     * Only used here to choose between the Normal and non-Normal list screens; it is forwarded
     * unchanged to the presenter and to the next screen.
     */
    private String regType;
    /**
     * One-shot flag. The dialog's confirm button sets it, and the next pass through onItemClick
     * clears it, so the reminder shows again on a later tap.
     */
    private boolean remindConfirmed;
    /**
     * Created lazily on the first showLoading and reused after that.
     */
    private ProgressDialog mProgressDialog;

    private YyghDeptAdapter deptAdapter;
    private SimpleAdapter subAdapter;

    /**
     * Shared with the adapters. The presenter fills these lists in place and the adapters are then
     * notified, so they must not be replaced with new list objects.
     */
    private List<Map<String, Object>> deptList = new ArrayList<>();
    private List<Map<String, Object>> subList = new ArrayList<>();
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_yygh);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        type = getIntent().getStringExtra("type");
        regType = getIntent().getStringExtra("regType");

        if ("2".equals(type)) {
            mTitleLayout.setTitle("预约挂号");
        } else if ("1".equals(type)) {
            mTitleLayout.setTitle("当日挂号");
        } else if("3".equals(type)){
            mTitleLayout.setTitle("预约缴费");
        }

        initTitleLayoutEvent(mTitleLayout);

        deptAdapter = new YyghDeptAdapter(mActivity, deptList);
        mListviewDept.setAdapter(deptAdapter);

        // Shows each sub-department map's "subTitle" value in tv_subdeptname.
        subAdapter = new SimpleAdapter(mActivity, subList, R.layout.home_item_yygh_subdept, new String[]{"subTitle"}, new int[]{R.id.tv_subdeptname});
        mListviewSubdept.setAdapter(subAdapter);

        // Type "3" requests departments as type "2"; types "1" and "2" pass their own value. All
        // three pass regType and 0.
        if ("3".equals(type)) {
            mvpPresenter.getDepartments("2", regType, 0);
        } else if ("1".equals(type)) {
            mvpPresenter.getDepartments(type, regType, 0);
        } else if ("2".equals(type)) {
            mvpPresenter.getDepartments(type, regType, 0);
        }

        mListviewDept.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cleared first so getSubDept replaces the rows instead of appending to those of
                // the previous department; the department is chosen by the tapped row's
                // "deptTitle".
                subList.clear();
                mvpPresenter.getSubDept(subList, deptList.get(position).get("deptTitle").toString());
                subAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnItemClick(R.id.listview_subdept)
    public void onItemClick(int position) {

        // A non-empty "remind" shows a dialog first. Confirming comes back here and opens the same
        // screen as a sub-department without one.
        if (!remindConfirmed && subList.get(position).get("remind") != null && !"".equals(subList.get(position).get("remind").toString())) {
            showDialog(subList.get(position).get("remind").toString(), position);
        } else {
            // Reset before navigating so the flag covers only this one confirmed tap.
            remindConfirmed = false;
            if ("2".equals(type)) { // 预约挂号
                // regType "1" or "3" opens YyghListNormalActivity; any other regType opens
                // YyghListActivity, with the same extras in both cases.
                if ("1".equals(regType) || "3".equals(regType)) {
                    Intent intent = new Intent(mActivity, YyghListNormalActivity.class);
                    // Each map needs non-null "ksmc", "ksdm" and "deptRule" values, since toString
                    // is called on them.
                    intent.putExtra("ksmc", subList.get(position).get("ksmc").toString());
                    intent.putExtra("ksdm", subList.get(position).get("ksdm").toString());
                    intent.putExtra("deptRule", subList.get(position).get("deptRule").toString());
                    intent.putExtra("type", type);
                    intent.putExtra("regType", regType);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, YyghListActivity.class);
                    intent.putExtra("ksmc", subList.get(position).get("ksmc").toString());
                    intent.putExtra("ksdm", subList.get(position).get("ksdm").toString());
                    intent.putExtra("deptRule", subList.get(position).get("deptRule").toString());
                    intent.putExtra("type", type);
                    intent.putExtra("regType", regType);
                    startActivity(intent);
                }

            } else if ("1".equals(type)) { // 当日挂号

                // Same regType split as for type "2", but to the Drgh list screens.
                if ("1".equals(regType) || "3".equals(regType)) {

                    Intent intent = new Intent(mActivity, DrghListNormalActivity.class);
                    intent.putExtra("ksmc", subList.get(position).get("ksmc").toString());
                    intent.putExtra("ksdm", subList.get(position).get("ksdm").toString());
                    intent.putExtra("deptRule", subList.get(position).get("deptRule").toString());
                    intent.putExtra("type", type);
                    intent.putExtra("regType", regType);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, DrghListActivity.class);
                    intent.putExtra("ksmc", subList.get(position).get("ksmc").toString());
                    intent.putExtra("ksdm", subList.get(position).get("ksdm").toString());
                    intent.putExtra("deptRule", subList.get(position).get("deptRule").toString());
                    intent.putExtra("type", type);
                    intent.putExtra("regType", regType);
                    startActivity(intent);
                }

            } else if("3".equals(type)) { // 预约缴费
                // This path sends only the department name and code, without deptRule, type or
                // regType.
                Intent intent = new Intent(mActivity, YyghListActivity.class);
                intent.putExtra("ksmc", subList.get(position).get("ksmc").toString());
                intent.putExtra("ksdm", subList.get(position).get("ksdm").toString());
                startActivity(intent);
            }
        }
    }

    @Override
    protected YyghPresenter createPresenter() {
        return new YyghPresenter(this);
    }

    @Override
    public void showLoading(String text) {

        // The dialog is built once; later calls only change the message and show it again.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(text);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    @Override
    public void getDpSuccess(YyghModel yyghModel) {
        // The model argument is not read here; the presenter copies the departments into deptList.
        mvpPresenter.getDept(deptList);
        deptAdapter.notifyDataSetChanged();

        // Posted so it runs after the ListView lays out its rows; the child check skips an empty
        // list. The click goes through the listener set in init, which loads sub-departments for
        // the first row.
        mListviewDept.post(new Runnable() {
            @Override
            public void run() {
                if (mListviewDept.getChildCount() > 0) {
                    mListviewDept.performItemClick(mListviewDept.getChildAt(0), 0, mListviewDept.getItemIdAtPosition(0));
                }
            }
        });
    }

    @Override
    public void getDpFailed(String msg) {
    }

    @Override
    public void getAllPeoridDept(YyghNeedModel model) {
        // Only a ret of "1" adds entries. They are appended without clearing, so repeated calls
        // accumulate.
        if ("1".equals(model.getRet())) {
            for (int i = 0; i < model.getData().getList().size(); i++) {
                list.add(model.getData().getList().get(i));
            }
        }
    }

    /**
     * position is final so the button listener can read it.
     */
    private void showDialog(String message, final int position) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);

        dialog.setIcon(R.mipmap.ic_launcher);
        dialog.setTitle("提示").setMessage(message);

        // There is no negative button, so closing the dialog any other way leaves remindConfirmed
        // false and opens nothing.
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
                // Set before the call so that onItemClick skips the reminder check for this
                // position.
                remindConfirmed = true;
                onItemClick(position);
            }
        });

        dialog.show();
    }
}
