/*
 * Connects a WithdrawListingFragmentConfirm's view fields to the views under a root view and
 * clears them again. The constructor looks up each view by id and assigns it to the matching field
 * on the target, and unbind nulls those same six fields; a second unbind throws.
 */
package nz.co.fenrevel.fenrevel.fragment.withdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class WithdrawListingFragmentConfirm_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are set; it becomes null in unbind, which is how a repeated
   * unbind is detected.
   */
  private WithdrawListingFragmentConfirm target;

  public WithdrawListingFragmentConfirm_ViewBinding(WithdrawListingFragmentConfirm target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source; the quoted string names the field
    // in that error.
    target.progressBar = Utils.findRequiredView(source, R.id.loading_progress_wheel, "field 'progressBar'");
    target.contentLayout = Utils.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
    target.listingPhotoImageView = Utils.findRequiredViewAsType(source, R.id.listing_image, "field 'listingPhotoImageView'", ImageView.class);
    target.listingTitleTextView = Utils.findRequiredViewAsType(source, R.id.listing_title_text_view, "field 'listingTitleTextView'", TextView.class);
    target.confirmationMessageTextView = Utils.findRequiredViewAsType(source, R.id.confirmation_text_view, "field 'confirmationMessageTextView'", TextView.class);
    target.withdrawalFeeTextView = Utils.findRequiredViewAsType(source, R.id.withdrawal_fee_cost, "field 'withdrawalFeeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawListingFragmentConfirm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.contentLayout = null;
    target.listingPhotoImageView = null;
    target.listingTitleTextView = null;
    target.confirmationMessageTextView = null;
    target.withdrawalFeeTextView = null;
  }
}
