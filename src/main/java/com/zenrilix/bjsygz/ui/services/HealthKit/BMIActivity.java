/*
 * One screen serves two self-tests, chosen by the integer "type" extra: a smoking estimate and a
 * BMI check. goTo stores the extra, and init reads it once to set the title, labels and hints.
 * onClick reads the same field to choose the formula and shows the result in a tip dialog. Typing
 * in either field runs onTextChanged, which enables the test button only while both fields parse
 * as numbers.
 */
package com.zenrilix.bjsygz.ui.services.HealthKit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.ui.BaseActivity;
import com.zenrilix.utils.DialogUtils;

import org.apache.commons.lang3.math.NumberUtils;

public class BMIActivity extends BaseActivity {

    /**
     * 吸烟
     */
    public static final int TYPE_SMOKE = 1;
    /**
     * BMI
     */
    public static final int TYPE_BMI = 2;

    /**
     * Set once in init from the intent. Any value other than TYPE_SMOKE or TYPE_BMI leaves the
     * labels untouched and makes the button do nothing.
     */
    private int type;
    @BindView(R.id.label01)
    TextView label01;
    @BindView(R.id.text01)
    EditText text01;
    @BindView(R.id.label02)
    TextView label02;
    @BindView(R.id.text02)
    EditText text02;
    @BindView(R.id.btn_test)
    Button btnTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.services_activity_healthkit_bmi);
        init();
    }

    private void init() {
        // getExtras is null when the intent carries no extras, so start this screen through goTo.
        // With extras but no "type" key, getInt gives 0, which matches neither case.
        type = getIntent().getExtras().getInt("type");
        switch (type) {
            case TYPE_SMOKE:
                initTitle("吸烟自测");
                label01.setText(getResources().getString(R.string.healthkit_smoke_time_label));
                text01.setHint(getResources().getString(R.string.healthkit_smoke_time_hint));
                label02.setText(getResources().getString(R.string.healthkit_smoke_perday_label));
                text02.setHint(getResources().getString(R.string.healthkit_smoke_perday_hint));
                break;

            case TYPE_BMI:
                initTitle("BMI自测");
                label01.setText(getResources().getString(R.string.healthkit_bmi_height_label));
                text01.setHint(getResources().getString(R.string.healthkit_bmi_height_hint));
                label02.setText(getResources().getString(R.string.healthkit_bmi_weight_label));
                text02.setHint(getResources().getString(R.string.healthkit_bmi_weight_hint));
                break;
        }
    }

    public static void goTo(Context context, int type) {
        Intent intent = new Intent(context, BMIActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @OnClick(R.id.btn_test)
    public void onClick() {
        switch (type) {
            case TYPE_SMOKE:
                // The button is enabled only while both fields hold numbers, so parseFloat does
                // not throw.
                float xysj = Float.parseFloat(text01.getText().toString().trim());
                float xysl = Float.parseFloat(text02.getText().toString().trim());
                // Years times daily count times 365 days, scaled by 13.8 and divided by 1440
                // minutes per day. Example: 10 years at 20 a day gives 365*10*20*13.8 = 1,007,400,
                // and 1,007,400 / 1440 ≈ 699.6, shown as 699 because the int casts truncate.
                float result1 = (365 * xysj * xysl * 13.8f) / (24 * 60);
                String jg1 = String.format(getResources().getString(R.string.healthkit_smoke_result_model_1), (int) xysj, (int) xysl, (int) result1);
                DialogUtils.showTipDialog(mActivity, "结果", jg1);
                break;

            case TYPE_BMI:
                String jg = "";
                float sg = Float.parseFloat(text01.getText().toString().trim());
                float tz = Float.parseFloat(text02.getText().toString().trim());
                // Height is read in centimetres and turned into metres before squaring. Example:
                // 170 and 65 give 65 / (1.7*1.7) ≈ 22.5, which lands in the 20-to-25 branch.
                float result = tz / (sg / 100 * sg / 100);

                // The ranges are 25 through 28 inclusive, below 20, above 28, and 20 up to but not
                // including 25, so every finite value hits exactly one. A zero height gives an
                // infinite result, which counts as above 28, or NaN, which matches nothing and
                // leaves jg empty.
                if (result >= 25.0 && result <= 28.0) {
                    jg = String.format(getResources().getString(R.string.healthkit_bmi_result_model_1), result);
                } else if (result < 20) {
                    jg = String.format(getResources().getString(R.string.healthkit_bmi_result_model_2), result);
                } else if (result > 28) {
                    jg = String.format(getResources().getString(R.string.healthkit_bmi_result_model_3), result);
                } else if (result < 25 && result >= 20) {
                    jg = String.format(getResources().getString(R.string.healthkit_bmi_result_model_4), result);
                }
                DialogUtils.showTipDialog(mActivity, "结果", jg);
                break;
        }
    }

    /**
     * The CharSequence is ignored. Both fields are re-read on every change, so editing either one
     * re-checks the pair.
     */
    @OnTextChanged({R.id.text01, R.id.text02})
    void onTextChanged(CharSequence charSequence) {
        if (NumberUtils.isParsable(text01.getText().toString().trim()) && NumberUtils.isParsable(text02.getText().toString().trim())) {
            btnTest.setEnabled(true);
        } else {
            btnTest.setEnabled(false);
        }
    }
}
