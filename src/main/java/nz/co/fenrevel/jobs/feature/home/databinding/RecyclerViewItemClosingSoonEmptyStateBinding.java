/*
 * Binds a ConstraintLayout view tree to typed, non-null references for its description and header
 * text, image, login button and start guideline. The static bind method is the only way to create
 * an instance. It takes an already inflated view, looks up the five children by id in a fixed
 * order, and only then calls the private constructor. If any lookup fails, binding stops at that
 * id and throws a NullPointerException naming it, so a half-filled instance never exists. getRoot
 * hands back the same view that was passed to bind.
 */
package nz.co.fenrevel.jobs.feature.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.feature.home.R;

@Instrumented
public final class RecyclerViewItemClosingSoonEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyStateDescriptionTextView;

  @NonNull
  public final ImageView emptyStateImageview;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final Button loginCta;

  @NonNull
  public final Guideline startGuideLine;

  private RecyclerViewItemClosingSoonEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyStateDescriptionTextView, @NonNull ImageView emptyStateImageview,
      @NonNull TextView headerTextView, @NonNull Button loginCta, @NonNull Guideline startGuideLine) {
    this.rootView = rootView;
    this.emptyStateDescriptionTextView = emptyStateDescriptionTextView;
    this.emptyStateImageview = emptyStateImageview;
    this.headerTextView = headerTextView;
    this.loginCta = loginCta;
    this.startGuideLine = startGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, already narrowed to ConstraintLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemClosingSoonEmptyStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the return and falls to the throw below, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.emptyStateDescriptionTextView;
      TextView emptyStateDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.empty_state_imageview;
      ImageView emptyStateImageview = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImageview == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.loginCta;
      Button loginCta = ViewBindings.findChildViewById(rootView, id);
      if (loginCta == null) {
        break missingId;
      }

      id = R.id.start_guide_line;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after every
      // child lookup succeeded.
      return new RecyclerViewItemClosingSoonEmptyStateBinding((ConstraintLayout) rootView,
          emptyStateDescriptionTextView, emptyStateImageview, headerTextView, loginCta,
          startGuideLine);
    }
    // For example, with only empty_state_imageview absent, id holds R.id.empty_state_imageview and
    // the message ends with the resource name id/empty_state_imageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
