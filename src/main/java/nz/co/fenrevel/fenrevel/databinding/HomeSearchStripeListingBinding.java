/*
 * Wraps a listing card laid out in a stripe, whose root is a MaterialCardView with price, title,
 * location, time and sales texts, an image, a watchlist fold view and a nested skeleton. inflate
 * builds the tree and passes its root to bind. bind fills each field by id lookup and stops at the
 * first view it cannot find, throwing a NullPointerException with that id's resource name. The
 * skeleton is bound by HomeSearchStripeListingSkeletonBinding.bind on the view found here.
 * homeSearchStripeCard is not looked up at all; it is the root itself.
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

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.WatchlistFoldWhiteBackground;

@Instrumented
public final class HomeSearchStripeListingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView buyNowTextView;

  @NonNull
  public final ConstraintLayout detailsContainerLinearLayout;

  @NonNull
  public final TextView essentialTextView;

  /**
   * The same object that getRoot returns, because bind assigns the cast root to it instead of
   * searching for a child.
   */
  @NonNull
  public final MaterialCardView homeSearchStripeCard;

  @NonNull
  public final ImageView listingImageImageView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView salesTextView;

  /**
   * A nested binding, whose bind casts the found view to ShimmerLayout. The view with this id must
   * therefore be a ShimmerLayout, or a ClassCastException is thrown there.
   */
  @NonNull
  public final HomeSearchStripeListingSkeletonBinding skeletonLayout;

  @NonNull
  public final TextView textViewExclGST;

  @NonNull
  public final TextView timeRemainingTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView wasPriceTextView;

  @NonNull
  public final WatchlistFoldWhiteBackground watchlistFoldView;

  private HomeSearchStripeListingBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView buyNowTextView, @NonNull ConstraintLayout detailsContainerLinearLayout,
      @NonNull TextView essentialTextView, @NonNull MaterialCardView homeSearchStripeCard,
      @NonNull ImageView listingImageImageView, @NonNull TextView locationTextView,
      @NonNull TextView priceTextView, @NonNull TextView salesTextView,
      @NonNull HomeSearchStripeListingSkeletonBinding skeletonLayout,
      @NonNull TextView textViewExclGST, @NonNull TextView timeRemainingTextView,
      @NonNull TextView titleTextView, @NonNull TextView wasPriceTextView,
      @NonNull WatchlistFoldWhiteBackground watchlistFoldView) {
    this.rootView = rootView;
    this.buyNowTextView = buyNowTextView;
    this.detailsContainerLinearLayout = detailsContainerLinearLayout;
    this.essentialTextView = essentialTextView;
    this.homeSearchStripeCard = homeSearchStripeCard;
    this.listingImageImageView = listingImageImageView;
    this.locationTextView = locationTextView;
    this.priceTextView = priceTextView;
    this.salesTextView = salesTextView;
    this.skeletonLayout = skeletonLayout;
    this.textViewExclGST = textViewExclGST;
    this.timeRemainingTextView = timeRemainingTextView;
    this.titleTextView = titleTextView;
    this.wasPriceTextView = wasPriceTextView;
    this.watchlistFoldView = watchlistFoldView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchStripeListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the new card rather than the parent. A non-null
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.home_search_stripe_listing, parent, false);
    // Adds the card by hand when asked. A null parent with true here throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView. Unlike bindings that cast only at construction, this one
   * casts partway through the lookups.
   */
  @NonNull
  public static HomeSearchStripeListingBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.buyNowTextView;
      TextView buyNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyNowTextView == null) {
        break missingId;
      }

      id = R.id.detailsContainerLinearLayout;
      ConstraintLayout detailsContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.essentialTextView;
      TextView essentialTextView = ViewBindings.findChildViewById(rootView, id);
      if (essentialTextView == null) {
        break missingId;
      }

      // The cast happens after three lookups. A root of another type throws ClassCastException
      // here, before the later ids are checked, so the error then says nothing about missing
      // children.
      MaterialCardView homeSearchStripeCard = (MaterialCardView) rootView;

      id = R.id.listingImageImageView;
      ImageView listingImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (listingImageImageView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.salesTextView;
      TextView salesTextView = ViewBindings.findChildViewById(rootView, id);
      if (salesTextView == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      View skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }
      // Binds the skeleton before the remaining texts are looked up. A failure here is reported
      // before any missing textViewExclGST or later view.
      HomeSearchStripeListingSkeletonBinding binding_skeletonLayout = HomeSearchStripeListingSkeletonBinding.bind(skeletonLayout);

      id = R.id.textViewExclGST;
      TextView textViewExclGST = ViewBindings.findChildViewById(rootView, id);
      if (textViewExclGST == null) {
        break missingId;
      }

      id = R.id.timeRemainingTextView;
      TextView timeRemainingTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeRemainingTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.wasPriceTextView;
      TextView wasPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (wasPriceTextView == null) {
        break missingId;
      }

      // The last lookup. Only after watchlistFoldView is found does bind build the instance.
      id = R.id.watchlistFoldView;
      WatchlistFoldWhiteBackground watchlistFoldView = ViewBindings.findChildViewById(rootView, id);
      if (watchlistFoldView == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and again, already cast, as
      // homeSearchStripeCard.
      return new HomeSearchStripeListingBinding((MaterialCardView) rootView, buyNowTextView,
          detailsContainerLinearLayout, essentialTextView, homeSearchStripeCard,
          listingImageImageView, locationTextView, priceTextView, salesTextView,
          binding_skeletonLayout, textViewExclGST, timeRemainingTextView, titleTextView,
          wasPriceTextView, watchlistFoldView);
    }
    // id still holds the failed lookup's id. For example, if priceTextView is absent, the message
    // names priceTextView even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
