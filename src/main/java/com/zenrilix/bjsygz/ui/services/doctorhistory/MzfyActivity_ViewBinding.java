package com.zenrilix.bjsygz.ui.services.doctorhistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.SampleNoArrowRecyclerAdapter;
import com.zenrilix.bjsygz.mvp.BaseView;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.MzfyModel;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.MzfyPresenter;
import com.zenrilix.view.TitleLayout.TitleLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * View binding of MzfyActivity, in the form ButterKnife's generated bindings take.
 */
public class MzfyActivity_ViewBinding<T extends MzfyActivity> implements Unbinder {
    protected T target;
    private View viewEmpty_text;

    public MzfyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
        viewEmpty_text = Utils.findRequiredView(source, R.id.empty_text, "method 'refresh'");
        viewEmpty_text.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refresh();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLayout = null;
        target.emptyText = null;
        target.emptyView = null;
        target.list = null;
        viewEmpty_text.setOnClickListener(null);
        viewEmpty_text = null;
        this.target = null;
    }
}
