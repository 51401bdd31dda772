/*
 * Binds a small empty-state block with a ConstraintLayout root: an image, title and description
 * texts, and one call-to-action button. It offers only bind. Both ItemProfileCertificateBinding
 * and ItemProfileCvBinding use it as their nested emptyStateContainer, so a change to its required
 * ids affects both cards.
 */
package nz.co.fenrevel.jobs.profile.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.R;

@Instrumented
public final class IncludeProfileItemEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button callToActionButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  private IncludeProfileItemEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button callToActionButton, @NonNull TextView descriptionTextView,
      @NonNull ImageView imageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.callToActionButton = callToActionButton;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileItemEmptyStateBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    // The four lookups run in the order shown. With the image missing, for example, id ends as
    // R.id.imageView and the exception names that id, whatever the later title lookup would have
    // found.
    missingId: {
      id = R.id.callToActionButton;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches, which is what triggers each break.
      Button callToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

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

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Because the cast comes after the lookups, a root that is not a ConstraintLayout is noticed
      // only once all four children exist.
      return new IncludeProfileItemEmptyStateBinding((ConstraintLayout) rootView,
          callToActionButton, descriptionTextView, imageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
