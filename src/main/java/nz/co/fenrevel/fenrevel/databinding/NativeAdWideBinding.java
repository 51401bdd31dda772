/*
 * Holds typed references to the six children of a wide native ad layout under a ConstraintLayout
 * root. These are a Google Mobile Ads MediaView, text views for the advertiser, body, call to
 * action and headline, and a logo image. bind resolves them by id in field order on an already
 * inflated view. It returns a binding only when all six are present.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;

import nz.co.fenrevel.fenrevel.R;

public final class NativeAdWideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A MediaView from the Google Mobile Ads native ad library, the view type that library uses for
   * an ad's main media.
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

  private NativeAdWideBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView adMediaView,
      @NonNull TextView advertiserTextView, @NonNull TextView bodyTextView,
      @NonNull TextView ctaTextView, @NonNull TextView headlineTextView,
      @NonNull ImageView logoImageView) {
    this.rootView = rootView;
    this.adMediaView = adMediaView;
    this.advertiserTextView = advertiserTextView;
    this.bodyTextView = bodyTextView;
    this.ctaTextView = ctaTextView;
    this.headlineTextView = headlineTextView;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdWideBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the failing id. If the media
    // view is missing, the search stops there and the message names adMediaView even when other
    // children are also absent.
    int id;
    missingId: {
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

      // The root is cast rather than looked up, so any root other than a ConstraintLayout throws
      // ClassCastException.
      return new NativeAdWideBinding((ConstraintLayout) rootView, adMediaView, advertiserTextView,
          bodyTextView, ctaTextView, headlineTextView, logoImageView);
    }
    // Builds the message from the id's resource name. The method throws rather than returning
    // null, so callers never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
