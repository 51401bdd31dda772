/*
 * Binds the cell_ad_banner layout: it finds the ad container, the ad title and the placeholder
 * image under a ConstraintLayout root and keeps them as fields. inflate loads the layout and calls
 * bind. bind checks the three ids in turn, builds the binding when all are present, and otherwise
 * throws with the name of the first missing id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

/**
 * View binding of layout cell_ad_banner: the placeholder image, the ad container and the ad title.
 */
public final class CellAdBannerBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout root must stay that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final ImageView placeholderImageView;

  private CellAdBannerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView adTitle, @NonNull ImageView placeholderImageView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adTitle = adTitle;
    this.placeholderImageView = placeholderImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, which the two-argument overload accepts because
    // addView is then skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent layout params apply; attaching happens only through addView when
    // requested.
    View view = inflater.inflate(R.layout.cell_ad_banner, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CellAdBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order adContainer, adTitle, placeholderImageView; the first null one
    // breaks out with id set to it, and the later ones are not tried.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.placeholderImageView;
      ImageView placeholderImageView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImageView == null) {
        break missingId;
      }

      return new CellAdBannerBinding((ConstraintLayout) rootView, adContainer, adTitle,
          placeholderImageView);
    }
    // Resolves the failed id to its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
