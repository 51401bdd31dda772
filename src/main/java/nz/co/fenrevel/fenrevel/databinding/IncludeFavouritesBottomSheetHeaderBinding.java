/*
 * Binds a favourites bottom-sheet header whose RelativeLayout root holds a close button and a
 * title. It has no inflate method, so it only wraps a view tree that already exists. bind checks
 * closeButton, then title, and throws a NullPointerException naming whichever is absent first.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class IncludeFavouritesBottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Same object as the root, exposed under a second name; both fields point to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutDialogFilterTitleContainer;

  @NonNull
  public final TextView title;

  private IncludeFavouritesBottomSheetHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton,
      @NonNull RelativeLayout layoutDialogFilterTitleContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.layoutDialogFilterTitleContainer = layoutDialogFilterTitleContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFavouritesBottomSheetHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root view itself is the title container
      RelativeLayout layoutDialogFilterTitleContainer = (RelativeLayout) rootView;

      // The container step does no lookup and leaves id unchanged, so a failure can only report
      // closeButton or title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout already fails at the earlier container cast with
      // ClassCastException, before title is looked up.
      return new IncludeFavouritesBottomSheetHeaderBinding((RelativeLayout) rootView, closeButton,
          layoutDialogFilterTitleContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
