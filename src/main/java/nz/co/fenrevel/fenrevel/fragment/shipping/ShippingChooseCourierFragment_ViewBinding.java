/*
 * Binds a ShippingChooseCourierFragment's views by id when constructed. These are a loading
 * spinner, a content frame, a quotes list and an empty-state group with an image, a title, a body
 * and an action button. The action button is wired to zeroStateTryAgainPressed. unbind nulls every
 * field and detaches that listener, and may be called only once.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class ShippingChooseCourierFragment_ViewBinding implements Unbinder {
  private ShippingChooseCourierFragment target;

  /**
   * Kept apart from the fragment's emptyStateActionButton so the listener can still be removed
   * after the fragment field is nulled.
   */
  private View emptyStateActionButtonView;

  @UiThread
  public ShippingChooseCourierFragment_ViewBinding(ShippingChooseCourierFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if its id is missing or the view has the wrong
    // type. A layout change therefore fails at construction rather than later.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.quotesRecyclerView = Utils.findRequiredViewAsType(source, R.id.quotesRecycler, "field 'quotesRecyclerView'", RecyclerView.class);
    // Bound as a plain View, so no type check is applied to the empty-state container.
    target.zeroStateView = Utils.findRequiredView(source, R.id.empty_state_view, "field 'zeroStateView'");
    target.emptyStateImageView = Utils.findRequiredViewAsType(source, R.id.empty_state_imageView, "field 'emptyStateImageView'", ImageView.class);
    target.emptyStateTitleTextView = Utils.findRequiredViewAsType(source, R.id.empty_state_title_textView, "field 'emptyStateTitleTextView'", TextView.class);
    target.emptyStateBodyTextView = Utils.findRequiredViewAsType(source, R.id.empty_state_body_textView, "field 'emptyStateBodyTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.empty_state_action_button, "field 'emptyStateActionButton' and method 'zeroStateTryAgainPressed'");
    target.emptyStateActionButton = Utils.castView(view, R.id.empty_state_action_button, "field 'emptyStateActionButton'", Button.class);
    emptyStateActionButtonView = view;
    // The debounced listener suppresses repeat taps until the main thread re-enables clicks. A
    // quick double tap retries once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zeroStateTryAgainPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ShippingChooseCourierFragment target = this.target;
    // Guards against a double unbind, which would otherwise leave this binding half cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.content = null;
    target.quotesRecyclerView = null;
    target.zeroStateView = null;
    target.emptyStateImageView = null;
    target.emptyStateTitleTextView = null;
    target.emptyStateBodyTextView = null;
    target.emptyStateActionButton = null;

    // The anonymous listener holds the fragment, so removing it keeps the view from keeping the
    // fragment alive.
    emptyStateActionButtonView.setOnClickListener(null);
    emptyStateActionButtonView = null;
  }
}
