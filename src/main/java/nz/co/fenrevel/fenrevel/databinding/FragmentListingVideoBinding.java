/*
 * Binds the two views of the fragment_listing_video layout, a progress bar and a thumbnail
 * ForegroundImageView, to typed fields. inflate builds the tree and passes its root to bind. bind
 * requires both views and a FrameLayout root, and throws naming the first missing id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.widget.ForegroundImageView;
import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentListingVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ForegroundImageView thumbnailImageView;

  private FragmentListingVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ForegroundImageView thumbnailImageView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.thumbnailImageView = thumbnailImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; the view is added to it below when asked, and the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_listing_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The progress bar is checked before the thumbnail, so if both are absent only progressBar is
    // named in the message.
    missingId: {
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id = R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      ForegroundImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id = R.id.thumbnailImageView);
      if (thumbnailImageView == null) {
        break missingId;
      }

      // Reached only when both lookups found their views, so the constructor always gets non-null
      // fields.
      return new FragmentListingVideoBinding((FrameLayout) rootView, progressBar, thumbnailImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
