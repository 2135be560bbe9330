/*
 * A variant of the bound-patient list that only returns a choice: the adapter's row callback,
 * onDeleteClick, builds a PatientModel from the chosen position and finishes with it as the
 * RESULT_OK extra "patientModel". The goTo overload that takes a request code checks for a saved
 * token and then uses startActivityForResult, so the caller can receive that patient in
 * onActivityResult. Each resume reloads rows by the "type" extra and updates the count text. The
 * add button opens BindUserAddActivity with the ALL type while fewer than five patients are bound.
 */
package com.zenrilix.bjsygz.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.ChoosePatientNewAdapter;
import com.zenrilix.bjsygz.adapter.interfaces.Interfacecallback;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.ui.SiginAndSignup.SigninActivity;
import com.zenrilix.bjsygz.ui.more.BindUserAddActivity;
import com.zenrilix.utils.AppCfg;
import com.zenrilix.utils.T;
import com.zenrilix.view.TitleLayout.TitleLayout;
import com.zenrilix.view.TitleLayout.TitleLayoutClickListener;

import org.apache.commons.lang3.StringUtils;

public class ChoosePatientNewActivity2 extends MvpActivity implements Interfacecallback.OnListViewDeleteClickListener {
    @BindView(R.id.listview_binduser)
    ListView listviewBinduser;
    @BindView(R.id.add_user)
    LinearLayout addUser;
    @BindView(R.id.tv_patient_number)
    TextView tvPatientNumber;
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    private ChoosePatientNewAdapter adapter;
    private PatientModel patient;
    private Integer type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_choose_patient_new);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        initData();
        super.onResume();
    }

    private void init() {
        titleLayout.setTitle(getResources().getString(R.string.common_choose_patient_title));
        // Both left title actions close the screen; the right ones do nothing.
        titleLayout.setTitleLayoutClickListener(new TitleLayoutClickListener() {
            @Override
            public void onLtClick(View view) {
                mActivity.finish();
            }

            @Override
            public void onLbClick(View view) {
                mActivity.finish();
            }

            @Override
            public void onRtClick(View view) {

            }

            @Override
            public void onRbClick(View view) {

            }
        });

        // The activity is passed as the adapter's callback, so row actions arrive in
        // onDeleteClick.
        adapter = new ChoosePatientNewAdapter(mActivity, this);
        listviewBinduser.setAdapter(adapter);
    }

    private void initData() {
        // A missing "type" defaults to 0, which loads all bound patients.
        type = getIntent().getIntExtra("type", 0);
        if (adapter != null) {
            if (type == 0) {
                adapter.addData(DBManager.getInstance(mActivity).getBindUserList());
            } else {
                adapter.addData(DBManager.getInstance(mActivity).getBindUserListByType(type));
            }
            adapter.notifyDataSetChanged();
        }
        // Shows the adapter's list size after loading; with three rows the text reports three
        // patients.
        tvPatientNumber.setText("您已添加" + adapter.getData().size() + "位就诊人，点击可查看详情");
    }

    @OnClick(R.id.add_user)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_user:
                // The limit counts every bound patient regardless of type, and the add screen
                // always gets the ALL type here.
                if (DBManager.getInstance(mActivity).getBindUserList().size() >= 5) {
                    T.showShort(mActivity, "一个账号只能绑定五个就诊人");
                } else {
                    BindUserAddActivity.goTo4Ret(mActivity, BindUserAddActivity.STATE_NORMAL, BindUserAddActivity.Type.ALL);
                }
                break;
        }
    }

    /**
     * Neither of these overloads sets "type", so the list shows every bound patient; because they
     * use startActivity, no result reaches the caller.
     */
    public static void goTo(Activity context, boolean freshDb) {
        Intent intent = new Intent(context, ChoosePatientNewActivity2.class);
        intent.putExtra("freshDb", freshDb);
        context.startActivity(intent);
    }

    public static void goTo(Activity context) {
        Intent intent = new Intent(context, ChoosePatientNewActivity2.class);
        context.startActivity(intent);
    }

    // 列表项回调：将所选就诊人作为结果返回
    @Override
    public void onDeleteClick(View view, int position) {

        // The position indexes the adapter's current data, so it has to match the list loaded by
        // the most recent initData.
        patient = new PatientModel();
        patient.setId(adapter.getData().get(position).getId());
        patient.setBrid(adapter.getData().get(position).getBrid());
        patient.setBindNum(adapter.getData().get(position).getBindNum());
        patient.setBindType(adapter.getData().get(position).getBindType());
        patient.setCardTypeCode(adapter.getData().get(position).getCardTypeCode() + "");
        patient.setName(adapter.getData().get(position).getName());
        patient.setPhone(adapter.getData().get(position).getPhone());
        patient.setSfzh(adapter.getData().get(position).getSfzh());
        patient.setStatus(adapter.getData().get(position).getStatus());
        patient.setUserId(adapter.getData().get(position).getUserId());

        Intent intent = new Intent();
        intent.putExtra("patientModel", patient);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * After the token check, the extras carry the class and the type, with a null type stored as
     * 0, and the request code goes to startActivityForResult so the caller is matched with the
     * "patientModel" result.
     */
    public static void goTo(Activity context, Class<?> clazz, Bundle bundle, final Integer type, int code) {

        if (StringUtils.isBlank(AppCfg.getInstatce(context).getString("token", ""))) {
            SigninActivity.goTo4Ret(context, 1);
        } else {
            Intent intent = new Intent();

            if (bundle == null) {
                bundle = new Bundle();
            }

            //  int数据库 0.全部,1.门诊,2.住院
            intent.setClass(context, ChoosePatientNewActivity2.class);
            bundle.putSerializable("class", clazz);
            bundle.putInt("type", type == null ? 0 : type);
            intent.putExtras(bundle);
            context.startActivityForResult(intent, code);
        }
    }
}
