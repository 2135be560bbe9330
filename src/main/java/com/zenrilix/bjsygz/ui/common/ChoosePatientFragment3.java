/*
 * Lists the signed-in account's bound patients from the local database in a single-choice list,
 * copies the chosen row into a PatientModel and passes it, with the fragment's own arguments, to
 * the activity class given to newInstance. newInstance stores the target class and a type in the
 * arguments, and onCreate reads them back. onViewCreated attaches the adapter, and onResume
 * reloads the rows for that type. The static goTo is a separate entry point: it checks for a saved
 * token and then either sends the user to sign in, offers to bind a patient when none exists for
 * the type, or opens ChoosePatientActivity3.
 */
package com.zenrilix.bjsygz.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.BindUserManagerAdapter;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.ui.SiginAndSignup.SigninActivity;
import com.zenrilix.bjsygz.ui.home.order.OrderRecordHaveNoCardActivity;
import com.zenrilix.bjsygz.ui.more.BindUserAddActivity;
import com.zenrilix.utils.AppCfg;
import com.zenrilix.utils.L;
import com.zenrilix.view.MSGDialog;

import org.apache.commons.lang3.StringUtils;

public class ChoosePatientFragment3 extends MvpFragment {

    /**
     * Key under which the chosen PatientModel is put into the extras handed to the target
     * activity.
     */
    public static final String PATIENT = "patient";
    @BindView(R.id.listview_binduser)
    ListView listviewBinduser;
    @BindView(R.id.btn_choose)
    Button btnChoose;
    @BindView(R.id.add_user)
    TextView addUser;
    /**
     * Inflated root kept across view recreation; onCreateView inflates only while it is still
     * null, so later calls re-bind the same view.
     */
    private View view;
    private BindUserManagerAdapter adapter;
    private PatientModel patient;
    private Class<?> targetClass;
    /**
     * Filter read from the "type" argument: 0 loads every bound patient, and any other value loads
     * only those bound with that type.
     */
    private Integer type;
    Unbinder unbinder;

    /**
     * Both values are stored as Serializable, so onCreate and initData read them back with
     * getSerializable and a cast; the int is boxed to Integer on the way in.
     */
    public static ChoosePatientFragment3 newInstance(Class<?> clazz, int type) {
        ChoosePatientFragment3 fragment = new ChoosePatientFragment3();
        Bundle bundle = new Bundle();
        bundle.putSerializable("class", clazz);
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            targetClass = (Class<?>) getArguments().getSerializable("class");
            // The cast unboxes the stored Integer, so a bundle without a "type" entry throws a
            // NullPointerException here.
            type = (int) getArguments().getSerializable("type");
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.common_activity_choose_patient3,
                    container, false);
        }

        // Binding runs on every onCreateView to match the unbind in onDestroyView, so the bound
        // fields follow the current view lifecycle.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init must come after binding because it sets the adapter on listviewBinduser, which is
        // assigned only by ButterKnife.bind in onCreateView.
        init();
    }

    private void init() {
        adapter = new BindUserManagerAdapter(mActivity);
        listviewBinduser.setAdapter(adapter);
    }

    /**
     * Re-reads the type from the arguments and hands the matching database rows to the adapter;
     * the null check skips loading if init has not yet created the adapter.
     */
    private void initData() {
        type = (int) getArguments().getSerializable("type");
        L.i("type", "" + type);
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
    public void onResume() {
        // Runs on every resume so the list includes patients added in BindUserAddActivity once the
        // user comes back.
        initData();
        super.onResume();
    }

    @OnItemClick(R.id.listview_binduser)
    void onItemClick(int position) {
        // The adapter keeps the selected index; only an index above -1 enables the button and
        // replaces patient.
        adapter.setChecked(position);
        adapter.notifyDataSetChanged();

        if (adapter.getChecked() > -1) {
            btnChoose.setEnabled(true);
            // Copies each field of the selected row into a fresh PatientModel; the card type code
            // becomes a String by concatenation with "".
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
        // No presenter is used; this screen reads DBManager directly.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btn_choose, R.id.add_user, R.id.tv_have_no_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_choose:
                Class<?> clazz = (Class<?>) getArguments().getSerializable("class");
                L.i("clazz", "" +clazz.getName());

                // The fragment's own arguments bundle, which still holds "class" and "type", is
                // reused as the extras, with the patient added under PATIENT.
                Bundle bundle = getArguments();
                bundle.putSerializable(PATIENT, patient);
                Intent intent = new Intent(mActivity, clazz);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.add_user:
                // Opens the add-patient screen with the ALL type, whatever this fragment's type
                // is.
                BindUserAddActivity.goTo4Ret(mActivity, BindUserAddActivity.STATE_NORMAL, BindUserAddActivity.Type.ALL);
                break;
            case R.id.tv_have_no_card:
                Intent noCardIntent = new Intent(mActivity, OrderRecordHaveNoCardActivity.class);
                startActivity(noCardIntent);
                break;
        }
    }

    /**
     * A blank saved token sends the user to SigninActivity with request code 1. Otherwise, the
     * bound-patient count for the given type decides between the bind dialog and
     * ChoosePatientActivity3.
     */
    public static void goTo(Activity context, Class<?> clazz, Bundle bundle, Integer type) {

        if (StringUtils.isBlank(AppCfg.getInstatce(context).getString("token", ""))) {
            SigninActivity.goTo4Ret(context, 1);
        } else {
            Intent intent = new Intent();

            if (bundle == null) {
                bundle = new Bundle();
            }
            // With zero bound patients for this type, a dialog asks whether to bind one; its yes
            // action opens BindUserAddActivity with the extras built below.
            if (DBManager.getInstance(context).getBindUserNobyType(type) == 0) {
                final MSGDialog dialog = new MSGDialog(context);
                dialog.show();
                dialog.setTitle("提示");
                dialog.setMessage("您未绑定就诊人，是否前去绑定？");

                // The bundle parameter is reassigned above when null, so it is not effectively
                // final; this copy lets the anonymous listener use it.
                final Bundle finalBundle = bundle;
                dialog.setYesOnclickListener(new MSGDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        finalBundle.putInt("state", BindUserAddActivity.STATE_EMPTY_NO_BACK);
                        finalBundle.putSerializable("class", clazz);

                        // Maps the integer type to BindUserAddActivity.Type: 1 gives MZ, 2 gives
                        // ZY, and null or any other value gives ALL, so type 3 yields ALL.
                        if (type == null) {
                            finalBundle.putSerializable("type", BindUserAddActivity.Type.ALL);
                        } else {
                            if (type == 1) {
                                finalBundle.putSerializable("type", BindUserAddActivity.Type.MZ);
                            } else if (type == 2) {
                                finalBundle.putSerializable("type", BindUserAddActivity.Type.ZY);
                            } else {
                                finalBundle.putSerializable("type", BindUserAddActivity.Type.ALL);
                            }
                        }
                        intent.setClass(context, BindUserAddActivity.class);
                        intent.putExtras(finalBundle);
                        context.startActivity(intent);

                        dialog.dismiss();
                    }
                });
                dialog.setNoOnclickListener(new MSGDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        dialog.dismiss();
                    }
                });
            } else {
                intent.setClass(context, ChoosePatientActivity3.class);
                bundle.putSerializable("class", clazz);
                // A null type is stored as 0 so the extra is always an int.
                bundle.putInt("type", type == null ? 0 : type);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }
    }
}
