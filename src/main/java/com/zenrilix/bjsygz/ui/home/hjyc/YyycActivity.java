/*
 * Collects a booking request for one patient and sends it to YyycPresenter as Base64-encoded JSON.
 * init reads the "patient" and "style" extras, picks the title from style and shows the patient's
 * name and bound number. It also sets up a DoublePicker of hour and quarter-hour choices that
 * fills the time field. onViewClicked checks that the four inputs are not blank, builds a map of
 * token, patient id, positions, time, type and remark, and submits it. onSuccess shows a toast and
 * closes the screen.
 */
package com.zenrilix.bjsygz.ui.home.hjyc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DoublePicker;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.hjyc.YyycPresenter;
import com.zenrilix.bjsygz.mvp.home.hjyc.YyycView;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.utils.AppCfg;
import com.zenrilix.utils.DateUtils;
import com.zenrilix.utils.GsonUtils;
import com.zenrilix.utils.OtherUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class YyycActivity extends MvpActivity<YyycPresenter> implements YyycView {

    @BindView(R.id.tv_yyyh)
    TextView tvYyyh;
    @BindView(R.id.tv_jzk)
    TextView tvJzk;
    @BindView(R.id.tv_ycsj)
    TextView tvYcsj;
    @BindView(R.id.et_qswz)
    EditText etQswz;
    @BindView(R.id.et_mdwz)
    EditText etMdwz;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    private PatientModel patient;
    private String style;
    private DoublePicker picker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_yyyc);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // patient and style keep their null defaults when the intent carries no extras.
        if (getIntent().getExtras() != null) {
            // The value that goTo stores under "patient" is read back and cast to PatientModel.
            patient = getIntent().getExtras().get("patient") == null ? null : (PatientModel) getIntent().getExtras().get("patient");
            style = getIntent().getStringExtra("style");
        }
        // "1".equals is null-safe. Any other value, including null, gives the second title.
        if ("1".equals(style))
            initTitle("轮椅预约");
        else
            initTitle("平车预约");
        tvYyyh.setText(patient.getName());
        tvJzk.setText(patient.getBindNum());
        final ArrayList<String> firstData = new ArrayList<>();
        // Hours 0 to 23 are padded to two digits, e.g. 7 becomes "07" and 12 stays "12", so the
        // picked time reads as HH:mm.
        for (int i = 0; i < 24; i++) {
            if (i < 10)
                firstData.add("0" + i);
            else
                firstData.add(i + "");
        }
        // Minutes are offered only in 15-minute steps.
        final ArrayList<String> secondData = new ArrayList<>();
        secondData.add("00");
        secondData.add("15");
        secondData.add("30");
        secondData.add("45");
        picker = new DoublePicker(this, firstData, secondData);
        picker.setTitleText("请选择");
        picker.setFirstLabel("今天：", null);
        picker.setSecondLabel(":", "");
        picker.setOnPickListener(new DoublePicker.OnPickListener() {
            @Override
            public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                // The indexes select from the lists built above. For example, first index 9 and
                // second index 2 give today's date in DATE_PATTERN_03 followed by " 09:30".
                tvYcsj.setText(DateUtils.getDatetimeStr(DateUtils.DATE_PATTERN_03) + " " + firstData.get(selectedFirstIndex) + ":" + secondData.get(selectedSecondIndex));
            }
        });
        // The time field has no free text entry and is filled only through the picker.
        tvYcsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                picker.show();
            }
        });
    }

    @Override
    protected YyycPresenter createPresenter() {
        return new YyycPresenter(this);
    }

    public static void goTo(Activity context, PatientModel patient, String style) {
        Intent intent = new Intent(context, YyycActivity.class);
        intent.putExtra("patient", patient);
        intent.putExtra("style", style);
        context.startActivity(intent);
    }

    @Override
    public void showLoading(String msg) {
        showProgress(msg);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onSuccess() {
        toastShow("预约成功");
        finish();
    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        // StringUtils.isBlank treats null, empty and whitespace-only text as blank. All four
        // fields, the remark included, must be filled.
        if (StringUtils.isBlank(etQswz.getText()) || StringUtils.isBlank(etMdwz.getText()) || StringUtils.isBlank(tvYcsj.getText()) || StringUtils.isBlank(etMessage.getText())) {
            toastShow("请填写正确信息再提交！");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("token", AppCfg.getInstatce(mActivity).getString("token", ""));
            map.put("patientId", patient.getId());
            map.put("startPos", etQswz.getText().toString());
            map.put("endPos", etMdwz.getText().toString());
            map.put("serviceTime", tvYcsj.getText().toString());
            // style is sent as an integer, e.g. "2" becomes 2.
            map.put("serviceType", Integer.parseInt(style));
            map.put("remark", etMessage.getText().toString());
            // The whole map is serialized to JSON with Gson and then Base64-encoded. The presenter
            // receives only that one string.
            mvpPresenter.submitData(OtherUtils.getBase64(GsonUtils.getGsonInstance().toJson(map)));
        }
    }
}
