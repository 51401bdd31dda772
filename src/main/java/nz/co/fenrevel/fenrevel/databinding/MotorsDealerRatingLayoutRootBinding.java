/*
 * Binds the dealer-rating block: a LinearLayout root holding a nested overview layout, an inner
 * LinearLayout, a ShimmerLayout and a title text. bind looks up each child by ID in field order.
 * For the overview it passes the found view to MotorsDealerRatingOverviewLayoutBinding.bind, so
 * that layout's own required views are checked too. Any outer lookup that returns null ends in a
 * NullPointerException naming that ID.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.shimmer.ShimmerLayout;
import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class MotorsDealerRatingLayoutRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding rather than a raw View; callers reach the overview's children through
   * its fields.
   */
  @NonNull
  public final MotorsDealerRatingOverviewLayoutBinding dealerRatingOverview;

  @NonNull
  public final LinearLayout dealerRatingOverviewLayoutRoot;

  @NonNull
  public final ShimmerLayout dealerRatingOverviewShimmerLayout;

  @NonNull
  public final TextView dealerRatingsOverviewTitleTextView;

  private MotorsDealerRatingLayoutRootBinding(@NonNull LinearLayout rootView,
      @NonNull MotorsDealerRatingOverviewLayoutBinding dealerRatingOverview,
      @NonNull LinearLayout dealerRatingOverviewLayoutRoot,
      @NonNull ShimmerLayout dealerRatingOverviewShimmerLayout,
      @NonNull TextView dealerRatingsOverviewTitleTextView) {
    this.rootView = rootView;
    this.dealerRatingOverview = dealerRatingOverview;
    this.dealerRatingOverviewLayoutRoot = dealerRatingOverviewLayoutRoot;
    this.dealerRatingOverviewShimmerLayout = dealerRatingOverviewShimmerLayout;
    this.dealerRatingsOverviewTitleTextView = dealerRatingsOverviewTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotorsDealerRatingLayoutRootBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the ID just searched.
    missingId: {
      id = R.id.dealerRatingOverview;
      View dealerRatingOverview = ViewBindings.findChildViewById(rootView, id);
      if (dealerRatingOverview == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups. If a view is absent inside the
      // overview, that class's NullPointerException, naming the inner ID, is raised before any
      // absent outer view is checked.
      MotorsDealerRatingOverviewLayoutBinding binding_dealerRatingOverview = MotorsDealerRatingOverviewLayoutBinding.bind(dealerRatingOverview);

      id = R.id.dealerRatingOverviewLayoutRoot;
      LinearLayout dealerRatingOverviewLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (dealerRatingOverviewLayoutRoot == null) {
        break missingId;
      }

      id = R.id.dealerRatingOverviewShimmerLayout;
      ShimmerLayout dealerRatingOverviewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealerRatingOverviewShimmerLayout == null) {
        break missingId;
      }

      id = R.id.dealerRatingsOverviewTitleTextView;
      TextView dealerRatingsOverviewTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dealerRatingsOverviewTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MotorsDealerRatingLayoutRootBinding((LinearLayout) rootView,
          binding_dealerRatingOverview, dealerRatingOverviewLayoutRoot,
          dealerRatingOverviewShimmerLayout, dealerRatingsOverviewTitleTextView);
    }
    // For example, with no shimmer layout the message carries the resource name of
    // R.id.dealerRatingOverviewShimmerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
