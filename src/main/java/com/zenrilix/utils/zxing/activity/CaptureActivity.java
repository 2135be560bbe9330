package com.zenrilix.utils.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.ui.BaseActivity;
import com.zenrilix.utils.T;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * QR scan screen. Stand-in for the camera scan (the camera is a device): the code is typed into a
 * text field, or given as the extra "qr_code" when started, and "确定" returns it to the caller as
 * result RESULT_CODE with the extra "qr_scan_result".
 */
public class CaptureActivity extends BaseActivity {

    public static final int RESULT_CODE = 161;
    public static final String RESULT_EXTRA = "qr_scan_result";
    public static final String EXTRA_QR_CODE = "qr_code";
    private static final int REQUEST_CODE = 160;

    @BindView(R.id.et_qr_code)
    EditText etQrCode;

    public static void goTo(Activity activity) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxing_activity_capture);
        initTitle("扫一扫");
        String code = getIntent().getStringExtra(EXTRA_QR_CODE);
        if (code != null) {
            etQrCode.setText(code);
        }
    }

    @OnClick(R.id.btn_qr_confirm)
    void onClick(View view) {
        String code = etQrCode.getText().toString().trim();
        if ("".equals(code)) {
            T.showShort(mActivity, "请输入二维码内容");
            return;
        }
        Intent data = new Intent();
        data.putExtra(RESULT_EXTRA, code);
        setResult(RESULT_CODE, data);
        finish();
    }
}
