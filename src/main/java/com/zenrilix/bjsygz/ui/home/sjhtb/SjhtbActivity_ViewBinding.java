/*
 * Connects SjhtbActivity's fields to the views of its layout and wires text-change callbacks, then
 * undoes both on unbind. The constructor looks up every view by id in source, casts it to the
 * field's type and stores it on target. For etZyxm, etZysfzh, etZyhm and etLxfs1 it also adds a
 * TextWatcher that forwards only the new text to target.onTextChanged. The view and watcher of
 * each of those four are kept in fields so unbind can remove exactly the listener it added. unbind
 * clears every target field, detaches the watchers and drops target, so it may be called only
 * once.
 */
package com.zenrilix.bjsygz.ui.home.sjhtb;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class SjhtbActivity_ViewBinding<T extends SjhtbActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null here is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Each View/TextWatcher pair below records one listener registration so it can be removed later.
   * The views are kept as View and cast back to TextView when detaching.
   */
  private View etZyxmView;
  private TextWatcher etZyxmWatcher;
  private View etZysfzhView;
  private TextWatcher etZysfzhWatcher;
  private View etZyhmView;
  private TextWatcher etZyhmWatcher;
  private View etLxfs1View;
  private TextWatcher etLxfs1Watcher;

  public SjhtbActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The description string names the field, and the method where one applies, in the error
    // ButterKnife raises if the id is missing or the view has a different type.
    target.tvZyxm = Utils.findRequiredViewAsType(source, R.id.tv_zyxm, "field 'tvZyxm'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_zyxm, "field 'etZyxm' and method 'onTextChanged'");
    // The view is looked up once and used for both the field and the listener, so the watcher is
    // tied to the same instance stored in target.etZyxm.
    target.etZyxm = Utils.castView(view, R.id.et_zyxm, "field 'etZyxm'", EditText.class);
    etZyxmView = view;
    // Only the text-changed phase is forwarded, passing the whole current text. Start, before and
    // count are dropped, and the other two phases do nothing.
    etZyxmWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etZyxmWatcher);
    target.rlZyxm = Utils.findRequiredViewAsType(source, R.id.rl_zyxm, "field 'rlZyxm'", RelativeLayout.class);
    target.tvZysfzh = Utils.findRequiredViewAsType(source, R.id.tv_zysfzh, "field 'tvZysfzh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_zysfzh, "field 'etZysfzh' and method 'onTextChanged'");
    target.etZysfzh = Utils.castView(view, R.id.et_zysfzh, "field 'etZysfzh'", EditText.class);
    etZysfzhView = view;
    etZysfzhWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etZysfzhWatcher);
    target.rlZysfzh = Utils.findRequiredViewAsType(source, R.id.rl_zysfzh, "field 'rlZysfzh'", RelativeLayout.class);
    target.tvZyhm = Utils.findRequiredViewAsType(source, R.id.tv_zyhm, "field 'tvZyhm'", TextView.class);
    target.ivInfo2 = Utils.findRequiredViewAsType(source, R.id.iv_info2, "field 'ivInfo2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_zyhm, "field 'etZyhm' and method 'onTextChanged'");
    target.etZyhm = Utils.castView(view, R.id.et_zyhm, "field 'etZyhm'", EditText.class);
    etZyhmView = view;
    etZyhmWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etZyhmWatcher);
    target.rlZyhm = Utils.findRequiredViewAsType(source, R.id.rl_zyhm, "field 'rlZyhm'", RelativeLayout.class);
    target.tvLxfs1 = Utils.findRequiredViewAsType(source, R.id.tv_lxfs1, "field 'tvLxfs1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_lxfs1, "field 'etLxfs1' and method 'onTextChanged'");
    target.etLxfs1 = Utils.castView(view, R.id.et_lxfs1, "field 'etLxfs1'", EditText.class);
    etLxfs1View = view;
    etLxfs1Watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etLxfs1Watcher);
    target.rlLxfs1 = Utils.findRequiredViewAsType(source, R.id.rl_lxfs1, "field 'rlLxfs1'", RelativeLayout.class);
    target.tvLxfs2 = Utils.findRequiredViewAsType(source, R.id.tv_lxfs2, "field 'tvLxfs2'", TextView.class);
    // etLxfs2 gets no watcher, so typing in it never re-runs target.onTextChanged.
    target.etLxfs2 = Utils.findRequiredViewAsType(source, R.id.et_lxfs2, "field 'etLxfs2'", EditText.class);
    target.rlLxfs2 = Utils.findRequiredViewAsType(source, R.id.rl_lxfs2, "field 'rlLxfs2'", RelativeLayout.class);
    target.btnBindZy = Utils.findRequiredViewAsType(source, R.id.btn_bindZy, "field 'btnBindZy'", Button.class);
    target.svZy = Utils.findRequiredViewAsType(source, R.id.sv_zy, "field 'svZy'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, after which target and the stored views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvZyxm = null;
    target.etZyxm = null;
    target.rlZyxm = null;
    target.tvZysfzh = null;
    target.etZysfzh = null;
    target.rlZysfzh = null;
    target.tvZyhm = null;
    target.ivInfo2 = null;
    target.etZyhm = null;
    target.rlZyhm = null;
    target.tvLxfs1 = null;
    target.etLxfs1 = null;
    target.rlLxfs1 = null;
    target.tvLxfs2 = null;
    target.etLxfs2 = null;
    target.rlLxfs2 = null;
    target.btnBindZy = null;
    target.svZy = null;

    ((TextView) etZyxmView).removeTextChangedListener(etZyxmWatcher);
    etZyxmWatcher = null;
    etZyxmView = null;
    ((TextView) etZysfzhView).removeTextChangedListener(etZysfzhWatcher);
    etZysfzhWatcher = null;
    etZysfzhView = null;
    ((TextView) etZyhmView).removeTextChangedListener(etZyhmWatcher);
    etZyhmWatcher = null;
    etZyhmView = null;
    ((TextView) etLxfs1View).removeTextChangedListener(etLxfs1Watcher);
    etLxfs1Watcher = null;
    etLxfs1View = null;


    // Cleared last, so the check at the top rejects any later unbind.
    this.target = null;
  }
}
