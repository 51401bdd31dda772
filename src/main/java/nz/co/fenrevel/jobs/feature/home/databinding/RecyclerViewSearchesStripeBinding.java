/*
 * Exposes a ConstraintLayout view tree as typed, non-null references to a header, a
 * MaterialTextView, a RecyclerView and four guidelines. bind takes an inflated view and checks the
 * seven children one by one in a fixed order. The first id that cannot be found is turned into its
 * resource name and thrown as a NullPointerException. When all are present, the private
 * constructor stores them, and getRoot returns the bound view as a ConstraintLayout, so callers
 * reach every child through one object.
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

import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.feature.home.R;

@Instrumented
public final class RecyclerViewSearchesStripeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final RecyclerView searchesRecyclerView;

  @NonNull
  public final MaterialTextView seeAllCta;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final Guideline topGuideLine;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private RecyclerViewSearchesStripeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideLine, @NonNull Guideline endGuideLine,
      @NonNull TextView headerTextView, @NonNull RecyclerView searchesRecyclerView,
      @NonNull MaterialTextView seeAllCta, @NonNull Guideline startGuideLine,
      @NonNull Guideline topGuideLine) {
    this.rootView = rootView;
    this.bottomGuideLine = bottomGuideLine;
    this.endGuideLine = endGuideLine;
    this.headerTextView = headerTextView;
    this.searchesRecyclerView = searchesRecyclerView;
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
  public static RecyclerViewSearchesStripeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order here, bottom_guide_line first and top_guide_line last, decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.bottom_guide_line;
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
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

      id = R.id.searchesRecyclerView;
      RecyclerView searchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchesRecyclerView == null) {
        break missingId;
      }

      id = R.id.seeAllCta;
      // Assigned through a generic lookup, so a view with this id that is not a MaterialTextView
      // throws ClassCastException instead of being reported as missing.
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

      // Requires the root itself to be a ConstraintLayout, or ClassCastException follows even
      // though every child was found.
      return new RecyclerViewSearchesStripeBinding((ConstraintLayout) rootView, bottomGuideLine,
          endGuideLine, headerTextView, searchesRecyclerView, seeAllCta, startGuideLine,
          topGuideLine);
    }
    // Example: if only seeAllCta is missing, the four lookups before it succeed, id equals
    // R.id.seeAllCta and the message ends in id/seeAllCta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
