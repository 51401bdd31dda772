/*
 * Binds the views of the fragment_listing_photo layout: an image view, a progress bar and an
 * overlay that may be absent. inflate creates the tree and calls bind, and bind resolves each view
 * under the root. A missing required view causes a NullPointerException that names its id. A
 * missing overlay is stored as null instead, so callers must check instavid360thumbnailoverlay
 * before using it.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.mediaviewer.fragment.Instavid360SpinnerOverlay;
import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentListingPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Null when the layout has no view with this id; unlike the other fields, its lookup result is
   * never checked.
   */
  @Nullable
  public final Instavid360SpinnerOverlay instavid360thumbnailoverlay;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentListingPhotoBinding(@NonNull FrameLayout rootView,
      @Nullable Instavid360SpinnerOverlay instavid360thumbnailoverlay,
      @NonNull ImageView photoImageView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.instavid360thumbnailoverlay = instavid360thumbnailoverlay;
    this.photoImageView = photoImageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards only on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_listing_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingPhotoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Optional view: may be absent in some layout variants.
      Instavid360SpinnerOverlay instavid360thumbnailoverlay = ViewBindings.findChildViewById(rootView, R.id.instavid360thumbnailoverlay);

      // id is not assigned for the overlay lookup because a missing overlay never takes the error
      // path. id is first set here, so every break below has a defined value to report.
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id = R.id.photoImageView);
      if (photoImageView == null) {
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id = R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentListingPhotoBinding((FrameLayout) rootView, instavid360thumbnailoverlay,
          photoImageView, progressBar);
    }
    // Resolves the last assigned id to its resource name. For example, a missing progress bar
    // yields a message ending in the progressBar name even though photoImageView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
