package com.zenrilix.bjsygz.ui.home.surgeryarrange;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.SurgeryArrangeListAdapter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.mvp.home.surgeryarrange.SurgeryArrangeModel;
import com.zenrilix.bjsygz.mvp.home.surgeryarrange.SurgeryArrangePresenter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * View binding of SurgeryArrangeListActivity, in the form ButterKnife's generated bindings take.
 */
public class SurgeryArrangeListActivity_ViewBinding<T extends SurgeryArrangeListActivity> implements Unbinder {
    protected T target;


    public SurgeryArrangeListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.surgeryArrangeListView = Utils.findRequiredViewAsType(source, R.id.surgery_arrange_list_view, "field 'surgeryArrangeListView'", ListView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.surgeryArrangeListView = null;
        this.target = null;
    }
}
