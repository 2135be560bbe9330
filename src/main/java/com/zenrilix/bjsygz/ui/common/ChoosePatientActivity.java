/*
 * Patient picker: lists the account's bound patients, filtered by the type extra, and lets the
 * user check one. It then opens the destination activity class carried in the intent, passing the
 * original extras plus the chosen patient under PATIENT. goTo opens sign-in instead when no token
 * is stored; otherwise it adds the class and type to the extras. The list is loaded in onResume,
 * and adding is refused once five patients are bound.
 */
package com.zenrilix.bjsygz.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.BindUserManagerAdapter;
import com.zenrilix.bjsygz.db.BindUserEntity;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.ui.SiginAndSignup.SigninActivity;
import com.zenrilix.bjsygz.ui.more.BindUserAddActivity;
import com.zenrilix.utils.AppCfg;
import com.zenrilix.utils.T;

import org.apache.commons.lang3.StringUtils;

/**
 * 选择绑定就诊人，选中后带着原有参数和就诊人进入目标页面
 */
public class ChoosePatientActivity extends MvpActivity {

    public static final String PATIENT = "patient";
    @BindView(R.id.listview_binduser)
    ListView listviewBinduser;
    @BindView(R.id.btn_choose)
    Button btnChoose;
    @BindView(R.id.add_user)
    TextView addUser;
    private BindUserManagerAdapter adapter;
    /**
     * Copied from the checked row in onItemClick; it stays null until a row is checked, which the
     * choose branch tests.
     */
    private PatientModel patient;
    /**
     * Filter read from the extras: 0 means all patients, 1 outpatient and 2 inpatient; it also
     * picks the add screen's type.
     */
    private Integer type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_choose_patient);
        init();
    }

    private void init() {
        initTitle(getResources().getString(R.string.common_choose_patient_title));
        // Stays disabled until a row is checked.
        btnChoose.setEnabled(false);
        adapter = new BindUserManagerAdapter(mActivity);
        listviewBinduser.setAdapter(adapter);
    }

    /**
     * type 0 全部，1 门诊，2 住院
     */
    private void initData() {
        // A missing extra defaults to 0, the same value goTo stores for a null type.
        type = getIntent().getIntExtra("type", 0);
        if (adapter != null) {
            if (type == 0) {
                adapter.addData(DBManager.getInstance(mActivity).getBindUserList());
            } else {
                adapter.addData(DBManager.getInstance(mActivity).getBindUserListByType(type));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        // Loading on every resume, rather than once in onCreate, lets a patient added on the add
        // screen show up on return.
        initData();
        super.onResume();
    }

    @OnItemClick(R.id.listview_binduser)
    void onItemClick(int position) {
        adapter.setChecked(position);
        adapter.notifyDataSetChanged();
        // Only a non-negative checked index builds a patient; the card type code is turned into
        // text by concatenating it with "".
        if (adapter.getChecked() > -1) {
            btnChoose.setEnabled(true);
            BindUserEntity entity = adapter.getData().get(adapter.getChecked());
            patient = new PatientModel();
            patient.setId(entity.getId());
            patient.setBrid(entity.getBrid());
            patient.setBindNum(entity.getBindNum());
            patient.setBindType(entity.getBindType());
            patient.setCardTypeCode(entity.getCardTypeCode() + "");
            patient.setName(entity.getName());
            patient.setPhone(entity.getPhone());
            patient.setSfzh(entity.getSfzh());
            patient.setStatus(entity.getStatus());
            patient.setUserId(entity.getUserId());
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.btn_choose, R.id.add_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_choose:
                if (patient == null) {
                    T.showShort(mActivity, "请选择就诊人");
                    return;
                }
                // The class and type put in by goTo stay in the bundle, so the destination
                // receives them along with PATIENT and whatever the caller passed.
                Class<?> clazz = (Class<?>) getIntent().getExtras().get("class");
                Bundle bundle = getIntent().getExtras();
                bundle.putSerializable(PATIENT, patient);
                Intent intent = new Intent(mActivity, clazz);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.add_user:
                // The limit counts every bound patient regardless of the type filter.
                if (DBManager.getInstance(mActivity).getBindUserList().size() >= 5) {
                    T.showShort(mActivity, "一个账号只能绑定五个就诊人");
                    return;
                }
                // Type 1 maps to MZ and type 2 to ZY; anything else, including 0, maps to ALL.
                if (type != null && type == 1) {
                    BindUserAddActivity.goTo4Ret(mActivity, BindUserAddActivity.STATE_NORMAL, BindUserAddActivity.Type.MZ);
                } else if (type != null && type == 2) {
                    BindUserAddActivity.goTo4Ret(mActivity, BindUserAddActivity.STATE_NORMAL, BindUserAddActivity.Type.ZY);
                } else {
                    BindUserAddActivity.goTo4Ret(mActivity, BindUserAddActivity.STATE_NORMAL, BindUserAddActivity.Type.ALL);
                }
                break;
        }
    }

    /**
     * 未登录时打开登录页面；type 为空时按 0（全部）处理
     */
    public static void goTo(Activity context, Class<?> clazz, Bundle bundle, Integer type) {
        // A blank stored token counts as not signed in, so sign-in opens with request code 1.
        if (StringUtils.isBlank(AppCfg.getInstatce(context).getString("token", ""))) {
            SigninActivity.goTo4Ret(context, 1);
        } else {
            Intent intent = new Intent();
            // A null bundle is replaced so the class and type can still be added.
            if (bundle == null) {
                bundle = new Bundle();
            }
            intent.setClass(context, ChoosePatientActivity.class);
            bundle.putSerializable("class", clazz);
            bundle.putInt("type", type == null ? 0 : type);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
