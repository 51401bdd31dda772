/*
 * Binds one small photo tile, whose root is a CardView, to typed fields for its children. bind
 * looks up six child views by ID in turn and throws on the first absent one, naming it. Otherwise
 * the root serves both as the binding's root and as the smallPhotoCard field. There is no inflate
 * method here, so the view must already be inflated when bind is called.
 */
package nz.co.fenrevel.photopicker.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.photopicker.R;
import nz.norbenex.StepperProgressBar;

@Instrumented
public final class PhotoPickerSmallPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView photoOverlay;

  @NonNull
  public final ImageButton smallPhotoAddButton;

  /**
   * The same object as the root, not a child found by ID.
   */
  @NonNull
  public final CardView smallPhotoCard;

  @NonNull
  public final ImageView smallPhotoImage;

  @NonNull
  public final StepperProgressBar uploadProgressBar;

  @NonNull
  public final ImageButton warningSign;

  private PhotoPickerSmallPhotoBinding(@NonNull CardView rootView, @NonNull ImageView deleteImage,
      @NonNull ImageView photoOverlay, @NonNull ImageButton smallPhotoAddButton,
      @NonNull CardView smallPhotoCard, @NonNull ImageView smallPhotoImage,
      @NonNull StepperProgressBar uploadProgressBar, @NonNull ImageButton warningSign) {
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
  public static PhotoPickerSmallPhotoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the ID of the lookup that failed. Only the return inside the block
    // completes normally.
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

      // The root is itself the card, so it is cast rather than looked up. If the root is not a
      // CardView, this throws ClassCastException before the remaining lookups run.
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

      return new PhotoPickerSmallPhotoBinding((CardView) rootView, deleteImage, photoOverlay,
          smallPhotoAddButton, smallPhotoCard, smallPhotoImage, uploadProgressBar, warningSign);
    }
    // Reached only through a break. For a tile lacking its warningSign, for example, the message
    // gives that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
