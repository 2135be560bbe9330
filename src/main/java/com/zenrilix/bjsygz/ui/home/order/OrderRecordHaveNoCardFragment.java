/*
 * Collects a name, birth date, identity number and phone for a patient without a card, checks them
 * on submit and opens OrderRecordActivity with the values as extras. Picking a birth date in a
 * DatePickerDialog sets the date text and, through DateUtils.isOneYear, decides whether the
 * identity row is hidden. isOneYear and onYearDate carry that choice from the picker callback to
 * the submit handler. ButterKnife binds the views in onCreateView and unbinds them in
 * onDestroyView.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.utils.DateUtils;
import com.zenrilix.utils.StringUtil;
import com.zenrilix.utils.T;

import java.util.Calendar;

public class OrderRecordHaveNoCardFragment extends MvpFragment implements View.OnClickListener {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_csrq_text)
    TextView tvCsrqText;
    @BindView(R.id.ll_zjhm_label)
    LinearLayout llZjhmLabel;
    @BindView(R.id.et_identity)
    EditText etIdentity;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.ll_csrq_label)
    LinearLayout llCsrqLabel;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Cached root view, inflated once per fragment instance and returned again on later
     * onCreateView calls.
     */
    private View view;

    /**
     * True when the last picked birth date passed DateUtils.isOneYear; then the identity row is
     * hidden and submit fills the identity itself.
     */
    private boolean isOneYear = false;
    /**
     * Holds the year followed by the month and day, each passed through StringUtil.addZero; it is
     * empty whenever isOneYear is false.
     */
    private String onYearDate = "";

    public static OrderRecordHaveNoCardFragment newInstance() {
        return new OrderRecordHaveNoCardFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (view == null) {
            view = inflater.inflate(R.layout.activity_order_record_have_no_card_layout, container, false);
        }
        // Binding runs on every onCreateView, even when the cached view is reused, so the fields
        // point at the returned view each time.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are attached here, after binding has filled the fields.
        init();
    }

    private void init() {
        llCommit.setOnClickListener(this);

        llCsrqLabel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ll_commit:
                // Checks run in the order name, birth date, identity, phone; the first empty one
                // shows a toast, and break leaves the switch without starting the activity.
                if ("".equals(etName.getText().toString().trim())) {
                    T.showShort(mActivity, "请输入姓名");
                    break;
                }

                if ("".equals(tvCsrqText.getText().toString().trim())) {
                    T.showShort(mActivity, "请选择出生日期");
                    break;
                }

                if (isOneYear) {

                    // Here the identity is built instead of read: six zeros, then onYearDate, then
                    // four zeros. This text is what goes into the extra below.
                    etIdentity.setText("000000" + onYearDate + "0000");
                } else {
                    if ("".equals(etIdentity.getText().toString().trim())) {
                        T.showShort(mActivity, "请输入身份证号");
                        break;
                    }
                }

                if ("".equals(etPhone.getText().toString().trim())) {
                    T.showShort(mActivity, "请输入手机号码");
                    break;
                }

                // Values are trimmed again as they go into the extras, so surrounding spaces never
                // reach OrderRecordActivity.
                Intent intent = new Intent(mActivity, OrderRecordActivity.class);
                intent.putExtra("no_card_name", etName.getText().toString().trim());
                intent.putExtra("no_card_identity", etIdentity.getText().toString().trim());
                intent.putExtra("no_card_phone", etPhone.getText().toString().trim());
                startActivity(intent);
                break;

            case R.id.ll_csrq_label:
                // The picker opens on today's date.
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so index 2 becomes "3"; month and day are not
                        // padded here, unlike onYearDate.
                        String date = year + "-" + String.valueOf(monthOfYear + 1)+ "-" + dayOfMonth;
                        tvCsrqText.setText(date);

                        if (DateUtils.isOneYear(date)) {
                            isOneYear = true;
                            onYearDate = year + StringUtil.addZero(String.valueOf(monthOfYear + 1)) + StringUtil.addZero(String.valueOf(dayOfMonth));
                            llZjhmLabel.setVisibility(View.GONE);
                            // Both branches clear the identity so that a value typed for an
                            // earlier date is not submitted with the new one.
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

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, and the fragment makes no presenter calls.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requires onCreateView to have run, since unbinder is only set there.
        unbinder.unbind();
    }
    
    
}
