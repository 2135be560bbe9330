/*
 * Lets the user look up a record by three identifying fields and change its two contact numbers.
 * When etZysfzh, etZyxm or etZyhm loses focus with all three filled, the presenter is asked for
 * the stored record. Its reply arrives in getHosPatientInfo, which prefills etLxfs1 and etLxfs2.
 * The bind button stays disabled until the three identifying fields and etLxfs1 are non-blank;
 * pressing it sends all five values to the presenter, and a reply in modifyHosPhone closes the
 * screen. Button state is driven by onTextChanged, which the view binding attaches to four of the
 * fields.
 */
package com.zenrilix.bjsygz.ui.home.sjhtb;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.sjhtb.SjhtbPresenter;
import com.zenrilix.bjsygz.mvp.home.sjhtb.SjhtbView;
import com.zenrilix.bjsygz.mvp.more.BindUserGetHosPatientInfoModel;
import com.zenrilix.bjsygz.retrofit.BaseResult;

import org.apache.commons.lang3.StringUtils;

public class SjhtbActivity extends MvpActivity<SjhtbPresenter> implements SjhtbView {

    @BindView(R.id.tv_zyxm)
    TextView tvZyxm;
    @BindView(R.id.et_zyxm)
    EditText etZyxm;
    @BindView(R.id.rl_zyxm)
    RelativeLayout rlZyxm;
    @BindView(R.id.tv_zysfzh)
    TextView tvZysfzh;
    @BindView(R.id.et_zysfzh)
    EditText etZysfzh;
    @BindView(R.id.rl_zysfzh)
    RelativeLayout rlZysfzh;
    @BindView(R.id.tv_zyhm)
    TextView tvZyhm;
    @BindView(R.id.iv_info2)
    ImageView ivInfo2;
    @BindView(R.id.et_zyhm)
    EditText etZyhm;
    @BindView(R.id.rl_zyhm)
    RelativeLayout rlZyhm;
    @BindView(R.id.tv_lxfs1)
    TextView tvLxfs1;
    @BindView(R.id.et_lxfs1)
    EditText etLxfs1;
    @BindView(R.id.rl_lxfs1)
    RelativeLayout rlLxfs1;
    @BindView(R.id.tv_lxfs2)
    TextView tvLxfs2;
    @BindView(R.id.et_lxfs2)
    EditText etLxfs2;
    @BindView(R.id.rl_lxfs2)
    RelativeLayout rlLxfs2;
    @BindView(R.id.btn_bindZy)
    Button btnBindZy;
    @BindView(R.id.sv_zy)
    ScrollView svZy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hone_sjhtb_layout);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initTitle("联系方式修改");
        // The three focus listeners share one rule: a lookup fires only on focus loss and only
        // once none of the three fields is blank or whitespace-only, so leaving a half-filled form
        // sends nothing. The arguments go in the order etZyhm, etZyxm, etZysfzh, which differs
        // from the order the fields are checked in.
        etZysfzh.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && StringUtils.isNotBlank(etZysfzh.getText()) && StringUtils.isNotBlank(etZyxm.getText()) && StringUtils.isNotBlank(etZyhm.getText())) {
                    mvpPresenter.getHosPatientInfo(etZyhm.getText().toString(), etZyxm.getText().toString(), etZysfzh.getText().toString());
                }
            }
        });
        etZyxm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && StringUtils.isNotBlank(etZysfzh.getText()) && StringUtils.isNotBlank(etZyxm.getText()) && StringUtils.isNotBlank(etZyhm.getText())) {
                    mvpPresenter.getHosPatientInfo(etZyhm.getText().toString(), etZyxm.getText().toString(), etZysfzh.getText().toString());
                }
            }
        });
        etZyhm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && StringUtils.isNotBlank(etZysfzh.getText()) && StringUtils.isNotBlank(etZyxm.getText()) && StringUtils.isNotBlank(etZyhm.getText())) {
                    mvpPresenter.getHosPatientInfo(etZyhm.getText().toString(), etZyxm.getText().toString(), etZysfzh.getText().toString());
                }
            }
        });
        btnBindZy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // etLxfs2 is passed as is and may be empty, since it plays no part in enabling the
                // button.
                mvpPresenter.modifyHosPhone(etZyhm.getText().toString(), etZyxm.getText().toString(), etZysfzh.getText().toString(),
                        etLxfs1.getText().toString(), etLxfs2.getText().toString());
            }
        });
    }

    @Override
    protected SjhtbPresenter createPresenter() {
        return new SjhtbPresenter(this);
    }

    /**
     * Runs on every edit in the four listed fields and works out the button state from all four
     * fields each time, ignoring the text argument. For example, clearing etZyhm disables the
     * button even while the other three stay filled.
     */
    @OnTextChanged(value = {R.id.et_zysfzh, R.id.et_zyxm, R.id.et_zyhm, R.id.et_lxfs1}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence text) {
        if (StringUtils.isNotBlank(etZysfzh.getText()) && StringUtils.isNotBlank(etZyxm.getText()) && StringUtils.isNotBlank(etZyhm.getText())
                && StringUtils.isNotBlank(etLxfs1.getText())) {
            btnBindZy.setEnabled(true);
        } else {
            btnBindZy.setEnabled(false);
        }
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
    public void getHosPatientInfo(BindUserGetHosPatientInfoModel model) {
        // setText here also triggers onTextChanged through etLxfs1's watcher, so a prefilled
        // number can enable the button without any typing.
        etLxfs1.setText(model.getData().getHosPatient().getHosPhone1());
        etLxfs2.setText(model.getData().getHosPatient().getHosPhone2());
    }

    @Override
    public void modifyHosPhone(BaseResult model) {
        // Any result delivered here closes the screen; the reply content is not read.
        finish();
    }
}
