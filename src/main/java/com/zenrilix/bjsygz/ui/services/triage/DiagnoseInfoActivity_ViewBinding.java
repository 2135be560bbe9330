/*
 * Finds DiagnoseInfoActivity's three text views by id under source; each is required and cast to
 * TextView. unbind clears them together with the target. Unbinding twice throws, because the first
 * call leaves target null.
 */
package com.zenrilix.bjsygz.ui.services.triage;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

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
