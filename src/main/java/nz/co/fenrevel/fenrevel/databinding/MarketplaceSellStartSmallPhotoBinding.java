/*
 * Binds a small photo card whose root doubles as smallPhotoCard, together with six children: two
 * images, an overlay, add and warning buttons and an upload progress bar. bind finds the children
 * by ID in declaration order and throws a NullPointerException naming the first absent one;
 * otherwise it passes everything to the private constructor.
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
public final class MarketplaceSellStartSmallPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView photoOverlay;

  @NonNull
  public final ImageButton smallPhotoAddButton;

  @NonNull
  public final CardView smallPhotoCard;

  @NonNull
  public final ImageView smallPhotoImage;

  @NonNull
  public final StepperProgressBar uploadProgressBar;

  @NonNull
  public final ImageButton warningSign;

  private MarketplaceSellStartSmallPhotoBinding(@NonNull CardView rootView,
      @NonNull ImageView deleteImage, @NonNull ImageView photoOverlay,
      @NonNull ImageButton smallPhotoAddButton, @NonNull CardView smallPhotoCard,
      @NonNull ImageView smallPhotoImage, @NonNull StepperProgressBar uploadProgressBar,
      @NonNull ImageButton warningSign) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.photoOverlay = photoOverlay;
    this.smallPhotoAddButton = smallPhotoAddButton;
    this.smallPhotoCard = smallPhotoCard;
    this.smallPhotoImage = smallPhotoImage;
    this.uploadProgressBar = uploadProgressBar;
    this.warningSign = warningSign;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellStartSmallPhotoBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the exception after the labeled block can name
    // whichever view was not found.
    int id;
    missingId: {
      id = R.id.deleteImage;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.photoOverlay;
      ImageView photoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (photoOverlay == null) {
        break missingId;
      }

      id = R.id.smallPhotoAddButton;
      ImageButton smallPhotoAddButton = ViewBindings.findChildViewById(rootView, id);
      if (smallPhotoAddButton == null) {
        break missingId;
      }

      // smallPhotoCard is the root itself cast to CardView, so it and getRoot are the same view.
      // The cast sits between lookups, so a non-CardView root that has the first three children
      // throws ClassCastException before the last three are checked.
      CardView smallPhotoCard = (CardView) rootView;

      id = R.id.smallPhotoImage;
      ImageView smallPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (smallPhotoImage == null) {
        break missingId;
      }

      id = R.id.uploadProgressBar;
      StepperProgressBar uploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressBar == null) {
        break missingId;
      }

      id = R.id.warningSign;
      ImageButton warningSign = ViewBindings.findChildViewById(rootView, id);
      if (warningSign == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held as smallPhotoCard.
      return new MarketplaceSellStartSmallPhotoBinding((CardView) rootView, deleteImage, photoOverlay,
          smallPhotoAddButton, smallPhotoCard, smallPhotoImage, uploadProgressBar, warningSign);
    }
    // Reached only through a break, with id still set to the lookup that returned null; a missing
    // warningSign, for example, puts its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
