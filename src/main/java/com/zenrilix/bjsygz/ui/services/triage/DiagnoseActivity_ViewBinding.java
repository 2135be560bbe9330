/*
 * Binds DiagnoseActivity's two text views and two buttons by id and routes clicks on both buttons
 * to its onClick. Each button is looked up twice: once typed for its field, and once as a plain
 * view kept in viewBtn_yes or viewBtn_no so that unbind can detach its listener. unbind nulls the
 * fields, removes both listeners and drops the target; a second call throws.
 */
package com.zenrilix.bjsygz.ui.services.triage;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of DiagnoseActivity, in the form ButterKnife's generated bindings take.
 */
public class DiagnoseActivity_ViewBinding<T extends DiagnoseActivity> implements Unbinder {
    protected T target;
    private View viewBtn_no;
    private View viewBtn_yes;

    public DiagnoseActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvSymptom = Utils.findRequiredViewAsType(source, R.id.tv_symptom, "field 'tvSymptom'", TextView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
        target.btnYes = Utils.findRequiredViewAsType(source, R.id.btn_yes, "field 'btnYes'", Button.class);
        target.btnNo = Utils.findRequiredViewAsType(source, R.id.btn_no, "field 'btnNo'", Button.class);
        viewBtn_yes = Utils.findRequiredView(source, R.id.btn_yes, "method 'onClick'");
        // DebouncingOnClickListener passes one click through and drops further clicks until its
        // posted re-enable runs on the main thread. This stops a fast double tap from sending two
        // answers.
        viewBtn_yes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked button; onClick reads its id to tell yes from no.
                target.onClick(p0);
            }
        });
        viewBtn_no = Utils.findRequiredView(source, R.id.btn_no, "method 'onClick'");
        viewBtn_no.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvSymptom = null;
        target.tvQuestion = null;
        target.btnYes = null;
        target.btnNo = null;
        // Removing the listeners stops the buttons from keeping the anonymous listeners, and
        // through them target, reachable after unbind.
        viewBtn_yes.setOnClickListener(null);
        viewBtn_yes = null;
        viewBtn_no.setOnClickListener(null);
        viewBtn_no = null;
        this.target = null;
    }
}
