/*
 * Wraps an already-inflated CV wizard layout in typed references to five of its views, and exposes
 * one of them, cvContainer, through a nested IncludeProfileCvBinding. bind looks the ids up in a
 * fixed order, throws naming the first one missing, and otherwise builds the binding around the
 * given root, which getRoot returns.
 */
package nz.co.fenrevel.jobs.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.jobs.profile.R;
import nz.co.fenrevel.jobs.profile.legacy.databinding.IncludeProfileCvBinding;

public final class MergeWizardUpdateCvBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton callToActionButton;

  /**
   * Holds the nested binding built from the cvContainer view, not the view itself. The included
   * layout's own children are reached through this object.
   */
  @NonNull
  public final IncludeProfileCvBinding cvContainer;

  @NonNull
  public final LinearLayout emptyStateContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  private MergeWizardUpdateCvBinding(@NonNull View rootView,
      @NonNull MaterialButton callToActionButton, @NonNull IncludeProfileCvBinding cvContainer,
      @NonNull LinearLayout emptyStateContainer, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.callToActionButton = callToActionButton;
    this.cvContainer = cvContainer;
    this.emptyStateContainer = emptyStateContainer;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeWizardUpdateCvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.callToActionButton;
      MaterialButton callToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      id = R.id.cvContainer;
      // Typed only as View, because the wrapper built from it, not the container view itself, is
      // what gets stored.
      View cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Whatever IncludeProfileCvBinding.bind does with
      // cvContainer therefore happens before emptyStateContainer, imageView or progressBar are
      // checked.
      IncludeProfileCvBinding binding_cvContainer = IncludeProfileCvBinding.bind(cvContainer);

      id = R.id.emptyStateContainer;
      LinearLayout emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new MergeWizardUpdateCvBinding(rootView, callToActionButton, binding_cvContainer,
          emptyStateContainer, imageView, progressBar);
    }
    // Same failure path as a missing top-level view: id still holds the lookup that returned null,
    // and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
