/*
 * Binds a layout whose ConstraintLayout root holds six MaterialTextViews, two ImageViews and a
 * MaterialCardView. bind checks nine ids, mixing camelCase and snake_case, in alphabetical order
 * of field name. Only when all nine resolve does it cast the root and construct the binding;
 * otherwise the first id not found is named in a NullPointerException. The fields are final and
 * public, so a caller reads views straight from the binding without further lookups.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellLdpPurchaseHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView almostYoursTextview;

  /**
   * buyNowPriceLabelTextview and buyNowPriceTextview are separate required views whose ids differ
   * only by the _label_ segment.
   */
  @NonNull
  public final MaterialTextView buyNowPriceLabelTextview;

  @NonNull
  public final MaterialTextView buyNowPriceTextview;

  /**
   * A distinct view from listingTitleTextview with its own id, so both must be present in the
   * layout.
   */
  @NonNull
  public final MaterialTextView fadingListingTitleTextview;

  @NonNull
  public final ImageView kev;

  @NonNull
  public final ImageView listingPhotoImageview;

  @NonNull
  public final MaterialTextView listingTitleTextview;

  /**
   * Although the name ends in ImageView, the field is a MaterialCardView. The layout element with
   * id roundedImageView must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final MaterialCardView roundedImageView;

  @NonNull
  public final MaterialTextView variantInformationTextview;

  private CellLdpPurchaseHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView almostYoursTextview,
      @NonNull MaterialTextView buyNowPriceLabelTextview,
      @NonNull MaterialTextView buyNowPriceTextview,
      @NonNull MaterialTextView fadingListingTitleTextview, @NonNull ImageView kev,
      @NonNull ImageView listingPhotoImageview, @NonNull MaterialTextView listingTitleTextview,
      @NonNull MaterialCardView roundedImageView,
      @NonNull MaterialTextView variantInformationTextview) {
    this.rootView = rootView;
    this.almostYoursTextview = almostYoursTextview;
    this.buyNowPriceLabelTextview = buyNowPriceLabelTextview;
    this.buyNowPriceTextview = buyNowPriceTextview;
    this.fadingListingTitleTextview = fadingListingTitleTextview;
    this.kev = kev;
    this.listingPhotoImageview = listingPhotoImageview;
    this.listingTitleTextview = listingTitleTextview;
    this.roundedImageView = roundedImageView;
    this.variantInformationTextview = variantInformationTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLdpPurchaseHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // Order matters only for reporting. If almostYoursTextview and kev are both absent, the
      // break fires at almostYoursTextview and the message names it without ever reaching kev.
      id = R.id.almostYoursTextview;
      MaterialTextView almostYoursTextview = ViewBindings.findChildViewById(rootView, id);
      if (almostYoursTextview == null) {
        break missingId;
      }

      id = R.id.buy_now_price_label_textview;
      MaterialTextView buyNowPriceLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPriceLabelTextview == null) {
        break missingId;
      }

      id = R.id.buy_now_price_textview;
      MaterialTextView buyNowPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPriceTextview == null) {
        break missingId;
      }

      id = R.id.fading_listing_title_textview;
      MaterialTextView fadingListingTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fadingListingTitleTextview == null) {
        break missingId;
      }

      id = R.id.kev;
      ImageView kev = ViewBindings.findChildViewById(rootView, id);
      if (kev == null) {
        break missingId;
      }

      // listingPhotoImageview is a plain ImageView, so any ImageView subclass in the layout
      // satisfies this lookup.
      id = R.id.listingPhotoImageview;
      ImageView listingPhotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (listingPhotoImageview == null) {
        break missingId;
      }

      id = R.id.listing_title_textview;
      MaterialTextView listingTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (listingTitleTextview == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      MaterialCardView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.variant_information_textview;
      MaterialTextView variantInformationTextview = ViewBindings.findChildViewById(rootView, id);
      if (variantInformationTextview == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step that can fail, and it runs after all nine
      // children are confirmed.
      return new CellLdpPurchaseHeaderBinding((ConstraintLayout) rootView, almostYoursTextview,
          buyNowPriceLabelTextview, buyNowPriceTextview, fadingListingTitleTextview, kev,
          listingPhotoImageview, listingTitleTextview, roundedImageView, variantInformationTextview);
    }
    // The message ends with the full resource name, for example
    // <package>:id/variant_information_textview when only that final lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
