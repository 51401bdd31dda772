/*
 * Binds one link-to-vertical button layout: a LinearLayout root holding an icon container, an icon
 * image and a title. It can inflate the layout itself or bind an existing view. Both paths end in
 * bind, which looks up the three children by id and throws naming the first absent one.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class HomescreenLinkToVerticalButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout iconContainerFrameLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  private HomescreenLinkToVerticalButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iconContainerFrameLayout, @NonNull ImageView iconImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconContainerFrameLayout = iconContainerFrameLayout;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null, since the new root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static HomescreenLinkToVerticalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the return value is the inflated root itself; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.homescreen_link_to_vertical_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomescreenLinkToVerticalButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // iconContainerFrameLayout is typed LinearLayout, so the view with this id must be a
      // LinearLayout or the assignment throws ClassCastException.
      id = R.id.iconContainerFrameLayout;
      LinearLayout iconContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new HomescreenLinkToVerticalButtonBinding((LinearLayout) rootView,
          iconContainerFrameLayout, iconImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
