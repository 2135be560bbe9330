/*
 * Binds the views of TjbgActivity's layout to its fields and wires its listeners. The constructor
 * finds each required view by id, casts it, stores it in the target, and attaches listeners that
 * forward to the target's onTextChange or onClick. It keeps its own references to those views and
 * listener objects so unbind can detach exactly the same instances. unbind may run once; it clears
 * the target's view fields and removes every listener this class added.
 */
package com.zenrilix.bjsygz.ui.home.tjbg;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

public class TjbgActivity_ViewBinding<T extends TjbgActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  private View etPhoneView;
  private TextWatcher etPhoneWatcher;

  private View etTjbhView;
  private TextWatcher etTjbhWatcher;

  private View btnCodeView;

  private View etCodeView;
  private TextWatcher etCodeWatcher;

  private View btnSearchView;

  public TjbgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onTextChange'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    etPhoneView = view;
    // Only onTextChanged does anything, and it runs the same check whichever field changed. The
    // three watchers differ only in the view they are attached to.
    etPhoneWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChange();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneWatcher);
    view = Utils.findRequiredView(source, R.id.et_tjbh, "field 'etTjbh' and method 'onTextChange'");
    target.etTjbh = Utils.castView(view, R.id.et_tjbh, "field 'etTjbh'", EditText.class);
    etTjbhView = view;
    etTjbhWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChange();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etTjbhWatcher);
    // findRequiredView fails when the id is absent from the layout, and its message names the
    // field and method that depend on the view.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onClick'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", Button.class);
    btnCodeView = view;
    // The debouncing listener forwards a click to onClick but skips clicks that arrive while an
    // earlier one is still pending, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'onTextChange'");
    target.etCode = Utils.castView(view, R.id.et_code, "field 'etCode'", EditText.class);
    etCodeView = view;
    etCodeWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChange();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etCodeWatcher);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // titleLayout gets no listener, so it is fetched with findRequiredViewAsType and no view
    // reference is kept for unbind.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etTjbh = null;
    target.btnCode = null;
    target.etCode = null;
    target.btnSearch = null;
    target.titleLayout = null;

    ((TextView) etPhoneView).removeTextChangedListener(etPhoneWatcher);
    etPhoneWatcher = null;
    etPhoneView = null;
    ((TextView) etTjbhView).removeTextChangedListener(etTjbhWatcher);
    etTjbhWatcher = null;
    etTjbhView = null;
    // Click listeners are cleared by setting null, while text watchers can only be removed by
    // passing the same instance, which is why the watchers were kept in fields.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    ((TextView) etCodeView).removeTextChangedListener(etCodeWatcher);
    etCodeWatcher = null;
    etCodeView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
