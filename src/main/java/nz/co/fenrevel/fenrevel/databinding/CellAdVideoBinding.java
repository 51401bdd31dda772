/*
 * Binds the cell_ad_video layout, giving typed access to its ConstraintLayout root and four
 * descendant views: a button, a nested ConstraintLayout container, a FrameLayout container and an
 * ImageView. inflate creates the tree and passes it to bind. bind looks the views up in field
 * order and calls the private constructor only when all four are present. Otherwise it throws a
 * NullPointerException with the resource name of the first view missing.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellAdVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button adButton;

  @NonNull
  public final ConstraintLayout videoButtonContainer;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ImageView videoPlaceholderView;

  private CellAdVideoBinding(@NonNull ConstraintLayout rootView, @NonNull Button adButton,
      @NonNull ConstraintLayout videoButtonContainer, @NonNull FrameLayout videoContainer,
      @NonNull ImageView videoPlaceholderView) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.videoButtonContainer = videoButtonContainer;
    this.videoContainer = videoContainer;
    this.videoPlaceholderView = videoPlaceholderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAdVideoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The call returns the inflated root, not parent, because attachToRoot is false here; the
    // optional addView then attaches it and needs a non-null parent.
    View view = inflater.inflate(R.layout.cell_ad_video, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CellAdVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.adButton;
      // The generic lookup takes Button from the variable type, so a view with this id of another
      // type fails with ClassCastException at this assignment.
      Button adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.videoButtonContainer;
      ConstraintLayout videoButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoButtonContainer == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoPlaceholderView;
      ImageView videoPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlaceholderView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root
      // throws ClassCastException.
      return new CellAdVideoBinding((ConstraintLayout) rootView, adButton, videoButtonContainer,
          videoContainer, videoPlaceholderView);
    }
    // Example: with every view but videoPlaceholderView present, id ends as
    // R.id.videoPlaceholderView and the message carries its package:id/videoPlaceholderView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
