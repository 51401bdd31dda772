/*
 * Wraps a recent-search card layout, whose root is a MaterialCardView, and holds typed references
 * to its thirteen child views so callers can reach them without repeated lookups. inflate builds
 * the view tree from the layout resource, adds it to the parent if asked, and hands the root to
 * bind. bind looks up each child by id in a fixed order. It builds the binding only when every
 * lookup succeeds. The first view not found ends the search and raises a NullPointerException that
 * names that id. Every field is final and set once by the private constructor, so bind is the only
 * way to get an instance.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.SquareImageView;
import nz.co.fenrevel.common.component.shimmer.ShimmerLayout;
import nz.co.fenrevel.fenrevel.R;

/**
 * The public fields give direct access to the card's children. Each one is non-null because bind
 * refuses to build an instance while any of them is missing.
 */
@Instrumented
public final class HomeRecentSearchStripeContentBinding implements ViewBinding {
  /**
   * Stays private and is typed as the card itself, so getRoot can return a MaterialCardView rather
   * than a plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageButton deleteRecentSearchButton;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final ImageView firstListingPhotoImageview;

  @NonNull
  public final SquareImageView imageSearchSourceImageView;

  @NonNull
  public final TextView lineOne;

  @NonNull
  public final TextView lineThree;

  @NonNull
  public final TextView lineTwo;

  @NonNull
  public final LinearLayout listingImagesContainerLinearLayout;

  @NonNull
  public final ShimmerLayout listingImagesShimmerLayout;

  @NonNull
  public final TextView recentSearchTitleTextView;

  @NonNull
  public final ImageView secondListingPhotoImageview;

  @NonNull
  public final ImageView thirdListingPhotoImageview;

  /**
   * Private, so an instance only exists after bind has found every child. That is what makes each
   * NonNull argument hold.
   */
  private HomeRecentSearchStripeContentBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageButton deleteRecentSearchButton,
      @NonNull ImageView favoriteButton, @NonNull ImageView firstListingPhotoImageview,
      @NonNull SquareImageView imageSearchSourceImageView, @NonNull TextView lineOne,
      @NonNull TextView lineThree, @NonNull TextView lineTwo,
      @NonNull LinearLayout listingImagesContainerLinearLayout,
      @NonNull ShimmerLayout listingImagesShimmerLayout,
      @NonNull TextView recentSearchTitleTextView, @NonNull ImageView secondListingPhotoImageview,
      @NonNull ImageView thirdListingPhotoImageview) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.deleteRecentSearchButton = deleteRecentSearchButton;
    this.favoriteButton = favoriteButton;
    this.firstListingPhotoImageview = firstListingPhotoImageview;
    this.imageSearchSourceImageView = imageSearchSourceImageView;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.listingImagesContainerLinearLayout = listingImagesContainerLinearLayout;
    this.listingImagesShimmerLayout = listingImagesShimmerLayout;
    this.recentSearchTitleTextView = recentSearchTitleTextView;
    this.secondListingPhotoImageview = secondListingPhotoImageview;
    this.thirdListingPhotoImageview = thirdListingPhotoImageview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static HomeRecentSearchStripeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the inflater returns the new root rather than the
    // parent. Passing a non-null parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.home_recent_search_stripe_content, parent, false);
    // Attaching by hand keeps root as the view handed to bind, whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the MaterialCardView from this layout. The cast at construction throws
   * ClassCastException for any other type, but only after all thirteen lookups have succeeded.
   */
  @NonNull
  public static HomeRecentSearchStripeContentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // id always holds the last id tried. A break therefore leaves it naming the view that was not
    // found, and the code after the block reads it.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.deleteRecentSearchButton;
      ImageButton deleteRecentSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteRecentSearchButton == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.firstListingPhotoImageview;
      ImageView firstListingPhotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (firstListingPhotoImageview == null) {
        break missingId;
      }

      id = R.id.imageSearchSourceImageView;
      SquareImageView imageSearchSourceImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchSourceImageView == null) {
        break missingId;
      }

      // Lookups run in field-name order, so lineThree is checked before lineTwo. If both are
      // missing, the error names lineThree.
      id = R.id.lineOne;
      TextView lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.lineThree;
      TextView lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.lineTwo;
      TextView lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.listingImagesContainerLinearLayout;
      LinearLayout listingImagesContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (listingImagesContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.listingImagesShimmerLayout;
      ShimmerLayout listingImagesShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (listingImagesShimmerLayout == null) {
        break missingId;
      }

      id = R.id.recentSearchTitleTextView;
      TextView recentSearchTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchTitleTextView == null) {
        break missingId;
      }

      id = R.id.secondListingPhotoImageview;
      ImageView secondListingPhotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (secondListingPhotoImageview == null) {
        break missingId;
      }

      id = R.id.thirdListingPhotoImageview;
      ImageView thirdListingPhotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (thirdListingPhotoImageview == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups returned a view. The root is passed as the card
      // along with each found child.
      return new HomeRecentSearchStripeContentBinding((MaterialCardView) rootView, constraint,
          deleteRecentSearchButton, favoriteButton, firstListingPhotoImageview,
          imageSearchSourceImageView, lineOne, lineThree, lineTwo,
          listingImagesContainerLinearLayout, listingImagesShimmerLayout, recentSearchTitleTextView,
          secondListingPhotoImageview, thirdListingPhotoImageview);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing favoriteButton is reported as the entry favoriteButton under type id, which is
    // easier to read than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The view is reported as a NullPointerException, so callers catching other exception types
    // will not catch this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
