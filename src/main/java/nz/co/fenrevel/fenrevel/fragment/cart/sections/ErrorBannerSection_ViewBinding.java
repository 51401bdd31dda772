/*
 * Connects an ErrorBannerSection to its views: the constructor finds the error text, the
 * remove-all button and the error icon under source, stores them in the target's fields, and sends
 * the button's clicks to removeItemsClicked. unbind undoes this once, clearing the fields and the
 * button's listener.
 */
package nz.co.fenrevel.fenrevel.fragment.cart.sections;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.common.component.FadingTextView;
import nz.co.fenrevel.fenrevel.R;

public class ErrorBannerSection_ViewBinding implements Unbinder {
  private ErrorBannerSection target;

  /**
   * Holds the remove-all button so unbind can detach its click listener.
   */
  private View view2131362196;

  public ErrorBannerSection_ViewBinding(final ErrorBannerSection target, View source) {
    this.target = target;

    View view;
    target.textViewErrors = Utils.findRequiredViewAsType(source, R.id.textview_errors, "field 'textViewErrors'", FadingTextView.class);
    view = Utils.findRequiredView(source, R.id.button_remove_all_items, "field 'buttonRemoveAllItems' and method 'removeItemsClicked'");
    target.buttonRemoveAllItems = view;
    view2131362196 = view;
    // Debounced, so rapid repeat taps do not call removeItemsClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.removeItemsClicked();
      }
    });
    target.imageViewCartErrorIcon = Utils.findRequiredViewAsType(source, R.id.image_cart_error_icon, "field 'imageViewCartErrorIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ErrorBannerSection target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewErrors = null;
    target.buttonRemoveAllItems = null;
    target.imageViewCartErrorIcon = null;

    view2131362196.setOnClickListener(null);
    view2131362196 = null;
  }
}
