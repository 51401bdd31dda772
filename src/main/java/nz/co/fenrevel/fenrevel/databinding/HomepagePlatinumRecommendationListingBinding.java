/*
 * Binds a listing card rooted at a MaterialCardView, caching its icon, text, image and layout
 * children plus a nested skeleton binding. inflate builds the view tree and hands it to bind. bind
 * looks up each child in a fixed order and stops at the first missing one, throwing with that
 * view's resource name. The root card is exposed twice, through getRoot() and as
 * platinumHomeStripeCard. The skeleton child is wrapped by
 * HomepagePlatinumRecommendationListingSkeletonBinding.bind, so that layout's own required
 * children must exist too.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;

public final class HomepagePlatinumRecommendationListingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView agencyLogoImageView;

  @NonNull
  public final TextView agentTextView;

  @NonNull
  public final LinearLayout amenitiesLayout;

  @NonNull
  public final ImageView bathroomsIconImageView;

  @NonNull
  public final TextView bathroomsTextView;

  @NonNull
  public final ImageView bedroomsIconImageView;

  @NonNull
  public final TextView bedroomsTextView;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View brandingContainerView;

  @NonNull
  public final ImageView homepagePlatinumCardCellListingImageView;

  @NonNull
  public final ConstraintLayout layoutHomepagePlatinumCardCell;

  @NonNull
  public final ImageView locationIconImageView;

  @NonNull
  public final TextView locationTextView;

  /**
   * Same object as rootView; bind takes it from the cast root, not from an ID lookup.
   */
  @NonNull
  public final MaterialCardView platinumHomeStripeCard;

  /**
   * Nested binding over the skeleton subtree, not the raw view; reach the skeleton's children
   * through it.
   */
  @NonNull
  public final HomepagePlatinumRecommendationListingSkeletonBinding platinumSkeletonLayout;

  private HomepagePlatinumRecommendationListingBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView agencyLogoImageView, @NonNull TextView agentTextView,
      @NonNull LinearLayout amenitiesLayout, @NonNull ImageView bathroomsIconImageView,
      @NonNull TextView bathroomsTextView, @NonNull ImageView bedroomsIconImageView,
      @NonNull TextView bedroomsTextView, @NonNull View brandingContainerView,
      @NonNull ImageView homepagePlatinumCardCellListingImageView,
      @NonNull ConstraintLayout layoutHomepagePlatinumCardCell,
      @NonNull ImageView locationIconImageView, @NonNull TextView locationTextView,
      @NonNull MaterialCardView platinumHomeStripeCard,
      @NonNull HomepagePlatinumRecommendationListingSkeletonBinding platinumSkeletonLayout) {
    this.rootView = rootView;
    this.agencyLogoImageView = agencyLogoImageView;
    this.agentTextView = agentTextView;
    this.amenitiesLayout = amenitiesLayout;
    this.bathroomsIconImageView = bathroomsIconImageView;
    this.bathroomsTextView = bathroomsTextView;
    this.bedroomsIconImageView = bedroomsIconImageView;
    this.bedroomsTextView = bedroomsTextView;
    this.brandingContainerView = brandingContainerView;
    this.homepagePlatinumCardCellListingImageView = homepagePlatinumCardCellListingImageView;
    this.layoutHomepagePlatinumCardCell = layoutHomepagePlatinumCardCell;
    this.locationIconImageView = locationIconImageView;
    this.locationTextView = locationTextView;
    this.platinumHomeStripeCard = platinumHomeStripeCard;
    this.platinumSkeletonLayout = platinumSkeletonLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepagePlatinumRecommendationListingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets the inflater build layout params from the
    // parent without adding the view; the optional addView below does the attaching. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.homepage_platinum_recommendation_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepagePlatinumRecommendationListingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when a break leaves the labeled block, the code
    // after it can name exactly the view that was missing.
    int id;
    missingId: {
      // Each lookup assigns id first, then breaks on null, so the first absent view wins. Example:
      // if agencyLogoImageView is found but agentTextView is not, id equals R.id.agentTextView and
      // the exception names that entry, in the form package:id/agentTextView.
      ImageView agencyLogoImageView = ViewBindings.findChildViewById(rootView, id = R.id.agencyLogoImageView);
      if (agencyLogoImageView == null) {
        break missingId;
      }

      TextView agentTextView = ViewBindings.findChildViewById(rootView, id = R.id.agentTextView);
      if (agentTextView == null) {
        break missingId;
      }

      LinearLayout amenitiesLayout = ViewBindings.findChildViewById(rootView, id = R.id.amenitiesLayout);
      if (amenitiesLayout == null) {
        break missingId;
      }

      ImageView bathroomsIconImageView = ViewBindings.findChildViewById(rootView, id = R.id.bathroomsIconImageView);
      if (bathroomsIconImageView == null) {
        break missingId;
      }

      TextView bathroomsTextView = ViewBindings.findChildViewById(rootView, id = R.id.bathroomsTextView);
      if (bathroomsTextView == null) {
        break missingId;
      }

      ImageView bedroomsIconImageView = ViewBindings.findChildViewById(rootView, id = R.id.bedroomsIconImageView);
      if (bedroomsIconImageView == null) {
        break missingId;
      }

      TextView bedroomsTextView = ViewBindings.findChildViewById(rootView, id = R.id.bedroomsTextView);
      if (bedroomsTextView == null) {
        break missingId;
      }

      View brandingContainerView = ViewBindings.findChildViewById(rootView, id = R.id.brandingContainerView);
      if (brandingContainerView == null) {
        break missingId;
      }

      ImageView homepagePlatinumCardCellListingImageView = ViewBindings.findChildViewById(rootView, id = R.id.homepagePlatinumCardCellListingImageView);
      if (homepagePlatinumCardCellListingImageView == null) {
        break missingId;
      }

      ConstraintLayout layoutHomepagePlatinumCardCell = ViewBindings.findChildViewById(rootView, id = R.id.layoutHomepagePlatinumCardCell);
      if (layoutHomepagePlatinumCardCell == null) {
        break missingId;
      }

      ImageView locationIconImageView = ViewBindings.findChildViewById(rootView, id = R.id.locationIconImageView);
      if (locationIconImageView == null) {
        break missingId;
      }

      TextView locationTextView = ViewBindings.findChildViewById(rootView, id = R.id.locationTextView);
      if (locationTextView == null) {
        break missingId;
      }

      // findChildViewById does not inspect the root itself, so the card is taken by casting; a
      // root of any other type throws ClassCastException here.
      MaterialCardView platinumHomeStripeCard = (MaterialCardView) rootView;

      View platinumSkeletonLayout = ViewBindings.findChildViewById(rootView, id = R.id.platinumSkeletonLayout);
      if (platinumSkeletonLayout == null) {
        break missingId;
      }
      // Can throw its own NullPointerException if a required skeleton child is missing, before
      // this card's binding is built.
      HomepagePlatinumRecommendationListingSkeletonBinding binding_platinumSkeletonLayout = HomepagePlatinumRecommendationListingSkeletonBinding.bind(platinumSkeletonLayout);

      // Argument order must match the private constructor's parameter order; several neighbouring
      // parameters share a type, so a swap would still compile.
      return new HomepagePlatinumRecommendationListingBinding((MaterialCardView) rootView,
          agencyLogoImageView, agentTextView, amenitiesLayout, bathroomsIconImageView,
          bathroomsTextView, bedroomsIconImageView, bedroomsTextView, brandingContainerView,
          homepagePlatinumCardCellListingImageView, layoutHomepagePlatinumCardCell,
          locationIconImageView, locationTextView, platinumHomeStripeCard, binding_platinumSkeletonLayout);
    }
    // Reached only via break; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
