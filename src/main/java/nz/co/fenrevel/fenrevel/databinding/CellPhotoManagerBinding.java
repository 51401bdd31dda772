/*
 * Binds a photo manager cell: a FrameLayout root with a square photo image, a main-photo image and
 * label, a marked image and a position label. inflate builds the tree from the cell_photo_manager
 * layout and delegates to bind, which finds the five children by ID in a fixed order and builds
 * the binding only when all exist.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.common.component.SquareImageView;
import nz.co.fenrevel.fenrevel.R;

public final class CellPhotoManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared with the SquareImageView class, so the view under photo_imageview must be that class
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SquareImageView photoImageview;

  @NonNull
  public final ImageView photoMainImageview;

  @NonNull
  public final TextView photoMainTextview;

  @NonNull
  public final ImageView photoMarkedImageview;

  @NonNull
  public final TextView photoPositionTextview;

  private CellPhotoManagerBinding(@NonNull FrameLayout rootView,
      @NonNull SquareImageView photoImageview, @NonNull ImageView photoMainImageview,
      @NonNull TextView photoMainTextview, @NonNull ImageView photoMarkedImageview,
      @NonNull TextView photoPositionTextview) {
    this.rootView = rootView;
    this.photoImageview = photoImageview;
    this.photoMainImageview = photoMainImageview;
    this.photoMainTextview = photoMainTextview;
    this.photoMarkedImageview = photoMarkedImageview;
    this.photoPositionTextview = photoPositionTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static CellPhotoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_photo_manager, parent, false);
    // Added by hand after inflating with attach off, so the value given to bind is always the
    // inflated cell and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPhotoManagerBinding bind(@NonNull View rootView) {
    // The root is not looked up; it is cast to FrameLayout only at construction, after all five
    // lookups pass.
    int id;
    missingId: {
      id = R.id.photo_imageview;
      SquareImageView photoImageview = ViewBindings.findChildViewById(rootView, id);
      if (photoImageview == null) {
        break missingId;
      }

      id = R.id.photo_main_imageview;
      ImageView photoMainImageview = ViewBindings.findChildViewById(rootView, id);
      if (photoMainImageview == null) {
        break missingId;
      }

      id = R.id.photo_main_textview;
      TextView photoMainTextview = ViewBindings.findChildViewById(rootView, id);
      if (photoMainTextview == null) {
        break missingId;
      }

      id = R.id.photo_marked_imageview;
      ImageView photoMarkedImageview = ViewBindings.findChildViewById(rootView, id);
      if (photoMarkedImageview == null) {
        break missingId;
      }

      id = R.id.photo_position_textview;
      TextView photoPositionTextview = ViewBindings.findChildViewById(rootView, id);
      if (photoPositionTextview == null) {
        break missingId;
      }

      return new CellPhotoManagerBinding((FrameLayout) rootView, photoImageview, photoMainImageview,
          photoMainTextview, photoMarkedImageview, photoPositionTextview);
    }
    // id holds the last ID tried, which is the absent one; for instance a missing
    // photo_position_textview is reported only after the other four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
