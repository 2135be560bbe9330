/*
 * Newer patient-management screen that keeps the same server-to-database sync as the older one.
 * Each resume fetches the list. getBindUserSuccess shows the count, rewrites the local table and
 * refills the adapter. A row's delete action comes back through onDeleteClick, which confirms the
 * choice and then calls unBindUser. unbindSuccess and getDataSuccess remove the matching local
 * record, and unbindSuccess also refreshes the list. The title bar closes the screen from either
 * left action.
 */
package com.zenrilix.bjsygz.ui.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.BindUserManagerNewAdapter;
import com.zenrilix.bjsygz.adapter.interfaces.Interfacecallback;
import com.zenrilix.bjsygz.db.BindUserEntity;
import com.zenrilix.bjsygz.db.BindUserEntityDao;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.db.DaoSession;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.more.BindListModel;
import com.zenrilix.bjsygz.mvp.more.BindUserManagerPresenter;
import com.zenrilix.bjsygz.mvp.more.BindUserManagerView;
import com.zenrilix.view.MSGDialog;
import com.zenrilix.view.TitleLayout.TitleLayout;
import com.zenrilix.view.TitleLayout.TitleLayoutClickListener;

/**
 * @title:          患者管理
 *
 * Newer patient screen. Each row carries its own delete action, so there is no checked-row
 * state or delete button.
 */
public class BindUserManagerNewActivity extends MvpActivity<BindUserManagerPresenter> implements BindUserManagerView, Interfacecallback.OnListViewDeleteClickListener {
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.listview_binduser)
    ListView listviewBinduser;
    @BindView(R.id.add_user)
    LinearLayout addUser;
    @BindView(R.id.tv_patient_number)
    TextView tvPatientNumber;

    private BindUserManagerNewAdapter adapter;
    /**
     * Id of the patient being unbound; it is set when Yes is pressed and read by getDataSuccess to
     * delete the matching local record.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_activity_bind_user_manager_new);
        ButterKnife.bind(this);
        init();
    }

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
        // The title text comes from a string resource, not a literal.
        titleLayout.setTitle(getResources().getString(R.string.me_patient_management));
        titleLayout.setTitleLayoutClickListener(new TitleLayoutClickListener() {
            @Override
            public void onLtClick(View v) {
                // Both left actions close the screen; the right actions do nothing.
                mActivity.finish();
            }

            @Override
            public void onRtClick(View v) {

            }

            @Override
            public void onLbClick(View v) {
                mActivity.finish();
            }

            @Override
            public void onRbClick(View v) {

            }
        });
        // Passing this registers the activity as the delete listener, so a row's delete action
        // reaches onDeleteClick.
        adapter = new BindUserManagerNewAdapter(mActivity,this);

        listviewBinduser.setAdapter(adapter);
    }

    /**
     * 更新listview内容
     */
    private void initData() {
        if (adapter != null) {
            // Fills the adapter from the presenter's local list, which is read after the table has
            // been rewritten.
            adapter.addData(mvpPresenter.getBindUserList(mActivity));
            adapter.notifyDataSetChanged();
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


    @OnClick({R.id.add_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_user:
                // Opens the add screen with STATE_NORMAL and Type.ALL, with no check on how many
                // patients are already bound.
                BindUserAddActivity.goTo4Ret(mActivity, BindUserAddActivity.STATE_NORMAL, BindUserAddActivity.Type.ALL);
                break;
        }
    }

    @Override
    public void getBindUserSuccess(BindListModel model) {
        // The count is the size of the server list; for example, 3 entries gives
        // "您已添加3位就诊人，点击可查看详情".
        tvPatientNumber.setText("您已添加"+ model.getData().getList().size()+"位就诊人，点击可查看详情");
        //本地数据操作
        DaoSession daoSession = DBManager.getInstance(getApplicationContext()).getDaoSession();
        BindUserEntityDao bindUserEntityDao = daoSession.getBindUserEntityDao();
        //刷新本地数据
        bindUserEntityDao.deleteAll();
        for (BindUserEntity entity : model.getData().getList()) {
            DBManager.getInstance(getApplicationContext()).insertBindUser(entity);
        }
        initData();
    }

    @Override
    public void unbindSuccess(String id) {
        //本地数据操作
        DaoSession daoSession = DBManager.getInstance(getApplicationContext()).getDaoSession();
        BindUserEntityDao bindUserEntityDao = daoSession.getBindUserEntityDao();
        // Finds the single record whose Id equals the unbound id and deletes it before the list is
        // reloaded.
        BindUserEntity entity = bindUserEntityDao.queryBuilder().where(BindUserEntityDao.Properties.Id.eq(id)).build().unique();
        bindUserEntityDao.delete(entity);
        //listview更新
        initData();
    }

    /**
     * Puts a boolean under the key "freshDb" into the intent that starts this screen.
     */
    public static void goTo(Activity context, boolean freshDb) {
        Intent intent = new Intent(context, BindUserManagerNewActivity.class);
        intent.putExtra("freshDb", freshDb);
        context.startActivity(intent);
    }

    public static void goTo(Activity context) {
        Intent intent = new Intent(context, BindUserManagerNewActivity.class);
        context.startActivity(intent);
    }

    /**
     * The row position is resolved to the patient id only when Yes is pressed.
     */
    @Override
    public void onDeleteClick(View v, final int position) {
        final MSGDialog dialog = new MSGDialog(mActivity);

        dialog.show();
        dialog.setTitle("提示");
        dialog.setMessage("确定解绑就诊人?");
        dialog.setYesOnclickListener(new MSGDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // position was captured when the dialog opened, so it indexes whatever the adapter
                // holds when Yes is pressed.
                BindUserManagerNewActivity.this.id = String.valueOf(adapter.getData().get(position).getId());
                mvpPresenter.unBindUser(BindUserManagerNewActivity.this.id);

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
}
