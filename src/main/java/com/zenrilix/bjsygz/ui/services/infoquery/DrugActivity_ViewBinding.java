/*
 * Connects a DrugActivity's search box, result list, title bar, empty-state views and clear icon
 * to the views in its layout, and sends taps on the empty text and the clear icon to the
 * activity's onEmptyClick and clearSearchEditText. The constructor fills the activity's fields and
 * keeps the two clickable views, so that unbind can later detach their listeners and null every
 * field. unbind has to come after the constructor, and only once.
 */
package com.zenrilix.bjsygz.ui.services.infoquery;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenrilix.bjsygz.R;
import com.zenrilix.view.TitleLayout.TitleLayout;

public class DrugActivity_ViewBinding<T extends DrugActivity> implements Unbinder {
  protected T target;

  private View emptyTextView;

  private View ivClearView;

  public DrugActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.searchKeyword = Utils.findRequiredViewAsType(source, R.id.search_keyword, "field 'searchKeyword'", EditText.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // The same view backs both the emptyText field and the click handler, so it is found once and
    // then cast. If the id is missing, the quoted description appears in the exception message.
    View view = Utils.findRequiredView(source, R.id.empty_text, "field 'emptyText' and method 'onEmptyClick'");
    target.emptyText = Utils.castView(view, R.id.empty_text, "field 'emptyText'", TextView.class);
    emptyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmptyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'clearSearchEditText'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearchEditText();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchKeyword = null;
    target.list = null;
    target.titleLayout = null;
    target.emptyView = null;
    target.emptyText = null;
    target.ivClear = null;

    // Listeners are removed as well as fields cleared, because each anonymous listener holds the
    // activity through the final target parameter.
    emptyTextView.setOnClickListener(null);
    emptyTextView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;

    this.target = null;
  }
}
