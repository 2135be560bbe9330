/*
 * Lists the bound patients, filtered by the "type" extra. On confirm, it forwards the checked
 * patient to a target activity named by the "class" extra instead of returning a result. goTo
 * decides the route: no token opens sign-in, and no bound patient of the requested type shows a
 * dialog offering the bind screen. Otherwise goTo opens this screen. The extras bundle travels
 * along the whole path, so values the caller put into it reach the target together with "class",
 * "type" and the chosen patient.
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
import com.zenrilix.bjsygz.ui.home.order.OrderRecordHaveNoCardActivity;
import com.zenrilix.bjsygz.ui.more.BindUserAddActivity;
import com.zenrilix.utils.AppCfg;
import com.zenrilix.view.MSGDialog;

import org.apache.commons.lang3.StringUtils;

/**
 * 就诊人选择（启动就诊人绑定功能）
 */
public class ChoosePatientActivity3 extends MvpActivity {

    @BindView(R.id.listview_binduser)
    ListView listviewBinduser;
    @BindView(R.id.btn_choose)
    Button btnChoose;
    @BindView(R.id.add_user)
    TextView addUser;
    @BindView(R.id.tv_have_no_card)
    TextView tvHaveNoCard;

    private BindUserManagerAdapter adapter;

    /**
     * Snapshot of the checked row, stored under the PATIENT key when forwarding. It is null until
     * a row is checked.
     */
    private PatientModel patient;
    public static final String PATIENT = "patient";
    private Integer type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_choose_patient3);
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
            // Type 0, which is the default when no extra is given, shows all bound patients. Any
            // other value filters by that type.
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
        // The adapter returns -1 when nothing is checked. In that case patient and the button are
        // left as they were.
        if (adapter.getChecked() > -1) {
            btnChoose.setEnabled(true);
            patient = new PatientModel();
            patient.setId(adapter.getData().get(adapter.getChecked()).getId());
            patient.setBrid(adapter.getData().get(adapter.getChecked()).getBrid());
            patient.setBindNum(adapter.getData().get(adapter.getChecked()).getBindNum());
            patient.setBindType(adapter.getData().get(adapter.getChecked()).getBindType());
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
        // There is no presenter: the list comes straight from the database.
        return null;
    }

    @OnClick({R.id.btn_choose, R.id.add_user, R.id.tv_have_no_card})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_choose:
                // The target class was stored by goTo. The intent's own extras bundle is then
                // extended with the patient and passed on, so the caller's values, "class" and
                // "type" all reach the target. This screen is not finished, so pressing back
                // returns here.
                Class<?> clazz = (Class<?>) getIntent().getExtras().get("class");
                Bundle bundle = getIntent().getExtras();
                bundle.putSerializable(PATIENT, patient);
                Intent intent = new Intent(this, clazz);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.add_user:
                // Opens the add screen in the normal state for all types. The new patient appears
                // through the reload in onResume.
                BindUserAddActivity.goTo4Ret(mActivity, BindUserAddActivity.STATE_NORMAL, BindUserAddActivity.Type.ALL);
                break;
            case R.id.tv_have_no_card:
                // Opens the no-card screen without passing on any of this flow's extras.
                Intent noCardIntent = new Intent(mActivity, OrderRecordHaveNoCardActivity.class);
                startActivity(noCardIntent);
                break;
        }
    }

    /**
     * Starts its activities without a request code. With no token, it opens sign-in with code 1.
     * With a token, it counts the bound patients of the given type: a count of zero leads to the
     * bind dialog, and any other count opens this screen.
     */
    public static void goTo(final Activity context, final Class<?> clazz, Bundle bundle, final Integer type) {
        if (StringUtils.isBlank(AppCfg.getInstatce(context).getString("token", ""))) {
            SigninActivity.goTo4Ret(context, 1);
        } else {
            Intent intent = new Intent();
            if (bundle == null) {
                bundle = new Bundle();
            }
            if (DBManager.getInstance(context).getBindUserNobyType(type) == 0) {//未绑定就诊人时 执行
                final MSGDialog dialog = new MSGDialog(context);
                dialog.show();
                dialog.setTitle("提示");
                dialog.setMessage("您未绑定就诊人，是否前去绑定？");
                final Bundle finalBundle = bundle;
                dialog.setYesOnclickListener(new MSGDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        finalBundle.putInt("state", BindUserAddActivity.STATE_EMPTY_NO_BACK);
                        finalBundle.putSerializable("class", clazz);//把目标类传入到就诊人绑定页面
                        // The int type is mapped to the bind screen's enum: null gives ALL, 1
                        // gives MZ, 2 gives ZY, and any other value such as 3 gives ALL. Here
                        // "type" holds an enum, whereas the direct branch below stores an int
                        // under the same key.
                        if (type == null) {
                            finalBundle.putSerializable("type", BindUserAddActivity.Type.ALL);
                        } else if (type == 1) {
                            finalBundle.putSerializable("type", BindUserAddActivity.Type.MZ);
                        } else if (type == 2) {
                            finalBundle.putSerializable("type", BindUserAddActivity.Type.ZY);
                        } else {
                            finalBundle.putSerializable("type", BindUserAddActivity.Type.ALL);
                        }
                        // The intent created before the dialog is reused here. It is started only
                        // when the user says yes, and the dialog is dismissed afterwards.
                        intent.setClass(context, BindUserAddActivity.class);
                        intent.putExtras(finalBundle);
                        context.startActivity(intent);
                        dialog.dismiss();
                    }
                });
                dialog.setNoOnclickListener(new MSGDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        // Choosing no only closes the dialog. Nothing is started, so the user
                        // stays on the calling screen.
                        dialog.dismiss();
                    }
                });
            } else {
                intent.setClass(context, ChoosePatientActivity3.class);
                bundle.putSerializable("class", clazz);
                // A null type is stored as 0, which initData treats as showing every patient.
                bundle.putInt("type", type == null ? 0 : type);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }

        }
    }
}
