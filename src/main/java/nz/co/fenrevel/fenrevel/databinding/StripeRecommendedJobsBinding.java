/*
 * Binds a recommended-jobs layout's root ConstraintLayout to typed references for its header text,
 * job list, see-all text and two guidelines. bind looks up each child by resource ID in a fixed
 * order and builds the binding only once all five are found; otherwise it reports the first ID
 * that was missing. getRoot returns the root view that was passed to bind.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import nz.co.fenrevel.fenrevel.R;

public final class StripeRecommendedJobsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView headerTextView;

  @NonNull
  public final RecyclerView recommendedJobsRecyclerView;

  @NonNull
  public final MaterialTextView seeAllCta;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final Guideline topGuideLine;

  private StripeRecommendedJobsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView headerTextView, @NonNull RecyclerView recommendedJobsRecyclerView,
      @NonNull MaterialTextView seeAllCta, @NonNull Guideline startGuideLine,
      @NonNull Guideline topGuideLine) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.recommendedJobsRecyclerView = recommendedJobsRecyclerView;
    this.seeAllCta = seeAllCta;
    this.startGuideLine = startGuideLine;
    this.topGuideLine = topGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StripeRecommendedJobsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; id is reassigned
    // before each lookup so that, after a break, it still holds the ID that was not found.
    missingId: {
      id = R.id.headerTextView;
      MaterialTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.recommendedJobsRecyclerView;
      RecyclerView recommendedJobsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedJobsRecyclerView == null) {
        break missingId;
      }

      id = R.id.seeAllCta;
      MaterialTextView seeAllCta = ViewBindings.findChildViewById(rootView, id);
      if (seeAllCta == null) {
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

      // The cast assumes the bound root is a ConstraintLayout; any other root type fails here with
      // a ClassCastException.
      return new StripeRecommendedJobsBinding((ConstraintLayout) rootView, headerTextView,
          recommendedJobsRecyclerView, seeAllCta, startGuideLine, topGuideLine);
    }
    // The numeric ID is turned into its resource name so the message names the view, e.g. if the
    // header and list are found but seeAllCta returns null, id still holds R.id.seeAllCta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
