/*
 * Binds a MaterialCardView that holds a single ImageView, resolving it once in bind so callers can
 * use the field directly.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;

public final class ThumbnailItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView thumbnailImageView;

  /**
   * Reachable only from bind, which passes both arguments only after the lookup has succeeded.
   */
  private ThumbnailItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView thumbnailImageView) {
    this.rootView = rootView;
    this.thumbnailImageView = thumbnailImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the failure path below can only ever report thumbnailImageView.
      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      // Throws a ClassCastException instead of a NullPointerException when the root passed in is
      // not a MaterialCardView.
      return new ThumbnailItemBinding((MaterialCardView) rootView, thumbnailImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
