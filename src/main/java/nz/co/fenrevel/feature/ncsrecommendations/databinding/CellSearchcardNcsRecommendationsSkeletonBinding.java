/*
 * Holds typed references to the views of the cell_searchcard_ncs_recommendations_skeleton layout,
 * whose root must be a ShimmerLayout. inflate() inflates the layout without attaching it, adds it
 * to the parent when asked, then hands the root to bind(). bind() looks up each required child by
 * id and throws with the resource name of the first one it cannot find.
 */
package nz.co.fenrevel.feature.ncsrecommendations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.shimmer.ShimmerLayout;
import nz.co.fenrevel.feature.ncsrecommendations.R;

@Instrumented
public final class CellSearchcardNcsRecommendationsSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final View mainCta;

  @NonNull
  public final View placeholderCard;

  @NonNull
  public final View placeholderHeader;

  /**
   * Set to the same object as rootView, so both fields always point at the one root ShimmerLayout.
   */
  @NonNull
  public final ShimmerLayout skeletonShimmerLayout;

  private CellSearchcardNcsRecommendationsSkeletonBinding(@NonNull ShimmerLayout rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull View mainCta, @NonNull View placeholderCard,
      @NonNull View placeholderHeader, @NonNull ShimmerLayout skeletonShimmerLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.mainCta = mainCta;
    this.placeholderCard = placeholderCard;
    this.placeholderHeader = placeholderHeader;
    this.skeletonShimmerLayout = skeletonShimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchcardNcsRecommendationsSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means the inflater returns
    // the layout root rather than the parent, so bind() always receives the ShimmerLayout; parent
    // must be non-null when attachToParent is true or addView fails.
    View root = inflater.inflate(R.layout.cell_searchcard_ncs_recommendations_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchcardNcsRecommendationsSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Success returns from inside this block, so reaching the code after it means one of the
    // breaks ran and id still names the view that was absent.
    missingId: {
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mainCta;
      View mainCta = ViewBindings.findChildViewById(rootView, id);
      if (mainCta == null) {
        break missingId;
      }

      id = R.id.placeholderCard;
      View placeholderCard = ViewBindings.findChildViewById(rootView, id);
      if (placeholderCard == null) {
        break missingId;
      }

      id = R.id.placeholderHeader;
      View placeholderHeader = ViewBindings.findChildViewById(rootView, id);
      if (placeholderHeader == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a layout whose root is not a
      // ShimmerLayout fails here with ClassCastException, not with the missing-view message.
      ShimmerLayout skeletonShimmerLayout = (ShimmerLayout) rootView;

      return new CellSearchcardNcsRecommendationsSkeletonBinding((ShimmerLayout) rootView,
          linearLayout, mainCta, placeholderCard, placeholderHeader, skeletonShimmerLayout);
    }
    // For example, if mainCta is absent, id still holds R.id.mainCta when the block is left, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
