/*
 * Binds the photo picker layout, whose root is a LinearLayout, to typed fields for eight of its
 * child views. inflate builds the view tree from photo_picker and hands its root to bind. bind
 * looks up each child by ID in a fixed order and throws on the first one it cannot find, naming
 * that view. On success every field holds a non-null view, and getRoot returns the root that was
 * passed in.
 */
package nz.co.fenrevel.photopicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.photopicker.R;
import nz.norbenex.StepperProgressBar;

@Instrumented
public final class PhotoPickerBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final Carousel photoStripeRecyclerView;

  @NonNull
  public final ImageView placeholderImage;

  private PhotoPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton addMainPhotoButton,
      @NonNull ImageView mainPhotoDeleteImage, @NonNull ImageView mainPhotoImage,
      @NonNull ImageView mainPhotoOverlay, @NonNull StepperProgressBar mainPhotoUploadProgressBar,
      @NonNull ImageButton mainPhotoWarningSign, @NonNull Carousel photoStripeRecyclerView,
      @NonNull ImageView placeholderImage) {
    this.rootView = rootView;
    this.addMainPhotoButton = addMainPhotoButton;
    this.mainPhotoDeleteImage = mainPhotoDeleteImage;
    this.mainPhotoImage = mainPhotoImage;
    this.mainPhotoOverlay = mainPhotoOverlay;
    this.mainPhotoUploadProgressBar = mainPhotoUploadProgressBar;
    this.mainPhotoWarningSign = mainPhotoWarningSign;
    this.photoStripeRecyclerView = photoStripeRecyclerView;
    this.placeholderImage = placeholderImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPickerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attach set to false, so the inflater returns the layout's own
    // root rather than the parent. The root is then attached by hand, and bind receives it.
    View root = inflater.inflate(R.layout.photo_picker, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPickerBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // failed lookup for the error message.
    int id;
    // Any failed lookup breaks out of this block. Only reaching the return inside it means all
    // eight views were found.
    missingId: {
      id = R.id.addMainPhotoButton;
      // A view that exists under this ID but has a different type makes this assignment throw
      // ClassCastException rather than break.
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

      id = R.id.photoStripeRecyclerView;
      Carousel photoStripeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoStripeRecyclerView == null) {
        break missingId;
      }

      id = R.id.placeholderImage;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      // Assumes the photo_picker root is a LinearLayout. A root of any other type fails here with
      // ClassCastException.
      return new PhotoPickerBinding((LinearLayout) rootView, addMainPhotoButton,
          mainPhotoDeleteImage, mainPhotoImage, mainPhotoOverlay, mainPhotoUploadProgressBar,
          mainPhotoWarningSign, photoStripeRecyclerView, placeholderImage);
    }
    // getResourceName turns the failing ID into its resource name. For example, a missing
    // placeholderImage is reported by that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
