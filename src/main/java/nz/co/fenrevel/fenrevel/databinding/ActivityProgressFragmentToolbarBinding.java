/*
 * Binds the activity_progress_fragment_toolbar layout: a fragment container, a progress bar and a
 * toolbar under a RelativeLayout root. Either inflate builds the tree and hands it to bind. bind
 * finds the views by id in order and wraps the toolbar view in its own ToolbarStandardBinding, so
 * toolbar children are reached through that nested object. The first absent id stops the lookups
 * and is reported in a NullPointerException.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class ActivityProgressFragmentToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerFramelayout;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * A nested binding rather than a raw view; it is created in bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarStandardBinding toolbar;

  private ActivityProgressFragmentToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainerFramelayout, @NonNull ProgressBar progressbar,
      @NonNull ToolbarStandardBinding toolbar) {
    this.rootView = rootView;
    this.fragmentContainerFramelayout = fragmentContainerFramelayout;
    this.progressbar = progressbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgressFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgressFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_progress_fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgressFragmentToolbarBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_container_framelayout;
      FrameLayout fragmentContainerFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerFramelayout == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is only passed on to ToolbarStandardBinding.bind. An
      // exception raised inside that call propagates directly and does not go through this
      // method's missing-id message.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarStandardBinding binding_toolbar = ToolbarStandardBinding.bind(toolbar);

      // The cast requires the layout root to be a RelativeLayout. All three lookups have succeeded
      // by this point.
      return new ActivityProgressFragmentToolbarBinding((RelativeLayout) rootView,
          fragmentContainerFramelayout, progressbar, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
