/*
 * Shows the account's bound patients from the local database and acts on a tapped row according to
 * the "class" extra. With no class it returns the patient as a result; with BaseWebActivity2 it
 * opens a web page for that patient's id; with any other class it starts that activity carrying
 * the patient. The goTo overload that takes a class and type checks for a saved token and
 * otherwise starts this screen with those extras. onResume reloads rows filtered by "type", and
 * the add button opens BindUserAddActivity while fewer than five patients are bound.
 */
package com.zenrilix.bjsygz.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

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
import com.zenrilix.utils.L;
import com.zenrilix.utils.T;

import org.apache.commons.lang3.StringUtils;

public class ChoosePatientNewActivity extends MvpActivity implements Interfacecallback.OnListViewDeleteClickListener {

    public static final String PATIENT = "patient";
    @BindView(R.id.listview_binduser)
    ListView listviewBinduser;
    @BindView(R.id.add_user)
    LinearLayout addUser;
    private ChoosePatientNewAdapter adapter;
    private PatientModel patient;
    /**
     * Set from the "type" extra on each resume; onClick also uses it to choose the type passed to
     * BindUserAddActivity.
     */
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
        initTitle(getResources().getString(R.string.common_choose_patient_title));

        adapter = new ChoosePatientNewAdapter(mActivity, this);
        listviewBinduser.setAdapter(adapter);
        // Each tap copies the row at that position into a new PatientModel before the destination
        // is chosen.
        listviewBinduser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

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

                Class<?> clazz = (Class<?>) getIntent().getSerializableExtra("class");
                L.i("class", String.valueOf(clazz));

                if (clazz == null) {
                    // Opened without a target: the chosen patient goes back to the caller.
                    Intent intent = new Intent();
                    intent.putExtra("patientModel", patient);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (clazz.equals(BaseWebActivity2.class)) {
                    BaseWebActivity2.goTo(mActivity, "电子就诊卡",
                            "https://203.0.113.10:8081/XhApp//ws/user/txm?id=" + patient.getId());
                } else {
                    // Forwards the incoming extras, including "class" and "type", and adds the
                    // patient under PATIENT.
                    Bundle bundle = getIntent().getExtras();
                    bundle.putSerializable(PATIENT, patient);
                    Intent intent = new Intent(mActivity, clazz);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    private void initData() {
        // A missing extra defaults to 0, so screens opened through the overloads without a type
        // list every bound patient.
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

    @OnClick(R.id.add_user)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_user:
                // The limit counts every bound patient, not only those of the current type, so
                // five bound patients of any type produce only the toast.
                if (DBManager.getInstance(mActivity).getBindUserList().size() >= 5) {
                    T.showShort(mActivity, "一个账号只能绑定五个就诊人");
                } else {
                    // type has already been set by initData in onResume; 1 maps to MZ, 2 to ZY,
                    // and any other value to ALL.
                    if (type == 1) {
                        BindUserAddActivity.goTo4Ret(mActivity, BindUserAddActivity.STATE_NORMAL, BindUserAddActivity.Type.MZ);
                    } else if (type == 2) {
                        BindUserAddActivity.goTo4Ret(mActivity, BindUserAddActivity.STATE_NORMAL, BindUserAddActivity.Type.ZY);
                    } else {
                        BindUserAddActivity.goTo4Ret(mActivity, BindUserAddActivity.STATE_NORMAL, BindUserAddActivity.Type.ALL);
                    }
                }
                break;
        }
    }

    /**
     * Neither of these overloads sets "class" or "type", so the list shows all bound patients and
     * a tapped row takes the clazz == null branch.
     */
    public static void goTo(Activity context, boolean freshDb) {
        Intent intent = new Intent(context, ChoosePatientNewActivity.class);
        intent.putExtra("freshDb", freshDb);
        context.startActivity(intent);
    }

    public static void goTo(Activity context) {
        Intent intent = new Intent(context, ChoosePatientNewActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onDeleteClick(View view, int id) {

    }

    /**
     * A blank saved token sends the user to SigninActivity with request code 1; otherwise this
     * screen starts with the class and type in its extras, and a null type is stored as 0.
     */
    public static void goTo(Activity context, Class<?> clazz, Bundle bundle, final Integer type) {

        if (StringUtils.isBlank(AppCfg.getInstatce(context).getString("token", ""))) {
            SigninActivity.goTo4Ret(context, 1);
        } else {
            Intent intent = new Intent();

            if (bundle == null) {
                bundle = new Bundle();
            }

            //  int数据库 0.全部,1.门诊,2.住院
            intent.setClass(context, ChoosePatientNewActivity.class);
            bundle.putSerializable("class", clazz);
            bundle.putInt("type", type == null ? 0 : type);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
