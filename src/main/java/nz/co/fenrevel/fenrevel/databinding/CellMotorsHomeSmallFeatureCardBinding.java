/*
 * Binds a MaterialCardView-rooted layout containing a description, an image and a title. Only bind
 * exists, and it takes a view already created elsewhere. It finds the children by id and returns a
 * binding, or throws a NullPointerException for the first missing one. layout is the card root,
 * taken by cast rather than by lookup.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;

public final class CellMotorsHomeSmallFeatureCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same card as rootView and getRoot().
   */
  @NonNull
  public final MaterialCardView layout;

  @NonNull
  public final TextView titleTextView;

  private CellMotorsHomeSmallFeatureCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageView imageView,
      @NonNull MaterialCardView layout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.layout = layout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMotorsHomeSmallFeatureCardBinding bind(@NonNull View rootView) {
    // If imageView is absent, id holds R.id.imageView when the break runs, so the title is never
    // checked and the message names the image.
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast sits between the lookups. A wrong root type throws ClassCastException only if the
      // description and image were found, and it does so before the title is checked.
      MaterialCardView layout = (MaterialCardView) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CellMotorsHomeSmallFeatureCardBinding((MaterialCardView) rootView,
          descriptionTextView, imageView, layout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
