package com.zenrilix.bjsygz.ui.services.triage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnItemClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.services.triage.PicFrgPresenter;
import com.zenrilix.bjsygz.mvp.services.triage.PicFrgView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * View binding of PicFragment, in the form ButterKnife's generated bindings take.
 */
public class PicFragment_ViewBinding<T extends PicFragment> implements Unbinder {
    protected T target;
    private View viewBody_grid;

    public PicFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.bodyGrid = Utils.findRequiredViewAsType(source, R.id.body_grid, "field 'bodyGrid'", GridView.class);
        viewBody_grid = Utils.findRequiredView(source, R.id.body_grid, "method 'onItemClick'");
        ((AdapterView<?>) viewBody_grid).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onItemClick(p2);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.bodyGrid = null;
        ((AdapterView<?>) viewBody_grid).setOnItemClickListener(null);
        viewBody_grid = null;
        this.target = null;
    }
}
