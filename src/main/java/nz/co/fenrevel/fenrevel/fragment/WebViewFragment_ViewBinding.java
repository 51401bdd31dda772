/*
 * Binds WebViewFragment's progress bar, zero-state container and its error image, title and body,
 * and its swipe refresh layout from the inflated layout into the fragment's fields. Every lookup
 * is required, so a missing id or a wrong view type throws during construction. No listeners are
 * attached, so unbind only nulls the fields, and it can run once per binding.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.web_view_progress_bar, "field 'progressBar'", ProgressBar.class);
    // Stored as a plain View with no cast, so the zero-state container can be any view type.
    target.zeroStateView = Utils.findRequiredView(source, R.id.zero_state, "field 'zeroStateView'");
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.error_image_view, "field 'errorImageView'", ImageView.class);
    target.errorTitleTextView = Utils.findRequiredViewAsType(source, R.id.error_title_text_view, "field 'errorTitleTextView'", TextView.class);
    target.errorBodyTextView = Utils.findRequiredViewAsType(source, R.id.error_body_text_view, "field 'errorBodyTextView'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.web_view_refresh_swipe_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    // A second call throws before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.zeroStateView = null;
    target.errorImageView = null;
    target.errorTitleTextView = null;
    target.errorBodyTextView = null;
    target.refreshLayout = null;
  }
}
