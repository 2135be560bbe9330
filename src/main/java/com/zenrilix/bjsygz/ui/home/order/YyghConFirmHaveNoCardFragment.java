/*
 * Lets a patient without a card confirm an appointment slot. The host activity's intent supplies
 * the schedule bean, the department name and the dates, which are shown read-only, and the user
 * enters name, birth date, document type and number, and phone. The birth date picker and the
 * document type dialog set shared state (isOneYear, onYearDate, cardsSelectId), which the confirm
 * handler reads to build the request for the presenter's confirmOrderNew. On success,
 * getDataSuccess finishes the host, posts a "refreshList" event and opens the order record screen
 * with the entered name, identity and phone.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.zenrilix.bjsygz.MyApplication;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.db.UserEntity;
import com.zenrilix.bjsygz.db.UserEntityDao;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.home.expert.DocScheduleDetailsModel;
import com.zenrilix.bjsygz.mvp.home.order.MessageEvent;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghConfirmPresenter;
import com.zenrilix.bjsygz.mvp.home.order.YyghConfirmView;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.utils.DateUtils;
import com.zenrilix.utils.IdCardUtils;
import com.zenrilix.utils.L;
import com.zenrilix.utils.RegexUtils;
import com.zenrilix.utils.T;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class YyghConFirmHaveNoCardFragment extends MvpFragment<YyghConfirmPresenter> implements YyghConfirmView, View.OnClickListener {
    /**
     * Argument key under which newInstance stores the type and onCreate reads it back.
     */
    public static String TYPE_STR = "YyghConFirmHaveNoCardFragment";
    /**
     * 挂号科室医生信息
     */
    public static final String SCHEDULE_DETAILS_BEAN = "schedule_detail_bean";
    /**
     * Intent extra keys read by initData from the host activity; DATE_STR is only displayed, while
     * SHIFT_DATE_STR is sent with the order.
     */
    public static final String KSMC_STR = "ksmc";
    public static final String DATE_STR = "date";
    public static final String SHIFT_DATE_STR = "date2";
    public static final String DATA_LIST_STR = "data_time";
    @BindView(R.id.tv_yyks_text)
    TextView tvYyksText;
    @BindView(R.id.tv_yyys_text)
    TextView tvYyysText;
    @BindView(R.id.tv_yyrq_text)
    TextView tvYyrqText;
    @BindView(R.id.tv_yyhm_text)
    TextView tvYyhmText;
    @BindView(R.id.tv_yyampm_text)
    TextView tvYyampmText;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_identity)
    EditText etIdentity;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_zjlx_text)
    TextView tvZjlxText;
    @BindView(R.id.ll_zjlx_label)
    LinearLayout llZjlxLabel;
    @BindView(R.id.tv_csrq_text)
    TextView tvCsrqText;
    @BindView(R.id.ll_csrq_label)
    LinearLayout llCsrqLabel;
    @BindView(R.id.ll_zjhm_label)
    LinearLayout llZjhmLabel;

    /**
     * Parallel arrays loaded from resources in initData: cards[i] is the label shown in the dialog
     * and cardsId[i] is the id sent for that choice.
     */
    private String[] cards;
    private String[] cardsId;
    /**
     * Document type id sent with the order; starts as "1", is replaced by the dialog choice and is
     * forced back to "1" when the birth date falls within one year.
     */
    private String cardsSelectId="1";
    private String ksmc, date, shiftDate;
    private DocScheduleDetailsModel.DataBean.ScheduleDetailBean scheduleDetailBean;
    /**
     * Set from the arguments in onCreate and stays 0 when the fragment has no arguments.
     */
    private int type;
    private PatientModel patient;
    private View view;
    Unbinder unbinder;
    /**
     * Set by the birth date picker; when true, confirm skips the identity check and builds the
     * identity value from onYearDate.
     */
    private boolean isOneYear=false;
    private String onYearDate="";


    /**
     * The type is stored as a Serializable under TYPE_STR, and onCreate casts it back to
     * Integer. Both sides must use the same key and boxed type.
     */
    public static YyghConFirmHaveNoCardFragment newInstance(int type) {
        YyghConFirmHaveNoCardFragment fragment = new YyghConFirmHaveNoCardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(TYPE_STR, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Unboxing needs the key to be present, which newInstance always ensures.
            type = (Integer) getArguments().getSerializable(TYPE_STR);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once and reused on later onCreateView calls, but binding is redone
        // each time because onDestroyView unbinds it.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_have_no_card_layout, container, false);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here, after onCreateView has bound the fields it uses.
        init();
    }


    private void init() {
        initData();
        btnConfirm.setOnClickListener(this);
        llZjlxLabel.setOnClickListener(this);
        llCsrqLabel.setOnClickListener(this);
        etIdentity.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checks only when focus leaves the field and the trimmed text is 15 or 18
                // characters: a 17-character entry gets no message, while an 18-character one that
                // RegexUtils.isIdCard rejects shows the format message.
                if (!hasFocus) {
                    if (etIdentity.getText().toString().trim().length() == 15 || etIdentity.getText().toString().trim().length() == 18) {
                        if (RegexUtils.isIdCard(etIdentity.getText().toString().trim())) {
                            new IdCardUtils(etIdentity.getText().toString().trim());
                        } else {
                            T.showShort(mActivity, "身份证格式不正确");
                        }
                    }
                }
            }
        });
    }

    private void initData() {
        // Precondition: the hosting activity must be started with extras holding the schedule bean
        // and the KSMC_STR, DATE_STR and SHIFT_DATE_STR strings. Without extras, getExtras() returns
        // null and this line throws.
        scheduleDetailBean = (DocScheduleDetailsModel.DataBean.ScheduleDetailBean) mActivity.getIntent().getExtras().get(SCHEDULE_DETAILS_BEAN);
        ksmc = mActivity.getIntent().getExtras().getString(KSMC_STR);
        date = mActivity.getIntent().getExtras().getString(DATE_STR);
        shiftDate = mActivity.getIntent().getExtras().getString(SHIFT_DATE_STR);


        // Fills the read-only slot summary; the number row reads 第N个, with N from getHyxh.
        tvYyksText.setText(ksmc);
        tvYyysText.setText(scheduleDetailBean.getYsxm());
        tvYyrqText.setText(date);
        tvYyhmText.setText("第" + scheduleDetailBean.getHyxh() + "个");
        // sdbz 1 prefixes the time with 上午 and 2 with 下午; any other value leaves this row with the
        // layout's own text.
        if (1 == scheduleDetailBean.getSdbz()) {
            tvYyampmText.setText("上午   " + scheduleDetailBean.getHysj());
        } else if (2 == scheduleDetailBean.getSdbz()) {
            tvYyampmText.setText("下午   " + scheduleDetailBean.getHysj());
        }

        // Both arrays are indexed by the same dialog position, so the two resources must list
        // entries in matching order; the label starts at cards[0].
        cardsId = getResources().getStringArray(R.array.card_type_array_id);
        cards = getResources().getStringArray(R.array.card_type_array);
        tvZjlxText.setText(cards[0]);
    }


    @Override
    protected YyghConfirmPresenter createPresenter() {
        return new YyghConfirmPresenter(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_csrq_label:
                // Each tap builds a new picker. On selection the date is formatted with
                // DATE_PATTERN_03 and shown, and DateUtils.isOneYear picks the mode: true hides
                // the document type and number rows and keeps the date, false shows them and drops
                // it. Both branches clear the identity text so a value typed for the other mode is
                // not sent.
                TimePickerView pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = DateUtils.DateToString(date, DateUtils.DATE_PATTERN_03);
                        tvCsrqText.setText(time);
                        if (DateUtils.isOneYear(time)){
                            isOneYear=true;
                            onYearDate=time;
                            llZjlxLabel.setVisibility(View.GONE);
                            llZjhmLabel.setVisibility(View.GONE);
                            etIdentity.setText("");
                        }else{
                            isOneYear=false;
                            onYearDate="";
                            llZjlxLabel.setVisibility(View.VISIBLE);
                            llZjhmLabel.setVisibility(View.VISIBLE);
                            etIdentity.setText("");
                        }
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentSize(20)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                        .setCancelColor(Color.BLACK)//取消按钮文字颜色
                        .isCenterLabel(false)
                        .build();
                // The picker opens on today's date.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.ll_zjlx_label:
                showCards();
                break;
            case R.id.btn_confirm:

                // Checks run in the order name, birth date, identity, phone; the first empty one
                // shows its message, and break leaves the switch without sending anything.
                if ("".equals(etName.getText().toString().trim())) {
                    T.showShort(mActivity, "请输入姓名");
                    break;
                }

                if ("".equals(tvCsrqText.getText().toString().trim())) {
                    T.showShort(mActivity, "请选择出生日期");
                    break;
                }

                // In one-year mode type "1" is used and the identity field is written as six
                // zeros, the birth date string and four zeros; this text is what the request and
                // getDataSuccess read.
                if (isOneYear){
                    cardsSelectId="1";
                    etIdentity.setText("000000"+onYearDate+"0000");
                }else{
                    if ("".equals(etIdentity.getText().toString().trim())) {
                        T.showShort(mActivity, "请输入证件号码");
                        break;
                    }
                }

                if ("".equals(etPhone.getText().toString().trim())) {
                    T.showShort(mActivity, "请输入手机号码");
                    break;
                }

                // Queries the local user table for the row with a positive id; greenDAO's unique()
                // expects at most one such row, and its id becomes the last request argument.
                UserEntityDao dao = DBManager.getInstance(MyApplication.getmContext()).getDaoSession().getUserEntityDao();

                //查询数据
                UserEntity userEntityOne = dao.queryBuilder().where(UserEntityDao.Properties.Id.gt(0)).unique();
                L.i("userId", userEntityOne.getId() + "");
                // no card: no binding id, card number or patient id; the document type goes as num
                mvpPresenter.confirmOrderNew("", cardsSelectId, scheduleDetailBean.getSdbz() + "", "1", scheduleDetailBean.getYsgh(),
                        etName.getText().toString().trim(), scheduleDetailBean.getKsdm(), etPhone.getText().toString().trim(), "",
                        etIdentity.getText().toString().trim(), shiftDate, userEntityOne.getId() + "");
                break;
        }
    }


    @Override
    public void getDataSuccess(BaseResult model) {
        // Called by the presenter on success. finish() only schedules teardown, so the text fields
        // are still readable below; the event carries the server's ret and msg to EventBus
        // subscribers under action "refreshList".
        toastShow(model.getMsg());
        mActivity.finish();
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setRet(model.getRet());
        messageEvent.setMsg(model.getMsg());
        messageEvent.setAction("refreshList");
        EventBus.getDefault().post(messageEvent);
        OrderRecordActivity.goToWithoutCard(mActivity, etName.getText().toString().trim(),etIdentity.getText().toString().trim(),
                etPhone.getText().toString().trim());
    }

    @Override
    public void showLoading(String msg) {
        // Loading hooks forward to the base fragment's progress display.
        showProgress(msg);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the cached view is kept and rebound by the next
        // onCreateView.
        unbinder.unbind();
    }


    //选择证件类型
    private void showCards() {
        //首先创建构建器
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialog);
        builder.setTitle("请选择证件类型");//配置对话框标题
        //配置列表选项
        builder.setItems(cards, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which indexes both parallel arrays, so the label and the id sent stay in step;
                // the identity text is cleared on every choice, even when the same type is picked
                // again.
                tvZjlxText.setText(cards[which]);
                cardsSelectId= cardsId[which];
                etIdentity.setText("");
            }
        });
        //创建并显示对话框
        builder.show();
    }
}
