/*
 * Collects name, birth date, identity number and phone for a person without a card, then opens
 * OrderRecordActivity with them as no_card_* extras. The birth-date dialog sets isOneYear through
 * DateUtils.isOneYear. When it is true, the identity row is hidden and submit fills the identity
 * field from the chosen date. createPresenter returns null, so this screen makes no presenter
 * calls.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.utils.DateUtils;
import com.zenrilix.utils.StringUtil;
import com.zenrilix.utils.T;

import java.util.Calendar;

public class OrderRecordHaveNoCardActivity extends MvpActivity implements View.OnClickListener {


    @BindView(R.id.ll_csrq_label)
    LinearLayout llCsrqLabel;
    @BindView(R.id.tv_csrq_text)
    TextView tvCsrqText;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_zjhm_label)
    LinearLayout llZjhmLabel;
    @BindView(R.id.et_identity)
    EditText etIdentity;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;

    /**
     * Written only by the date-picker callback and read on submit. Choosing another date resets
     * both values.
     */
    private boolean isOneYear = false;
    private String onYearDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_record_have_no_card_layout);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initTitle("无卡预约记录");

        llCommit.setOnClickListener(this);
        llCsrqLabel.setOnClickListener(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_commit:

                // The checks run in this order: name, birth date, identity (skipped when
                // isOneYear), then phone. The first empty field shows a toast and stops the
                // submit.
                if ("".equals(etName.getText().toString().trim())) {
                    T.showShort(mActivity, "请输入姓名");
                    return;
                }
                if ("".equals(tvCsrqText.getText().toString().trim())) {
                    T.showShort(mActivity, "请选择出生日期");
                    return;
                }
                if (isOneYear) {
                    // Overwrites the hidden identity field with "000000", then onYearDate, then
                    // "0000". onYearDate is the year followed by the month and day, each passed
                    // through StringUtil.addZero.
                    etIdentity.setText("000000" + onYearDate + "0000");
                } else {
                    if ("".equals(etIdentity.getText().toString().trim())) {
                        T.showShort(mActivity, "请输入身份证号");
                        return;
                    }
                }
                if ("".equals(etPhone.getText().toString().trim())) {
                    T.showShort(mActivity, "请输入手机号码");
                    return;
                }
                // Builds the same extras as OrderRecordActivity.goToWithoutCard, so
                // OrderRecordActivity.init rebuilds the person from them.
                Intent intent = new Intent(mActivity, OrderRecordActivity.class);
                intent.putExtra("no_card_name", etName.getText().toString().trim());
                intent.putExtra("no_card_identity", etIdentity.getText().toString().trim());
                intent.putExtra("no_card_phone", etPhone.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.ll_csrq_label:
                // The dialog opens on today's date.
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months start at zero, so one is added. Picking March gives
                        // monthOfYear 2, which is written as "3", and month and day are not padded
                        // in this display string.
                        String date = year + "-" + String.valueOf(monthOfYear + 1) + "-" + dayOfMonth;
                        tvCsrqText.setText(date);
                        if (DateUtils.isOneYear(date)) {
                            //是1岁
                            isOneYear = true;
                            onYearDate = year + StringUtil.addZero(String.valueOf(monthOfYear + 1)) + StringUtil.addZero(String.valueOf(dayOfMonth));
                            // Both branches clear the identity text, so a number typed before
                            // switching age branches is not submitted.
                            llZjhmLabel.setVisibility(View.GONE);
                            etIdentity.setText("");
                        } else {
                            isOneYear = false;
                            onYearDate = "";
                            llZjhmLabel.setVisibility(View.VISIBLE);
                            etIdentity.setText("");
                        }
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }
}
