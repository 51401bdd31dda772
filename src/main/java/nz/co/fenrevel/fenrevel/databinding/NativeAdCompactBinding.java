/*
 * Holds typed references to the eight child views of a compact native ad layout under a
 * ConstraintLayout root. These are text views for the badge, advertiser, body, call to action and
 * headline, plus a logo image, a Google Mobile Ads MediaView and a CardView. bind checks the eight
 * children one by one in a fixed order and returns a binding only when all are present. Because
 * the fields are final, a binding keeps pointing at the same views for its whole lifetime.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;

import nz.co.fenrevel.fenrevel.R;

public final class NativeAdCompactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adBadgeTextView;

  /**
   * A MediaView from the Google Mobile Ads native ad library, the view type that library uses to
   * show an ad's main media in place of a plain ImageView.
   */
  @NonNull
  public final MediaView adMediaView;

  @NonNull
  public final TextView advertiserTextView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final TextView ctaTextView;

  @NonNull
  public final TextView headlineTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final CardView roundedImageViewSearchCardCellListing;

  private NativeAdCompactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adBadgeTextView, @NonNull MediaView adMediaView,
      @NonNull TextView advertiserTextView, @NonNull TextView bodyTextView,
      @NonNull TextView ctaTextView, @NonNull TextView headlineTextView,
      @NonNull ImageView logoImageView, @NonNull CardView roundedImageViewSearchCardCellListing) {
    this.rootView = rootView;
    this.adBadgeTextView = adBadgeTextView;
    this.adMediaView = adMediaView;
    this.advertiserTextView = advertiserTextView;
    this.bodyTextView = bodyTextView;
    this.ctaTextView = ctaTextView;
    this.headlineTextView = headlineTextView;
    this.logoImageView = logoImageView;
    this.roundedImageViewSearchCardCellListing = roundedImageViewSearchCardCellListing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdCompactBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so a break leaves the failing id behind.
    // With all eight checked in field order, a layout lacking both ctaTextView and logoImageView
    // reports only ctaTextView, because the search stops at the first gap.
    int id;
    missingId: {
      id = R.id.adBadgeTextView;
      TextView adBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (adBadgeTextView == null) {
        break missingId;
      }

      id = R.id.adMediaView;
      MediaView adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.advertiserTextView;
      TextView advertiserTextView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserTextView == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.ctaTextView;
      TextView ctaTextView = ViewBindings.findChildViewById(rootView, id);
      if (ctaTextView == null) {
        break missingId;
      }

      id = R.id.headlineTextView;
      TextView headlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (headlineTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.roundedImageViewSearchCardCellListing;
      CardView roundedImageViewSearchCardCellListing = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageViewSearchCardCellListing == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed, which is what makes every public field
      // non-null. The root cast throws ClassCastException for any root other than a
      // ConstraintLayout.
      return new NativeAdCompactBinding((ConstraintLayout) rootView, adBadgeTextView, adMediaView,
          advertiserTextView, bodyTextView, ctaTextView, headlineTextView, logoImageView,
          roundedImageViewSearchCardCellListing);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/ctaTextView for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
