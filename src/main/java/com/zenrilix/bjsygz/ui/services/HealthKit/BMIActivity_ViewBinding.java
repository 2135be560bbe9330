/*
 * Connects a BMIActivity to its layout. The constructor looks up each view in source, stores it in
 * the activity's fields, and attaches listeners that pass text changes to onTextChanged and button
 * clicks to onClick. unbind undoes all of it: it clears the fields, removes the listeners and
 * drops its own references. Call unbind once, after the constructor; a second call throws
 * IllegalStateException because target is already null.
 */
package com.zenrilix.bjsygz.ui.services.HealthKit;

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

public class BMIActivity_ViewBinding<T extends BMIActivity> implements Unbinder {
  protected T target;

  /**
   * The views and watchers are kept here, apart from the target's fields, so unbind can still
   * detach the listeners after it has nulled those fields.
   */
  private View text01ViewRef;
  private TextWatcher text01Watcher;
  private View text02ViewRef;
  private TextWatcher text02Watcher;
  private View btnTestViewRef;

  public BMIActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.label01 = Utils.findRequiredViewAsType(source, R.id.label01, "field 'label01'", TextView.class);
    View view;
    // If the id is missing from source, findRequiredView raises an exception that names this
    // description. castView does the same when the view has a different type.
    view = Utils.findRequiredView(source, R.id.text01, "field 'text01' and method 'onTextChanged'");
    target.text01 = Utils.castView(view, R.id.text01, "field 'text01'", EditText.class);
    text01ViewRef = view;
    text01Watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both watchers pass on only the new text; the activity re-reads both fields itself.
        target.onTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(text01Watcher);
    target.label02 = Utils.findRequiredViewAsType(source, R.id.label02, "field 'label02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text02, "field 'text02' and method 'onTextChanged'");
    target.text02 = Utils.castView(view, R.id.text02, "field 'text02'", EditText.class);
    text02ViewRef = view;
    text02Watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(text02Watcher);
    view = Utils.findRequiredView(source, R.id.btn_test, "field 'btnTest' and method 'onClick'");
    target.btnTest = Utils.castView(view, R.id.btn_test, "field 'btnTest'", Button.class);
    btnTestViewRef = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick burst of taps runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.label01 = null;
    target.text01 = null;
    target.label02 = null;
    target.text02 = null;
    target.btnTest = null;

    ((TextView) text01ViewRef).removeTextChangedListener(text01Watcher);
    text01Watcher = null;
    text01ViewRef = null;
    ((TextView) text02ViewRef).removeTextChangedListener(text02Watcher);
    text02Watcher = null;
    text02ViewRef = null;
    btnTestViewRef.setOnClickListener(null);
    btnTestViewRef = null;

    this.target = null;
  }
}
