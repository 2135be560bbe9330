/*
 * Lists the patients bound to the account and lets the user add one or unbind the row they have
 * checked. Each resume asks the presenter to fetch the list from the server. getBindUserSuccess
 * replaces the local BindUserEntity table with that list and then refills the adapter from the
 * presenter's getBindUserList. Tapping a row marks it checked and enables the delete button, which
 * asks for confirmation and then calls unBindUser with the row's id. unbindSuccess and
 * getDataSuccess remove the matching local record, and unbindSuccess also refreshes the list.
 */
package com.zenrilix.bjsygz.ui.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.BindUserManagerAdapter;
import com.zenrilix.bjsygz.db.BindUserEntity;
import com.zenrilix.bjsygz.db.BindUserEntityDao;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.db.DaoSession;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.more.BindListModel;
import com.zenrilix.bjsygz.mvp.more.BindUserManagerPresenter;
import com.zenrilix.bjsygz.mvp.more.BindUserManagerView;
import com.zenrilix.utils.T;
import com.zenrilix.view.MSGDialog;

public class BindUserManagerActivity extends MvpActivity<BindUserManagerPresenter> implements BindUserManagerView {
    @BindView(R.id.listview_binduser)
    ListView listviewBinduser;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.add_user)
    TextView addUser;
    /**
     * Created in init; initData checks it for null so that a server reply arriving before init
     * does not touch a missing adapter.
     */
    private BindUserManagerAdapter adapter;
    /**
     * Id of the patient being unbound; it is set when Yes is pressed, and getDataSuccess reads it
     * to pick which local record to delete.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_activity_bind_user_manager);
        ButterKnife.bind(this);
        // init must run after ButterKnife.bind because it uses listviewBinduser, which is null
        // until binding.
        init();
    }

    /**
     * Fetching on every resume is what brings in a patient added on the add screen once the user
     * comes back here.
     */
    @Override
    protected void onResume() {
        //本地绑定人信息写入数据库
        mvpPresenter.getBindUserListFromServer();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    private void init() {
        initTitle("就诊人管理");
        adapter = new BindUserManagerAdapter(mActivity);
        listviewBinduser.setAdapter(adapter);
    }

    /**
     * 更新listview内容
     */
    private void initData() {
        if (adapter != null) {
            // The adapter is filled from the presenter's local list, so it shows whatever the
            // database held after the last rewrite.
            adapter.addData(mvpPresenter.getBindUserList(mActivity));
            adapter.notifyDataSetChanged();
            // Delete stays disabled when there are no patients or when no row is checked; for
            // example, after the only patient is unbound the size is 0, so the button turns off.
            if (mvpPresenter.getBindUserList(mActivity).size() == 0||adapter.getChecked() <= -1) {
                btnDelete.setEnabled(false);
            } else {
                btnDelete.setEnabled(true);
            }
        }
    }

    @OnItemClick(R.id.listview_binduser)
    public void onItemClick(int position) {
        adapter.setChecked(position);
        adapter.notifyDataSetChanged();
        // A checked index of -1 or less means no selection, so only a real row enables delete.
        if (adapter.getChecked() > -1) {
            btnDelete.setEnabled(true);
        }
    }

    @Override
    protected BindUserManagerPresenter createPresenter() {
        return new BindUserManagerPresenter(this);
    }

    @Override
    public void getDataSuccess(String msg) {
        toastShow(msg);
        //本地数据操作
        DaoSession daoSession = DBManager.getInstance(mActivity).getDaoSession();
        BindUserEntityDao bindUserEntityDao = daoSession.getBindUserEntityDao();

        // Reads every local record and deletes each one whose id, as a string, equals the stored
        // id; string comparison is needed because id is kept as a String.
        List<BindUserEntity> entityList = bindUserEntityDao.queryBuilder().list();
        for (BindUserEntity temp : entityList) {
            if (id.equals(String.valueOf(temp.getId()))) {
                bindUserEntityDao.delete(temp);
            }
        }
    }

    @Override
    public void getDataFailed(String msg) {
        toastShow(msg);
    }

    @Override
    public void showLoading(String msg) {
        showProgress(msg);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }


    @OnClick({R.id.add_user,R.id.btn_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_user:
                // Caps the list at five patients. With 5 rows, getCount is 5, which is at least 5,
                // so a message is shown; with 4 rows the add screen opens with STATE_NORMAL and
                // Type.ALL.
                if (adapter.getCount() >= 5) {
                    T.showShort(mActivity,"一个账号只能绑定五个就诊人");
                } else {
                    BindUserAddActivity.goTo4Ret(mActivity, BindUserAddActivity.STATE_NORMAL, BindUserAddActivity.Type.ALL);
                }
                break;
            case R.id.btn_delete:
                // With no checked row, pressing delete does nothing.
                if (adapter.getChecked() > -1) {
                    final MSGDialog dialog = new MSGDialog(mActivity);

                    dialog.show();
                    dialog.setTitle("提示");
                    dialog.setMessage("确定解绑就诊人?");
                    dialog.setYesOnclickListener(new MSGDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // The id is looked up from the adapter at the checked index only when
                            // Yes is pressed, so the id sent matches the row selected at that
                            // moment.
                            BindUserManagerActivity.this.id = String.valueOf(adapter.getData().get(adapter.getChecked()).getId());
                            mvpPresenter.unBindUser(id);//解绑

                            dialog.dismiss();
                        }
                    });
                    dialog.setNoOnclickListener(new MSGDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            dialog.dismiss();
                        }
                    });

                }
                break;
        }
    }

    @Override
    public void getBindUserSuccess(BindListModel model) {
        //本地数据操作
        DaoSession daoSession = DBManager.getInstance(getApplicationContext()).getDaoSession();
        BindUserEntityDao bindUserEntityDao = daoSession.getBindUserEntityDao();
        //刷新本地数据
        bindUserEntityDao.deleteAll();
        for (BindUserEntity entity : model.getData().getList()) {
            DBManager.getInstance(getApplicationContext()).insertBindUser(entity);
        }
        // Reloads the adapter only after the table has been rewritten, so the list and the
        // delete-button state reflect the new data.
        initData();
    }

    @Override
    public void unbindSuccess(String id) {
        //本地数据操作
        DaoSession daoSession = DBManager.getInstance(getApplicationContext()).getDaoSession();
        BindUserEntityDao bindUserEntityDao = daoSession.getBindUserEntityDao();
        // Finds the single record whose Id equals the unbound id and deletes it before the list is
        // refreshed.
        BindUserEntity entity = bindUserEntityDao.queryBuilder().where(BindUserEntityDao.Properties.Id.eq(id)).build().unique();
        bindUserEntityDao.delete(entity);
        //listview更新
        initData();
    }

    /**
     * Puts a boolean under the key "freshDb" into the intent that starts this screen.
     */
    public static void goTo(Activity context, boolean freshDb) {
        Intent intent = new Intent(context, BindUserManagerActivity.class);
        intent.putExtra("freshDb", freshDb);
        context.startActivity(intent);
    }

    /**
     * Starts this screen with no extras.
     */
    public static void goTo(Activity context) {
        Intent intent = new Intent(context, BindUserManagerActivity.class);
        context.startActivity(intent);
    }
}
