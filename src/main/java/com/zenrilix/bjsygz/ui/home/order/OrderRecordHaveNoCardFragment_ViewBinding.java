/*
 * Fills seven view fields of OrderRecordHaveNoCardFragment from the fragment's view: three edit
 * texts, a date text view and three linear layouts. It binds the same ids as the activity binding
 * of the same name, in a different order, and attaches no listeners.
 */
package com.zenrilix.bjsygz.ui.home.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.utils.T;

/**
 * View binding of OrderRecordHaveNoCardFragment, in the form ButterKnife's generated bindings take.
 */
public class OrderRecordHaveNoCardFragment_ViewBinding<T extends OrderRecordHaveNoCardFragment> implements Unbinder {
    protected T target;

    /**
     * source must be the fragment's inflated root. A required lookup that finds nothing or the
     * wrong type throws IllegalStateException.
     */
    public OrderRecordHaveNoCardFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvCsrqText = Utils.findRequiredViewAsType(source, R.id.tv_csrq_text, "field 'tvCsrqText'", TextView.class);
        target.llZjhmLabel = Utils.findRequiredViewAsType(source, R.id.ll_zjhm_label, "field 'llZjhmLabel'", LinearLayout.class);
        target.etIdentity = Utils.findRequiredViewAsType(source, R.id.et_identity, "field 'etIdentity'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.llCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
        target.llCsrqLabel = Utils.findRequiredViewAsType(source, R.id.ll_csrq_label, "field 'llCsrqLabel'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws here, because the last line below nulls target. The fields are
        // nulled before that, since each is reached through target.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.etName = null;
        target.tvCsrqText = null;
        target.llZjhmLabel = null;
        target.etIdentity = null;
        target.etPhone = null;
        target.llCommit = null;
        target.llCsrqLabel = null;
        this.target = null;
    }
}
