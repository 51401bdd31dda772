/*
 * Binds the views of a shimmer skeleton placeholder layout to typed fields, so callers reach the
 * children without their own lookups. inflate() creates the view tree detached, adds it to the
 * parent only if asked, and hands the root to bind(). bind() looks up the four required children
 * by ID and throws as soon as one is absent. The root must itself be a ShimmerLayout, and it is
 * stored twice: as the binding root and as skeletonShimmerLayout.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.common.component.shimmer.ShimmerLayout;
import nz.co.fenrevel.fenrevel.R;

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
    // Inflating with attachToParent false and calling addView afterwards means bind() receives the
    // layout's own root rather than the parent. parent may be null only when attachToParent is
    // false; otherwise addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_searchcard_ncs_recommendations_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchcardNcsRecommendationsSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID that was
    // not found, so the one error path below reports whichever child came back null first. For
    // example, if mainCta is missing, id is R.id.mainCta when the break happens.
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

      // The root is cast rather than searched for, so binding a view tree whose root is not a
      // ShimmerLayout throws ClassCastException instead of the missing-view error.
      ShimmerLayout skeletonShimmerLayout = (ShimmerLayout) rootView;

      return new CellSearchcardNcsRecommendationsSkeletonBinding((ShimmerLayout) rootView, linearLayout,
          mainCta, placeholderCard, placeholderHeader, skeletonShimmerLayout);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message names
    // the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
