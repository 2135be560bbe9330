/*
 * Connects ChoosePatientFragment3 to its inflated view. The constructor looks up the list, the
 * choose button, the add-user text and the no-card view, stores the first three in the fragment's
 * fields, and routes clicks to onItemClick and onClick. It keeps its own reference to each view so
 * that unbind can remove every listener and clear the fragment's fields.
 */
package com.zenrilix.bjsygz.ui.common;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

/**
 * <p>
 * 选择就诊人Fragment
 */

public class ChoosePatientFragment3_ViewBinding<T extends ChoosePatientFragment3> implements Unbinder {
    protected T target;

    private View listviewBinduserView;
    private View btnChooseView;
    private View addUserView;
    private View tvHaveNoCardView;

    /**
     * findRequiredView fails with the given description if the id is missing from the layout, and
     * castView checks the view's type before assigning it to the field.
     */
    public ChoosePatientFragment3_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.listview_binduser, "field 'listviewBinduser' and method 'onItemClick'");
        target.listviewBinduser = Utils.castView(view, R.id.listview_binduser, "field 'listviewBinduser'", ListView.class);
        listviewBinduserView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the row position is forwarded; the parent, row view and row id are dropped.
                target.onItemClick(p2);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_choose, "field 'btnChoose' and method 'onClick'");
        target.btnChoose = Utils.castView(view, R.id.btn_choose, "field 'btnChoose'", Button.class);
        btnChooseView = view;
        // A debouncing listener is used so a quick repeated tap on the button does not run onClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_user, "field 'addUser' and method 'onClick'");
        target.addUser = Utils.castView(view, R.id.add_user, "field 'addUser'", TextView.class);
        addUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The no-card view has no field in the fragment; it is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_have_no_card, "method 'onClick'");
        tvHaveNoCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws, because target is cleared at the end of the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listviewBinduser = null;
        target.btnChoose = null;
        target.addUser = null;

        ((AdapterView<?>) listviewBinduserView).setOnItemClickListener(null);
        listviewBinduserView = null;
        btnChooseView.setOnClickListener(null);
        btnChooseView = null;
        addUserView.setOnClickListener(null);
        addUserView = null;
        tvHaveNoCardView.setOnClickListener(null);
        tvHaveNoCardView = null;
        this.target = null;
    }
}
