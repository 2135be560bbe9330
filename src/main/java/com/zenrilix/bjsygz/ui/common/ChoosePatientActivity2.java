/*
 * Shows the locally stored bound patients, either all of them or only those of the type passed in
 * the "type" extra. The user checks one row, and that row is handed back to the caller as a
 * PatientModel through setResult. goTo is the entry point: with no stored token it opens sign-in
 * instead, otherwise it starts this screen for a result. The list is reloaded in onResume, so
 * patients added on the add screen show up when the user returns. onItemClick is the only place
 * that fills patient and enables the choose button, so a row must be checked before choosing is
 * useful.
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
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.BindUserManagerAdapter;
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
 * 选择绑定就诊人
 */
public class ChoosePatientActivity2 extends MvpActivity {

    @BindView(R.id.listview_binduser)
    ListView listviewBinduser;
    @BindView(R.id.btn_choose)
    Button btnChoose;
    @BindView(R.id.add_user)
    TextView addUser;
    private BindUserManagerAdapter adapter;

    /**
     * Snapshot of the checked row. It stays null until a row is checked and is replaced on every
     * later check.
     */
    private PatientModel patient;
    public static final String PATIENT = "patient";
    /**
     * Filter read from the launching intent on each resume. 0, which is also the default when the
     * extra is absent, means no filter.
     */
    private Integer type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_choose_patient);
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        initTitle(getResources().getString(R.string.common_choose_patient_title));
        adapter = new BindUserManagerAdapter(mActivity);
        listviewBinduser.setAdapter(adapter);
    }

    private void initData() {
        type = getIntent().getIntExtra("type", 0);
        if (adapter != null) {
            // Type 0 loads every bound patient. Any other value, for example 1, asks the database
            // for only the patients of that type.
            if(type==0){
                adapter.addData(DBManager.getInstance(mActivity).getBindUserList());
            }else {
                adapter.addData(DBManager.getInstance(mActivity).getBindUserListByType(type));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        initData();
        super.onResume();
    }

    @OnItemClick(R.id.listview_binduser)
    void onItemClick(int position) {
        adapter.setChecked(position);
        adapter.notifyDataSetChanged();
        // The adapter reports -1 when no row is checked. In that case patient and the button keep
        // their previous state.
        if (adapter.getChecked() > -1) {
            btnChoose.setEnabled(true);
            patient = new PatientModel();
            patient.setId(adapter.getData().get(adapter.getChecked()).getId());
            patient.setBrid(adapter.getData().get(adapter.getChecked()).getBrid());
            patient.setBindNum(adapter.getData().get(adapter.getChecked()).getBindNum());
            patient.setBindType(adapter.getData().get(adapter.getChecked()).getBindType());
            // The card type code is turned into text by appending an empty string.
            patient.setCardTypeCode(adapter.getData().get(adapter.getChecked()).getCardTypeCode() + "");
            patient.setName(adapter.getData().get(adapter.getChecked()).getName());
            patient.setPhone(adapter.getData().get(adapter.getChecked()).getPhone());
            patient.setSfzh(adapter.getData().get(adapter.getChecked()).getSfzh());
            patient.setStatus(adapter.getData().get(adapter.getChecked()).getStatus());
            patient.setUserId(adapter.getData().get(adapter.getChecked()).getUserId());
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter: this screen reads the database directly.
        return null;
    }

    @OnClick({R.id.btn_choose, R.id.add_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_choose:
                Intent intent = new Intent();
                // Holds null if no row has been checked yet.
                intent.putExtra("patientModel", patient);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.add_user:
                // The limit counts every bound patient, not only the rows of this type.
                if (DBManager.getInstance(mActivity).getBindUserList().size() >= 5) {
                    T.showShort(mActivity, "一个账号只能绑定五个就诊人");
                    return;
                }
                // Opens the add screen in the normal state for all patient types. A newly added
                // patient appears through the reload in onResume.
                BindUserAddActivity.goTo4Ret(mActivity, BindUserAddActivity.STATE_NORMAL, BindUserAddActivity.Type.ALL);
                break;

        }
    }

    /**
     * The caller's request code result is passed straight to startActivityForResult, so the caller
     * matches it in onActivityResult. A blank or missing token routes to sign-in with code 1
     * instead. The given bundle, or a new one when null, gains "class" and "type". A null type
     * becomes 0, which initData reads back as show all.
     */
    public static void goTo(Activity context, Class<?> clazz, Bundle bundle, Integer type, int result) {
        if (StringUtils.isBlank(AppCfg.getInstatce(context).getString("token", ""))) {
            SigninActivity.goTo4Ret(context, 1);
        } else {
            Intent intent = new Intent();
            if (bundle == null) {
                bundle = new Bundle();
            }
            intent.setClass(context, ChoosePatientActivity2.class);
            bundle.putSerializable("class", clazz);
            bundle.putInt("type",type==null?0:type);
            intent.putExtras(bundle);
            context.startActivityForResult(intent, result);
        }
    }
}
