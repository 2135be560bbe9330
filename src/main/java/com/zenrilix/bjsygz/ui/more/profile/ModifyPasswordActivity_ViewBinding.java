/*
 * Binds ModifyPasswordActivity's three password fields to their views by id and clears them again
 * on unbind. The constructor uses required lookups, so a layout missing one of these ids, or
 * holding a non-EditText under one, fails at bind time rather than later with a null field.
 */
package com.zenrilix.bjsygz.ui.more.profile;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrilix.bjsygz.R;

public class ModifyPasswordActivity_ViewBinding<T extends ModifyPasswordActivity> implements Unbinder {
  protected T target;

  public ModifyPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.oldPasswordText = Utils.findRequiredViewAsType(source, R.id.old_password_text, "field 'oldPasswordText'", EditText.class);
    target.newPasswordText = Utils.findRequiredViewAsType(source, R.id.new_password_text, "field 'newPasswordText'", EditText.class);
    target.confirmPasswordText = Utils.findRequiredViewAsType(source, R.id.confirm_password_text, "field 'confirmPasswordText'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.oldPasswordText = null;
    target.newPasswordText = null;
    target.confirmPasswordText = null;

    this.target = null;
  }
}
