/*
 * Gathers typed references to a LinearLayout-rooted cell holding an image view and three text
 * views. bind resolves the dimensions, title, photo and weight views in that order. Any missing
 * one sends control to a single throw that names it; otherwise all four views plus the root go
 * into final fields. No inflate method exists here, so the caller passes a view tree it inflated
 * itself.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellShippingConfirmationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dimensionsTextView;

  @NonNull
  public final TextView listingTitleTextView;

  /**
   * Bound by the id photo_image_view, which differs from the photo_imageview id used by
   * CellPhotoThumbnailBinding.
   */
  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final TextView weightTextView;

  private CellShippingConfirmationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dimensionsTextView, @NonNull TextView listingTitleTextView,
      @NonNull ImageView photoImageView, @NonNull TextView weightTextView) {
    this.rootView = rootView;
    this.dimensionsTextView = dimensionsTextView;
    this.listingTitleTextView = listingTitleTextView;
    this.photoImageView = photoImageView;
    this.weightTextView = weightTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShippingConfirmationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so the throw below reports the view that was
    // actually missing.
    missingId: {
      id = R.id.dimensions_text_view;
      TextView dimensionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (dimensionsTextView == null) {
        break missingId;
      }

      id = R.id.listing_title_text_view;
      TextView listingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (listingTitleTextView == null) {
        break missingId;
      }

      id = R.id.photo_image_view;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      // Example: a layout with the first three views but no weight_text_view passes three checks
      // and breaks here, and the message then ends with the weight view's resource name.
      id = R.id.weight_text_view;
      TextView weightTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightTextView == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type, so the layout
      // root must stay a LinearLayout.
      return new CellShippingConfirmationHeaderBinding((LinearLayout) rootView, dimensionsTextView,
          listingTitleTextView, photoImageView, weightTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
