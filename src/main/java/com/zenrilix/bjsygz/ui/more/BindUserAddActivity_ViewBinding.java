package com.zenrilix.bjsygz.ui.more;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of BindUserAddActivity, in the form ButterKnife's generated bindings take.
 */
public class BindUserAddActivity_ViewBinding<T extends BindUserAddActivity> implements Unbinder {
    protected T target;
    private View viewBtn_addzxing;
    private View viewBtn_bindMz;
    private View viewBtn_bindZy;
    private View viewBtn_code;
    private View viewBtn_zycode;
    private View viewEt_code;
    private View viewEt_lxfs1;
    private View viewEt_lxfs2;
    private View viewEt_mzhm;
    private View viewEt_name;
    private View viewEt_phone;
    private View viewEt_zycode;
    private View viewEt_zyhm;
    private View viewEt_zyphone;
    private View viewEt_zyxm;
    private View viewIv_info;
    private View viewLeftTab;
    private View viewRb_in_hospital;
    private View viewRb_leave_hospital;
    private View viewRightTab;

    public BindUserAddActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
        target.ivInfo2 = Utils.findRequiredViewAsType(source, R.id.iv_info2, "field 'ivInfo2'", ImageView.class);
        target.etMzhm = Utils.findRequiredViewAsType(source, R.id.et_mzhm, "field 'etMzhm'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.btnAddzxing = Utils.findRequiredViewAsType(source, R.id.btn_addzxing, "field 'btnAddzxing'", Button.class);
        target.btnBindMz = Utils.findRequiredViewAsType(source, R.id.btn_bindMz, "field 'btnBindMz'", Button.class);
        target.rlLxfs1 = Utils.findRequiredViewAsType(source, R.id.rl_lxfs1, "field 'rlLxfs1'", RelativeLayout.class);
        target.rlLxfs2 = Utils.findRequiredViewAsType(source, R.id.rl_lxfs2, "field 'rlLxfs2'", RelativeLayout.class);
        target.etZycode = Utils.findRequiredViewAsType(source, R.id.et_zycode, "field 'etZycode'", EditText.class);
        target.etZyphone = Utils.findRequiredViewAsType(source, R.id.et_zyphone, "field 'etZyphone'", EditText.class);
        target.btnBindZy = Utils.findRequiredViewAsType(source, R.id.btn_bindZy, "field 'btnBindZy'", Button.class);
        target.tvLxfs1 = Utils.findRequiredViewAsType(source, R.id.tv_lxfs1, "field 'tvLxfs1'", TextView.class);
        target.etLxfs1 = Utils.findRequiredViewAsType(source, R.id.et_lxfs1, "field 'etLxfs1'", EditText.class);
        target.tvLxfs2 = Utils.findRequiredViewAsType(source, R.id.tv_lxfs2, "field 'tvLxfs2'", TextView.class);
        target.etLxfs2 = Utils.findRequiredViewAsType(source, R.id.et_lxfs2, "field 'etLxfs2'", EditText.class);
        target.leftTab = Utils.findRequiredViewAsType(source, R.id.leftTab, "field 'leftTab'", RadioButton.class);
        target.rightTab = Utils.findRequiredViewAsType(source, R.id.rightTab, "field 'rightTab'", RadioButton.class);
        target.mSvMz = Utils.findRequiredViewAsType(source, R.id.sv_mz, "field 'mSvMz'", ScrollView.class);
        target.mSvZy = Utils.findRequiredViewAsType(source, R.id.sv_zy, "field 'mSvZy'", ScrollView.class);
        target.mEtZyxm = Utils.findRequiredViewAsType(source, R.id.et_zyxm, "field 'mEtZyxm'", EditText.class);
        target.mEtZyhm = Utils.findRequiredViewAsType(source, R.id.et_zyhm, "field 'mEtZyhm'", EditText.class);
        target.mEtZysfzh = Utils.findRequiredViewAsType(source, R.id.et_zysfzh, "field 'mEtZysfzh'", EditText.class);
        target.rlZyxm = Utils.findRequiredViewAsType(source, R.id.rl_zyxm, "field 'rlZyxm'", RelativeLayout.class);
        target.rlZyhm = Utils.findRequiredViewAsType(source, R.id.rl_zyhm, "field 'rlZyhm'", RelativeLayout.class);
        target.rlZysfzh = Utils.findRequiredViewAsType(source, R.id.rl_zysfzh, "field 'rlZysfzh'", RelativeLayout.class);
        target.btnZycode = Utils.findRequiredViewAsType(source, R.id.btn_zycode, "field 'btnZycode'", Button.class);
        target.rbInHospital = Utils.findRequiredViewAsType(source, R.id.rb_in_hospital, "field 'rbInHospital'", RadioButton.class);
        target.rbLeaveHospital = Utils.findRequiredViewAsType(source, R.id.rb_leave_hospital, "field 'rbLeaveHospital'", RadioButton.class);
        target.tvMzhm = Utils.findRequiredViewAsType(source, R.id.tv_mzhm, "field 'tvMzhm'", TextView.class);
        target.tvZyhm = Utils.findRequiredViewAsType(source, R.id.tv_zyhm, "field 'tvZyhm'", TextView.class);
        target.tvZysfzh = Utils.findRequiredViewAsType(source, R.id.tv_zysfzh, "field 'tvZysfzh'", TextView.class);
        target.btnCode = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'btnCode'", Button.class);
        viewEt_phone = Utils.findRequiredView(source, R.id.et_phone, "method 'onTextChanged'");
        ((TextView) viewEt_phone).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        });
        viewEt_name = Utils.findRequiredView(source, R.id.et_name, "method 'onTextChanged'");
        ((TextView) viewEt_name).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        });
        viewEt_mzhm = Utils.findRequiredView(source, R.id.et_mzhm, "method 'onTextChanged'");
        ((TextView) viewEt_mzhm).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        });
        viewEt_code = Utils.findRequiredView(source, R.id.et_code, "method 'onTextChanged'");
        ((TextView) viewEt_code).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        });
        viewEt_zyphone = Utils.findRequiredView(source, R.id.et_zyphone, "method 'onTextChanged'");
        ((TextView) viewEt_zyphone).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        });
        viewEt_zyxm = Utils.findRequiredView(source, R.id.et_zyxm, "method 'onTextChanged'");
        ((TextView) viewEt_zyxm).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        });
        viewEt_zyhm = Utils.findRequiredView(source, R.id.et_zyhm, "method 'onTextChanged'");
        ((TextView) viewEt_zyhm).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        });
        viewEt_zycode = Utils.findRequiredView(source, R.id.et_zycode, "method 'onTextChanged'");
        ((TextView) viewEt_zycode).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        });
        viewEt_lxfs1 = Utils.findRequiredView(source, R.id.et_lxfs1, "method 'onTextChanged'");
        ((TextView) viewEt_lxfs1).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        });
        viewEt_lxfs2 = Utils.findRequiredView(source, R.id.et_lxfs2, "method 'onTextChanged'");
        ((TextView) viewEt_lxfs2).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        });
        viewBtn_bindMz = Utils.findRequiredView(source, R.id.btn_bindMz, "method 'onClick'");
        viewBtn_bindMz.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewBtn_bindZy = Utils.findRequiredView(source, R.id.btn_bindZy, "method 'onClick'");
        viewBtn_bindZy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewBtn_code = Utils.findRequiredView(source, R.id.btn_code, "method 'onClick'");
        viewBtn_code.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewBtn_addzxing = Utils.findRequiredView(source, R.id.btn_addzxing, "method 'onClick'");
        viewBtn_addzxing.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewIv_info = Utils.findRequiredView(source, R.id.iv_info, "method 'onClick'");
        viewIv_info.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewLeftTab = Utils.findRequiredView(source, R.id.leftTab, "method 'onClick'");
        viewLeftTab.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewRightTab = Utils.findRequiredView(source, R.id.rightTab, "method 'onClick'");
        viewRightTab.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewRb_in_hospital = Utils.findRequiredView(source, R.id.rb_in_hospital, "method 'onClick'");
        viewRb_in_hospital.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewRb_leave_hospital = Utils.findRequiredView(source, R.id.rb_leave_hospital, "method 'onClick'");
        viewRb_leave_hospital.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewBtn_zycode = Utils.findRequiredView(source, R.id.btn_zycode, "method 'onClick'");
        viewBtn_zycode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.etPhone = null;
        target.ivInfo = null;
        target.ivInfo2 = null;
        target.etMzhm = null;
        target.etName = null;
        target.etCode = null;
        target.btnAddzxing = null;
        target.btnBindMz = null;
        target.rlLxfs1 = null;
        target.rlLxfs2 = null;
        target.etZycode = null;
        target.etZyphone = null;
        target.btnBindZy = null;
        target.tvLxfs1 = null;
        target.etLxfs1 = null;
        target.tvLxfs2 = null;
        target.etLxfs2 = null;
        target.leftTab = null;
        target.rightTab = null;
        target.mSvMz = null;
        target.mSvZy = null;
        target.mEtZyxm = null;
        target.mEtZyhm = null;
        target.mEtZysfzh = null;
        target.rlZyxm = null;
        target.rlZyhm = null;
        target.rlZysfzh = null;
        target.btnZycode = null;
        target.rbInHospital = null;
        target.rbLeaveHospital = null;
        target.tvMzhm = null;
        target.tvZyhm = null;
        target.tvZysfzh = null;
        target.btnCode = null;
        viewEt_phone = null;
        viewEt_name = null;
        viewEt_mzhm = null;
        viewEt_code = null;
        viewEt_zyphone = null;
        viewEt_zyxm = null;
        viewEt_zyhm = null;
        viewEt_zycode = null;
        viewEt_lxfs1 = null;
        viewEt_lxfs2 = null;
        viewBtn_bindMz.setOnClickListener(null);
        viewBtn_bindMz = null;
        viewBtn_bindZy.setOnClickListener(null);
        viewBtn_bindZy = null;
        viewBtn_code.setOnClickListener(null);
        viewBtn_code = null;
        viewBtn_addzxing.setOnClickListener(null);
        viewBtn_addzxing = null;
        viewIv_info.setOnClickListener(null);
        viewIv_info = null;
        viewLeftTab.setOnClickListener(null);
        viewLeftTab = null;
        viewRightTab.setOnClickListener(null);
        viewRightTab = null;
        viewRb_in_hospital.setOnClickListener(null);
        viewRb_in_hospital = null;
        viewRb_leave_hospital.setOnClickListener(null);
        viewRb_leave_hospital = null;
        viewBtn_zycode.setOnClickListener(null);
        viewBtn_zycode = null;
        this.target = null;
    }
}
