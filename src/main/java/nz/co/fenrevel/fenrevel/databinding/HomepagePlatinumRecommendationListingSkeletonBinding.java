/*
 * Binds a loading placeholder whose root is a ShimmerLayout, holding four placeholder children
 * found by ID. bind looks them up in order and throws, naming the first missing one; the listing
 * card binding calls it on its skeleton subtree. The class offers bind but no inflate, so the view
 * tree must already exist, such as inside the enclosing listing layout.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.common.component.shimmer.ShimmerLayout;
import nz.co.fenrevel.fenrevel.R;

public final class HomepagePlatinumRecommendationListingSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * Typed as TextView, unlike the other three placeholders, which accept any View.
   */
  @NonNull
  public final TextView agentSkeletonShimmer;

  @NonNull
  public final View brandingSkeletonShimmer;

  @NonNull
  public final View imageSkeletonShimmer;

  @NonNull
  public final View logoSkeletonShimmer;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final ShimmerLayout platinumSkeletonShimmerLayout;

  private HomepagePlatinumRecommendationListingSkeletonBinding(@NonNull ShimmerLayout rootView,
      @NonNull TextView agentSkeletonShimmer, @NonNull View brandingSkeletonShimmer,
      @NonNull View imageSkeletonShimmer, @NonNull View logoSkeletonShimmer,
      @NonNull ShimmerLayout platinumSkeletonShimmerLayout) {
    this.rootView = rootView;
    this.agentSkeletonShimmer = agentSkeletonShimmer;
    this.brandingSkeletonShimmer = brandingSkeletonShimmer;
    this.imageSkeletonShimmer = imageSkeletonShimmer;
    this.logoSkeletonShimmer = logoSkeletonShimmer;
    this.platinumSkeletonShimmerLayout = platinumSkeletonShimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepagePlatinumRecommendationListingSkeletonBinding bind(
      @NonNull View rootView) {
    // Records the ID of the current lookup so the throw after the labeled block can report which
    // placeholder was absent.
    int id;
    missingId: {
      TextView agentSkeletonShimmer = ViewBindings.findChildViewById(rootView, id = R.id.agentSkeletonShimmer);
      if (agentSkeletonShimmer == null) {
        break missingId;
      }

      View brandingSkeletonShimmer = ViewBindings.findChildViewById(rootView, id = R.id.brandingSkeletonShimmer);
      if (brandingSkeletonShimmer == null) {
        break missingId;
      }

      View imageSkeletonShimmer = ViewBindings.findChildViewById(rootView, id = R.id.imageSkeletonShimmer);
      if (imageSkeletonShimmer == null) {
        break missingId;
      }

      View logoSkeletonShimmer = ViewBindings.findChildViewById(rootView, id = R.id.logoSkeletonShimmer);
      if (logoSkeletonShimmer == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches descendants only; the cast
      // fails with ClassCastException if the root is not a ShimmerLayout.
      ShimmerLayout platinumSkeletonShimmerLayout = (ShimmerLayout) rootView;

      return new HomepagePlatinumRecommendationListingSkeletonBinding((ShimmerLayout) rootView,
          agentSkeletonShimmer, brandingSkeletonShimmer, imageSkeletonShimmer, logoSkeletonShimmer,
          platinumSkeletonShimmerLayout);
    }
    // Example: if logoSkeletonShimmer alone is absent, the first three lookups pass, id ends as
    // R.id.logoSkeletonShimmer, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
