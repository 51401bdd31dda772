/*
 * Gives typed, non-null access to a ConstraintLayout tree holding a header text view, a
 * RecyclerView and four guidelines. bind receives an inflated view and resolves the six children
 * by id, from bottom_guide_line through top_guide_line. It constructs the instance only when all
 * of them are present; otherwise it throws a NullPointerException carrying the name of the first
 * absent id. The private constructor just stores what bind found, and getRoot returns the original
 * view as a ConstraintLayout.
 */
package nz.co.fenrevel.jobs.feature.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.feature.home.R;

@Instrumented
public final class RecyclerViewItemClosingSoonStripeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final RecyclerView closingSoonRecyclerView;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final Guideline topGuideLine;

  /**
   * Reachable only from bind, so every stored reference has already passed a null check.
   */
  private RecyclerViewItemClosingSoonStripeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideLine, @NonNull RecyclerView closingSoonRecyclerView,
      @NonNull Guideline endGuideLine, @NonNull TextView headerTextView,
      @NonNull Guideline startGuideLine, @NonNull Guideline topGuideLine) {
    this.rootView = rootView;
    this.bottomGuideLine = bottomGuideLine;
    this.closingSoonRecyclerView = closingSoonRecyclerView;
    this.endGuideLine = endGuideLine;
    this.headerTextView = headerTextView;
    this.startGuideLine = startGuideLine;
    this.topGuideLine = topGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemClosingSoonStripeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss, so when several views are
    // absent only the earliest is reported.
    missingId: {
      id = R.id.bottom_guide_line;
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.closingSoonRecyclerView;
      // The lookup is generic: a view with this id that is not a RecyclerView throws
      // ClassCastException here instead of reaching the null check.
      RecyclerView closingSoonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (closingSoonRecyclerView == null) {
        break missingId;
      }

      id = R.id.end_guide_line;
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.start_guide_line;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      return new RecyclerViewItemClosingSoonStripeBinding((ConstraintLayout) rootView,
          bottomGuideLine, closingSoonRecyclerView, endGuideLine, headerTextView, startGuideLine,
          topGuideLine);
    }
    // Example: with both headerTextView and top_guide_line missing, the block breaks at
    // headerTextView, so the message names id/headerTextView only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
