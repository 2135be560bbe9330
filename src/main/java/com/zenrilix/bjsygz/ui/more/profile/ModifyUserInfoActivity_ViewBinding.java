/*
 * Binds ModifyUserInfoActivity's name and sex views, and routes clicks on the sex view to the
 * activity's onClick. The routing goes through ButterKnife's DebouncingOnClickListener, which
 * drops repeated clicks that arrive in quick succession. The sex view is looked up once and used
 * both as a field and as the click source.
 */
package com.zenrilix.bjsygz.ui.more.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class ModifyUserInfoActivity_ViewBinding<T extends ModifyUserInfoActivity> implements Unbinder {
  protected T target;

  private View sexView;

  public ModifyUserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sex_text, "field 'sexText' and method 'onClick'");
    target.sexText = Utils.castView(view, R.id.sex_text, "field 'sexText'", TextView.class);
    // Kept so unbind can remove the click listener, which captures the target activity.
    sexView = view;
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
    // Set to null at the end of unbind, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameText = null;
    target.sexText = null;

    sexView.setOnClickListener(null);
    sexView = null;

    this.target = null;
  }
}
