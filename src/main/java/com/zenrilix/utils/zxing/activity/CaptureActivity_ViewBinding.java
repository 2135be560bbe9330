/*
 * Binds CaptureActivity's code field and confirm button from a root view and routes debounced
 * clicks to the activity's onClick; unbind clears both and may run only once.
 */
package com.zenrilix.utils.zxing.activity;

import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.utils.T;

/**
 * View binding of CaptureActivity, in the form ButterKnife's generated bindings take.
 */
public class CaptureActivity_ViewBinding<T extends CaptureActivity> implements Unbinder {
    protected T target;
    private View viewBtn_qr_confirm;

    public CaptureActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Both lookups throw if the id is absent, naming the field or method in the message.
        target.etQrCode = Utils.findRequiredViewAsType(source, R.id.et_qr_code, "field 'etQrCode'", EditText.class);
        viewBtn_qr_confirm = Utils.findRequiredView(source, R.id.btn_qr_confirm, "method 'onClick'");
        // Debouncing drops a second tap that arrives before the first click's posted reset runs.
        viewBtn_qr_confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, since the first nulls target last.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.etQrCode = null;
        viewBtn_qr_confirm.setOnClickListener(null);
        viewBtn_qr_confirm = null;
        this.target = null;
    }
}
