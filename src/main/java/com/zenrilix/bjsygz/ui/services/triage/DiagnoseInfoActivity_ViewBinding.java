package com.zenrilix.bjsygz.ui.services.triage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.services.triage.DiagnoseInfoPresenter;
import com.zenrilix.bjsygz.mvp.services.triage.DiagnoseInfoView;
import java.util.Map;

/**
 * View binding of DiagnoseInfoActivity, in the form ButterKnife's generated bindings take.
 */
public class DiagnoseInfoActivity_ViewBinding<T extends DiagnoseInfoActivity> implements Unbinder {
    protected T target;


    public DiagnoseInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvSymptom = Utils.findRequiredViewAsType(source, R.id.tv_symptom, "field 'tvSymptom'", TextView.class);
        target.tvDiagnose = Utils.findRequiredViewAsType(source, R.id.tv_diagnose, "field 'tvDiagnose'", TextView.class);
        target.tvKsmc = Utils.findRequiredViewAsType(source, R.id.tv_ksmc, "field 'tvKsmc'", TextView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvSymptom = null;
        target.tvDiagnose = null;
        target.tvKsmc = null;
        this.target = null;
    }
}
