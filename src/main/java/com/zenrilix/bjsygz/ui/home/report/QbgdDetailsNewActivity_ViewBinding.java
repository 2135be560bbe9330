package com.zenrilix.bjsygz.ui.home.report;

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
import com.zenrilix.bjsygz.adapter.QbgdDetailsNewAdapter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.report.QbgdDetailsNewModel;
import com.zenrilix.bjsygz.mvp.home.report.QbgdDetailsNewPresenter;
import com.zenrilix.bjsygz.mvp.home.report.QbgdDetailsNewView;
import java.util.ArrayList;
import java.util.List;

/**
 * View binding of QbgdDetailsNewActivity, in the form ButterKnife's generated bindings take.
 */
public class QbgdDetailsNewActivity_ViewBinding<T extends QbgdDetailsNewActivity> implements Unbinder {
    protected T target;


    public QbgdDetailsNewActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.listView = null;
        this.target = null;
    }
}
