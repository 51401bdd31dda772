/*
 * Binds an empty-state panel whose root is a ScrollView, with an image, title and body texts, a
 * primary MaterialButton, and a secondary button with its own body text. Only bind is offered, so
 * the panel is bound from a view inflated inside another layout; FragmentProfileDetailsBinding
 * does this for its emptyStateContainer child. All six children are required.
 */
package nz.co.fenrevel.jobs.profile.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.R;

@Instrumented
public final class IncludeProfileEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final ImageView mainImageView;

  /**
   * Declared as MaterialButton, so the view under this id must be that class or a subclass, or the
   * cast on assignment throws.
   */
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final TextView secondaryActionBodyTextView;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleTextView;

  private IncludeProfileEmptyStateBinding(@NonNull ScrollView rootView,
      @NonNull TextView bodyTextView, @NonNull ImageView mainImageView,
      @NonNull MaterialButton primaryButton, @NonNull TextView secondaryActionBodyTextView,
      @NonNull Button secondaryButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.mainImageView = mainImageView;
    this.primaryButton = primaryButton;
    this.secondaryActionBodyTextView = secondaryActionBodyTextView;
    this.secondaryButton = secondaryButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileEmptyStateBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    // The ids are checked in the order shown and the first absent one ends the walk. With both
    // title and body missing, the error names only bodyTextView.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryActionBodyTextView;
      TextView secondaryActionBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionBodyTextView == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only after all six lookups, so a missing child is reported before a wrong
      // root type would be.
      return new IncludeProfileEmptyStateBinding((ScrollView) rootView, bodyTextView, mainImageView,
          primaryButton, secondaryActionBodyTextView, secondaryButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller that catches by type must catch
    // that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
