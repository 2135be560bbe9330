/*
 * Five-item self-test. Each item has a left and a right button, and a tap stores 1 or 2 in that
 * item's field and then calls pd. pd sets whether the result button is enabled and picks the
 * message into jg. The result button only shows the message already in jg, so each answer change
 * recomputes it before the result is read. Items are never reset to unanswered, so once all five
 * are set the button stays enabled.
 */
package com.zenrilix.bjsygz.ui.services.HealthKit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.ui.BaseActivity;
import com.zenrilix.utils.DialogUtils;

public class HepatitisBActivity extends BaseActivity {

    /**
     * 0 until the item is answered, then 1 for the left button or 2 for the right.
     */
    private int oneValue;
    private int twoValue;
    private int threeValue;
    private int fourValue;
    private int fiveValue;
    /**
     * Null until all five items are answered; after that pd always assigns one of nine messages.
     */
    private String jg;
    @BindView(R.id.btn_result)
    Button btnResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.services_activity_healthkit_hepatitisb);
        init();
    }

    private void init() {
        initTitle("乙肝自测");
    }

    /**
     * The result button is enabled only once all five items are answered. Each change then
     * re-picks the message. Only the eight listed patterns have their own message; any other
     * combination gets the last one.
     */
    private void pd(){
        if(oneValue == 0 || twoValue == 0 || threeValue == 0 || fourValue == 0 || fiveValue == 0){
            btnResult.setEnabled(false);
        }else {
            btnResult.setEnabled(true);
            // Patterns are compared item by item, one to five. Example: taps left, right, left,
            // right, left give 1,2,1,2,1, which matches the seventh test below; 2,2,2,2,2 matches
            // none and gets the final message.
            if(oneValue == 2 && twoValue == 1 && threeValue == 1 && fourValue == 1 && fiveValue == 1){
                jg = "您这种乙肝五项检查结果说明是急性乙肝病毒感染的潜伏期后期。";
            }else if(oneValue == 1 && twoValue == 1 && threeValue == 1 && fourValue == 1 && fiveValue == 2){
                jg = "您这种说明是乙肝病毒的隐性携带者或处于感染的窗口期，也说明曾经感染过乙肝病毒。";
            }else if(oneValue == 2 && twoValue == 1 && threeValue == 2 && fourValue == 1 && fiveValue == 1){
                jg = "您这种乙肝五项检查结果说明是急性乙肝的早期。";
            }else if(oneValue == 2 && twoValue == 1 && threeValue == 2 && fourValue == 1 && fiveValue == 2){
                jg = "您这种俗称“大三阳”，这种乙肝五项结果情况说明是急、慢性乙肝。";
            }else if(oneValue == 2 && twoValue == 1 && threeValue == 1 && fourValue == 2 && fiveValue == 2){
                jg = "您这种俗称“小三阳”，这种乙肝五项结果情况说明是慢性乙肝或乙肝病毒携带者。";
            }else if(oneValue == 1 && twoValue == 1 && threeValue == 1 && fourValue == 2 && fiveValue == 2){
                jg = "您这种该乙肝五项结果说明是急性乙肝病毒感染的恢复期，或曾经感染过乙肝病毒。";
            }else if(oneValue == 1 && twoValue == 2 && threeValue == 1 && fourValue == 2 && fiveValue == 1){
                jg = "您这种说明是乙肝的恢复期，已有免疫力。";
            }else if(oneValue == 1 && twoValue == 2 && threeValue == 1 && fourValue == 1 && fiveValue == 2){
                jg = "您这种该乙肝五项结果说明是接种了乙肝疫苗后，或是乙肝病毒感染后已康复了，已有免疫力。";
            }else{
                jg = "您这种乙肝五项说明正常，并无乙肝。";
            }
        }
    }

    @OnClick({R.id.type1_left, R.id.type1_right, R.id.type2_left, R.id.type2_right, R.id.type3_left,
            R.id.type3_right, R.id.type4_left, R.id.type4_right, R.id.type5_left, R.id.type5_right,
            R.id.btn_result})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.type1_left:
                oneValue = 1;
                break;
            case R.id.type1_right:
                oneValue = 2;
                break;
            case R.id.type2_left:
                twoValue = 1;
                break;
            case R.id.type2_right:
                twoValue = 2;
                break;
            case R.id.type3_left:
                threeValue = 1;
                break;
            case R.id.type3_right:
                threeValue = 2;
                break;
            case R.id.type4_left:
                fourValue = 1;
                break;
            case R.id.type4_right:
                fourValue = 2;
                break;
            case R.id.type5_left:
                fiveValue = 1;
                break;
            case R.id.type5_right:
                fiveValue = 2;
                break;
            // Returns here so that showing the result does not run pd again.
            case R.id.btn_result:
                DialogUtils.showTipDialog(mActivity, "结果", jg);
                return;
        }
        // Runs after every answer tap, even one that repeats the current value.
        pd();
    }

    public static void goTo(Context context) {
        Intent intent = new Intent(context, HepatitisBActivity.class);
        context.startActivity(intent);
    }
}
