/*
 * Binds a card of seven photo-related child views: an add button, main image, overlay, delete
 * image, warning button, upload progress bar and placeholder. bind searches the given root for
 * each by ID in declaration order, and the first absent one ends the search with a
 * NullPointerException naming it. On success the binding's getRoot is the root cast to CardView,
 * and all seven views stay reachable as final fields.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.StepperProgressBar;
public final class MarketplaceSellStartPhotoGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton addMainPhotoButton;

  @NonNull
  public final ImageView mainPhotoDeleteImage;

  @NonNull
  public final ImageView mainPhotoImage;

  @NonNull
  public final ImageView mainPhotoOverlay;

  @NonNull
  public final StepperProgressBar mainPhotoUploadProgressBar;

  @NonNull
  public final ImageButton mainPhotoWarningSign;

  @NonNull
  public final ImageView placeholderImage;

  private MarketplaceSellStartPhotoGridBinding(@NonNull CardView rootView,
      @NonNull ImageButton addMainPhotoButton, @NonNull ImageView mainPhotoDeleteImage,
      @NonNull ImageView mainPhotoImage, @NonNull ImageView mainPhotoOverlay,
      @NonNull StepperProgressBar mainPhotoUploadProgressBar,
      @NonNull ImageButton mainPhotoWarningSign, @NonNull ImageView placeholderImage) {
    this.rootView = rootView;
    this.addMainPhotoButton = addMainPhotoButton;
    this.mainPhotoDeleteImage = mainPhotoDeleteImage;
    this.mainPhotoImage = mainPhotoImage;
    this.mainPhotoOverlay = mainPhotoOverlay;
    this.mainPhotoUploadProgressBar = mainPhotoUploadProgressBar;
    this.mainPhotoWarningSign = mainPhotoWarningSign;
    this.placeholderImage = placeholderImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellStartPhotoGridBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failed lookup's ID survives the break; if
    // mainPhotoOverlay is absent, id is R.id.mainPhotoOverlay and the checks for the three views
    // after it never run.
    int id;
    // A null from any lookup breaks straight to the exception below, so a partly bound instance is
    // never built.
    missingId: {
      id = R.id.addMainPhotoButton;
      ImageButton addMainPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addMainPhotoButton == null) {
        break missingId;
      }

      id = R.id.mainPhotoDeleteImage;
      ImageView mainPhotoDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (mainPhotoDeleteImage == null) {
        break missingId;
      }

      id = R.id.mainPhotoImage;
      ImageView mainPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (mainPhotoImage == null) {
        break missingId;
      }

      id = R.id.mainPhotoOverlay;
      ImageView mainPhotoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mainPhotoOverlay == null) {
        break missingId;
      }

      id = R.id.mainPhotoUploadProgressBar;
      StepperProgressBar mainPhotoUploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainPhotoUploadProgressBar == null) {
        break missingId;
      }

      id = R.id.mainPhotoWarningSign;
      ImageButton mainPhotoWarningSign = ViewBindings.findChildViewById(rootView, id);
      if (mainPhotoWarningSign == null) {
        break missingId;
      }

      id = R.id.placeholderImage;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      // The root is cast to CardView only after all seven children are found, so a root of another
      // type that also lacks a child fails with the NullPointerException rather than a
      // ClassCastException.
      return new MarketplaceSellStartPhotoGridBinding((CardView) rootView, addMainPhotoButton,
          mainPhotoDeleteImage, mainPhotoImage, mainPhotoOverlay, mainPhotoUploadProgressBar,
          mainPhotoWarningSign, placeholderImage);
    }
    // The resource name is looked up only on this error path, using the ID of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
