/*
 * Holds typed references to the views of a store card whose root is a MaterialCardView: two
 * images, the name, description, sales and feedback texts, the favourite button and the details
 * container. The static bind is the only way to build one. It looks up each child by resource id,
 * stops at the first one that is absent, and otherwise passes all of them to the private
 * constructor, so every field is final and non-null afterwards.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class HomeStoreStripeStoreCardBinding implements ViewBinding {
  /**
   * The card itself is kept private and reached through getRoot, which narrows the ViewBinding
   * return type to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout detailsContainerLayout;

  @NonNull
  public final ImageButton favouriteButton;

  @NonNull
  public final TextView feedbackTextView;

  @NonNull
  public final TextView salesTextView;

  @NonNull
  public final ImageView storeImageView;

  @NonNull
  public final TextView storeNameTextView;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private HomeStoreStripeStoreCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView bannerImageView, @NonNull TextView descriptionTextView,
      @NonNull ConstraintLayout detailsContainerLayout, @NonNull ImageButton favouriteButton,
      @NonNull TextView feedbackTextView, @NonNull TextView salesTextView,
      @NonNull ImageView storeImageView, @NonNull TextView storeNameTextView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.descriptionTextView = descriptionTextView;
    this.detailsContainerLayout = detailsContainerLayout;
    this.favouriteButton = favouriteButton;
    this.feedbackTextView = feedbackTextView;
    this.salesTextView = salesTextView;
    this.storeImageView = storeImageView;
    this.storeNameTextView = storeNameTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStoreStripeStoreCardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found,
    // which the error path after the block relies on.
    int id;
    // The labelled block lets each failed lookup jump straight to the single throw with one break.
    missingId: {
      id = R.id.bannerImageView;
      // Searches the children of rootView; a null result stops binding here, and any views already
      // found are dropped.
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.detailsContainerLayout;
      ConstraintLayout detailsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainerLayout == null) {
        break missingId;
      }

      id = R.id.favouriteButton;
      ImageButton favouriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favouriteButton == null) {
        break missingId;
      }

      id = R.id.feedbackTextView;
      TextView feedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextView == null) {
        break missingId;
      }

      id = R.id.salesTextView;
      TextView salesTextView = ViewBindings.findChildViewById(rootView, id);
      if (salesTextView == null) {
        break missingId;
      }

      id = R.id.storeImageView;
      ImageView storeImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeImageView == null) {
        break missingId;
      }

      id = R.id.storeNameTextView;
      TextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextView == null) {
        break missingId;
      }

      // The cast assumes the root is a MaterialCardView; any other root class throws
      // ClassCastException even when every child was found.
      return new HomeStoreStripeStoreCardBinding((MaterialCardView) rootView, bannerImageView,
          descriptionTextView, detailsContainerLayout, favouriteButton, feedbackTextView,
          salesTextView, storeImageView, storeNameTextView);
    }
    // Example: if storeImageView is absent, the block breaks with id set to R.id.storeImageView,
    // getResourceName turns it into its full resource name, and the exception message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
