/*
 * Binds a store list item that holds both content views (store image, name, description, feedback)
 * and placeholder counterparts alongside a ShimmerLayout. inflate and bind both end in bind, which
 * resolves eleven children under the ConstraintLayout root in a fixed order. It also treats the
 * root itself as storeItemContainerLayout. The binding is built only after every lookup succeeds,
 * so a caller gets either a complete binding or a NullPointerException naming the first absent id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.shimmer.ShimmerLayout;
import nz.co.fenrevel.fenrevel.R;

/**
 * A view binding class for the {@code store_directory_item.xml}.
 */
@Instrumented
public final class StoreDirectoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView feedbackTextView;

  @NonNull
  public final TextView placeholderDescriptionTextView;

  @NonNull
  public final TextView placeholderFeedbackTextView;

  /**
   * Typed as plain View, so any view class the layout places under this id is accepted without
   * narrowing.
   */
  @NonNull
  public final View placeholderImageView;

  @NonNull
  public final TextView placeholderNameTextView;

  @NonNull
  public final ConstraintLayout shimmerConstraintLayout;

  @NonNull
  public final ShimmerLayout skeletonShimmerLayout;

  @NonNull
  public final ImageView storeImageView;

  /**
   * Also a plain View, accepted whatever its concrete class.
   */
  @NonNull
  public final View storeItemBottomBorder;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout storeItemContainerLayout;

  @NonNull
  public final TextView storeNameTextView;

  private StoreDirectoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView feedbackTextView,
      @NonNull TextView placeholderDescriptionTextView,
      @NonNull TextView placeholderFeedbackTextView, @NonNull View placeholderImageView,
      @NonNull TextView placeholderNameTextView,
      @NonNull ConstraintLayout shimmerConstraintLayout,
      @NonNull ShimmerLayout skeletonShimmerLayout, @NonNull ImageView storeImageView,
      @NonNull View storeItemBottomBorder, @NonNull ConstraintLayout storeItemContainerLayout,
      @NonNull TextView storeNameTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.feedbackTextView = feedbackTextView;
    this.placeholderDescriptionTextView = placeholderDescriptionTextView;
    this.placeholderFeedbackTextView = placeholderFeedbackTextView;
    this.placeholderImageView = placeholderImageView;
    this.placeholderNameTextView = placeholderNameTextView;
    this.shimmerConstraintLayout = shimmerConstraintLayout;
    this.skeletonShimmerLayout = skeletonShimmerLayout;
    this.storeImageView = storeImageView;
    this.storeItemBottomBorder = storeItemBottomBorder;
    this.storeItemContainerLayout = storeItemContainerLayout;
    this.storeNameTextView = storeNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDirectoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item view itself, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.store_directory_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDirectoryItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.feedbackTextView;
      TextView feedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextView == null) {
        break missingId;
      }

      id = R.id.placeholderDescriptionTextView;
      TextView placeholderDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.placeholderFeedbackTextView;
      TextView placeholderFeedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderFeedbackTextView == null) {
        break missingId;
      }

      id = R.id.placeholderImageView;
      View placeholderImageView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImageView == null) {
        break missingId;
      }

      id = R.id.placeholderNameTextView;
      TextView placeholderNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderNameTextView == null) {
        break missingId;
      }

      id = R.id.shimmerConstraintLayout;
      ConstraintLayout shimmerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.skeletonShimmerLayout;
      ShimmerLayout skeletonShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonShimmerLayout == null) {
        break missingId;
      }

      id = R.id.storeImageView;
      ImageView storeImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeImageView == null) {
        break missingId;
      }

      id = R.id.storeItemBottomBorder;
      View storeItemBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (storeItemBottomBorder == null) {
        break missingId;
      }

      // The root cannot be returned by findChildViewById, which searches only below it, so it is
      // cast directly. This happens after ten lookups, so a wrong root type surfaces as
      // ClassCastException only once those all succeed.
      ConstraintLayout storeItemContainerLayout = (ConstraintLayout) rootView;

      id = R.id.storeNameTextView;
      TextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextView == null) {
        break missingId;
      }

      // rootView appears twice in this call: once as the private root and once as
      // storeItemContainerLayout.
      return new StoreDirectoryItemBinding((ConstraintLayout) rootView, descriptionTextView,
          feedbackTextView, placeholderDescriptionTextView, placeholderFeedbackTextView,
          placeholderImageView, placeholderNameTextView, shimmerConstraintLayout,
          skeletonShimmerLayout, storeImageView, storeItemBottomBorder, storeItemContainerLayout,
          storeNameTextView);
    }
    // Example: if placeholderFeedbackTextView and storeNameTextView are both absent, the fourth
    // lookup breaks first and the message names placeholderFeedbackTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
