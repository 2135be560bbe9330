/*
 * Binds the feedback screen's message box, submit button and title bar onto the activity, and
 * makes the submit button call addSuggest(). unbind clears all of it and may run once.
 */
package com.zenrilix.bjsygz.ui.services.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * View binding of FeedbackActivity, in the form ButterKnife's generated bindings take.
 */
public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
    protected T target;
    private View viewBt_submit;

    public FeedbackActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
        // bt_submit is fetched again below for its listener, so btSubmit and viewBt_submit are one
        // Button.
        target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        viewBt_submit = Utils.findRequiredView(source, R.id.bt_submit, "method 'addSuggest'");
        // addSuggest() gets no arguments, so whatever it sends must come from the activity's own
        // fields. Repeat taps are dropped until the debouncing listener re-enables on the main
        // thread, which keeps a double tap from submitting twice.
        viewBt_submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addSuggest();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.etMessage = null;
        target.btSubmit = null;
        target.titleLayout = null;
        viewBt_submit.setOnClickListener(null);
        viewBt_submit = null;
        this.target = null;
    }
}
