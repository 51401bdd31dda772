/*
 * Wires a WithdrawListingFragmentSoldOrNot to its views: two fields are assigned, and two buttons
 * get click listeners that call the fragment's sold and did-not-sell handlers with the clicked
 * view. The buttons are kept in this binding's own fields, not on the fragment, so unbind can
 * detach their listeners. Unbind clears the fields, removes both listeners and throws if called
 * twice.
 */
package nz.co.fenrevel.fenrevel.fragment.withdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class WithdrawListingFragmentSoldOrNot_ViewBinding implements Unbinder {
  private WithdrawListingFragmentSoldOrNot target;

  /**
   * Keeps the sold button so unbind can remove its listener; set back to null there.
   */
  private View view2131363545;

  private View view2131363541;

  public WithdrawListingFragmentSoldOrNot_ViewBinding(
      final WithdrawListingFragmentSoldOrNot target, View source) {
    this.target = target;

    View view;
    target.listingPhotoImageView = Utils.findRequiredViewAsType(source, R.id.listing_image, "field 'listingPhotoImageView'", ImageView.class);
    target.listingTitleTextView = Utils.findRequiredViewAsType(source, R.id.listing_title_text_view, "field 'listingTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listing_was_sold_button, "method 'onListingWasSoldClicked'");
    view2131363545 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListingWasSoldClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listing_did_not_sell_button, "method 'onListingDidNotSellClicked'");
    view2131363541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListingDidNotSellClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawListingFragmentSoldOrNot target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listingPhotoImageView = null;
    target.listingTitleTextView = null;

    view2131363545.setOnClickListener(null);
    view2131363545 = null;
    view2131363541.setOnClickListener(null);
    view2131363541 = null;
  }
}
