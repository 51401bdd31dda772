/*
 * Binds the views of the inflated wide motors search card to typed final fields, so callers reach
 * each view without repeated lookups. A caller either inflates the layout through inflate, which
 * then calls bind, or passes an already inflated root straight to bind. bind looks up every
 * required child id in a fixed order and wraps three included sub-layouts in their own binding
 * types. It then hands everything to the private constructor, or throws at the first id it cannot
 * find. An instance only holds the references set once in the constructor and keeps no other
 * state.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.motors.ui.MotorsCarSearchBadgesComposeView;

public final class CellSearchcardMotorsWideBinding implements ViewBinding {
  /**
   * The card that was inflated or passed to bind; getRoot returns it, and it is not one of the
   * looked-up children.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier dealerBrandingBarrier;

  @NonNull
  public final ImageView dealerBrandingImageView;

  @NonNull
  public final TextView dealerBrandingTextView;

  @NonNull
  public final TextView footerTextView;

  @NonNull
  public final ImageView imageViewSearchCardCellListing;

  @NonNull
  public final ImageView instavid360badge;

  @NonNull
  public final ConstraintLayout layoutSearchCardCell;

  /**
   * Binding for an included sub-layout, built from the view found under the location id rather
   * than kept as a plain view.
   */
  @NonNull
  public final CellFragmentLocationClosingWideBinding location;

  @NonNull
  public final TextView modelDetailTextView;

  @NonNull
  public final TextView odometerTextView;

  /**
   * Custom view type; bind assigns whatever sits under this id to this type, so a view of any
   * other class there fails with a ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final MotorsCarSearchBadgesComposeView searchCardBadges;

  @NonNull
  public final TextView textViewSearchCardCellBidCount;

  @NonNull
  public final TextView textViewSearchCardCellBuyNow;

  @NonNull
  public final TextView textViewSearchCardCellBuyNowText;

  @NonNull
  public final TextView textViewSearchCardCellPercentageOff;

  @NonNull
  public final TextView textViewSearchCardCellReserve;

  @NonNull
  public final TextView textViewSearchCardCellStartPrice;

  @NonNull
  public final TextView textViewSearchCardCellSubtitle;

  @NonNull
  public final TextView textViewSearchCardCellTitle;

  @NonNull
  public final TextView textViewSearchCardCellWasPrice;

  @NonNull
  public final TextView textViewSearchCardSpecialOffer;

  @NonNull
  public final View viewHighlight;

  /**
   * Included sub-layout wrapped in its own binding, like location; bind builds it from the view
   * found under this id.
   */
  @NonNull
  public final CellFragmentCountersFooterBinding viewsAndWatchersCounters;

  @NonNull
  public final CellDividerBinding viewsAndWatchersDivider;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores references and does no lookups.
   */
  private CellSearchcardMotorsWideBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier dealerBrandingBarrier, @NonNull ImageView dealerBrandingImageView,
      @NonNull TextView dealerBrandingTextView, @NonNull TextView footerTextView,
      @NonNull ImageView imageViewSearchCardCellListing, @NonNull ImageView instavid360badge,
      @NonNull ConstraintLayout layoutSearchCardCell,
      @NonNull CellFragmentLocationClosingWideBinding location,
      @NonNull TextView modelDetailTextView, @NonNull TextView odometerTextView,
      @NonNull MotorsCarSearchBadgesComposeView searchCardBadges,
      @NonNull TextView textViewSearchCardCellBidCount,
      @NonNull TextView textViewSearchCardCellBuyNow,
      @NonNull TextView textViewSearchCardCellBuyNowText,
      @NonNull TextView textViewSearchCardCellPercentageOff,
      @NonNull TextView textViewSearchCardCellReserve,
      @NonNull TextView textViewSearchCardCellStartPrice,
      @NonNull TextView textViewSearchCardCellSubtitle,
      @NonNull TextView textViewSearchCardCellTitle,
      @NonNull TextView textViewSearchCardCellWasPrice,
      @NonNull TextView textViewSearchCardSpecialOffer, @NonNull View viewHighlight,
      @NonNull CellFragmentCountersFooterBinding viewsAndWatchersCounters,
      @NonNull CellDividerBinding viewsAndWatchersDivider) {
    this.rootView = rootView;
    this.dealerBrandingBarrier = dealerBrandingBarrier;
    this.dealerBrandingImageView = dealerBrandingImageView;
    this.dealerBrandingTextView = dealerBrandingTextView;
    this.footerTextView = footerTextView;
    this.imageViewSearchCardCellListing = imageViewSearchCardCellListing;
    this.instavid360badge = instavid360badge;
    this.layoutSearchCardCell = layoutSearchCardCell;
    this.location = location;
    this.modelDetailTextView = modelDetailTextView;
    this.odometerTextView = odometerTextView;
    this.searchCardBadges = searchCardBadges;
    this.textViewSearchCardCellBidCount = textViewSearchCardCellBidCount;
    this.textViewSearchCardCellBuyNow = textViewSearchCardCellBuyNow;
    this.textViewSearchCardCellBuyNowText = textViewSearchCardCellBuyNowText;
    this.textViewSearchCardCellPercentageOff = textViewSearchCardCellPercentageOff;
    this.textViewSearchCardCellReserve = textViewSearchCardCellReserve;
    this.textViewSearchCardCellStartPrice = textViewSearchCardCellStartPrice;
    this.textViewSearchCardCellSubtitle = textViewSearchCardCellSubtitle;
    this.textViewSearchCardCellTitle = textViewSearchCardCellTitle;
    this.textViewSearchCardCellWasPrice = textViewSearchCardCellWasPrice;
    this.textViewSearchCardSpecialOffer = textViewSearchCardSpecialOffer;
    this.viewHighlight = viewHighlight;
    this.viewsAndWatchersCounters = viewsAndWatchersCounters;
    this.viewsAndWatchersDivider = viewsAndWatchersDivider;
  }

  /**
   * Returns the same object bind received, typed as MaterialCardView because bind casts the root
   * to that type before constructing.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the card and binds it in one call; when attachToParent is true, parent must be
   * non-null because addView is called on it, and the view is attached before bind runs its
   * checks.
   */
  @NonNull
  public static CellSearchcardMotorsWideBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit parent
    // without adding the view, so the addView below is the only attach and happens just when
    // asked.
    View root = inflater.inflate(R.layout.cell_searchcard_motors_wide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id under rootView in the order written below and returns a fully
   * populated binding only if all are found. Order decides which id is reported when several are
   * missing. For example, if footerTextView is absent, the three dealer-branding lookups succeed,
   * id is left at R.id.footerTextView, and the break skips the return and reaches the throw.
   */
  @NonNull
  public static CellSearchcardMotorsWideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The labelled block gives every failed lookup one exit, break, to the shared error path after
    // it; the success path returns from inside the block, so code after the block runs only on
    // failure.
    missingId: {
      id = R.id.dealerBrandingBarrier;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when the id is absent; the result is cast to Barrier on assignment.
      Barrier dealerBrandingBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dealerBrandingBarrier == null) {
        break missingId;
      }

      id = R.id.dealerBrandingImageView;
      ImageView dealerBrandingImageView = ViewBindings.findChildViewById(rootView, id);
      if (dealerBrandingImageView == null) {
        break missingId;
      }

      id = R.id.dealerBrandingTextView;
      TextView dealerBrandingTextView = ViewBindings.findChildViewById(rootView, id);
      if (dealerBrandingTextView == null) {
        break missingId;
      }

      id = R.id.footerTextView;
      TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.imageViewSearchCardCellListing;
      ImageView imageViewSearchCardCellListing = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchCardCellListing == null) {
        break missingId;
      }

      id = R.id.instavid360badge;
      ImageView instavid360badge = ViewBindings.findChildViewById(rootView, id);
      if (instavid360badge == null) {
        break missingId;
      }

      id = R.id.layoutSearchCardCell;
      ConstraintLayout layoutSearchCardCell = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchCardCell == null) {
        break missingId;
      }

      id = R.id.location;
      // The included layout is fetched as a plain View first and only then wrapped, so a missing
      // include is reported under this id before its own bind is ever called.
      View location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }
      // The nested bind receives the found view as its root, so the include's children are looked
      // up inside that subtree.
      CellFragmentLocationClosingWideBinding bindingLocation = CellFragmentLocationClosingWideBinding.bind(location);

      id = R.id.modelDetailTextView;
      TextView modelDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (modelDetailTextView == null) {
        break missingId;
      }

      id = R.id.odometerTextView;
      TextView odometerTextView = ViewBindings.findChildViewById(rootView, id);
      if (odometerTextView == null) {
        break missingId;
      }

      id = R.id.searchCardBadges;
      MotorsCarSearchBadgesComposeView searchCardBadges = ViewBindings.findChildViewById(rootView, id);
      if (searchCardBadges == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellBidCount;
      TextView textViewSearchCardCellBidCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellBidCount == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellBuyNow;
      TextView textViewSearchCardCellBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellBuyNow == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellBuyNowText;
      TextView textViewSearchCardCellBuyNowText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellBuyNowText == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellPercentageOff;
      TextView textViewSearchCardCellPercentageOff = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellPercentageOff == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellReserve;
      TextView textViewSearchCardCellReserve = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellReserve == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellStartPrice;
      TextView textViewSearchCardCellStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellStartPrice == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellSubtitle;
      TextView textViewSearchCardCellSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellTitle;
      TextView textViewSearchCardCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellTitle == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellWasPrice;
      TextView textViewSearchCardCellWasPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellWasPrice == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardSpecialOffer;
      TextView textViewSearchCardSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardSpecialOffer == null) {
        break missingId;
      }

      id = R.id.viewHighlight;
      View viewHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlight == null) {
        break missingId;
      }

      id = R.id.viewsAndWatchersCounters;
      View viewsAndWatchersCounters = ViewBindings.findChildViewById(rootView, id);
      if (viewsAndWatchersCounters == null) {
        break missingId;
      }
      // Same pattern as location: the include's root is found, then wrapped in its own binding
      // type.
      CellFragmentCountersFooterBinding bindingViewsAndWatchersCounters = CellFragmentCountersFooterBinding.bind(viewsAndWatchersCounters);

      id = R.id.viewsAndWatchersDivider;
      View viewsAndWatchersDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewsAndWatchersDivider == null) {
        break missingId;
      }
      // Last lookup; after this every constructor argument is known to be non-null.
      CellDividerBinding bindingViewsAndWatchersDivider = CellDividerBinding.bind(viewsAndWatchersDivider);

      // The cast assumes the layout's root is a MaterialCardView; any other root type throws
      // ClassCastException here, only after all child lookups have passed.
      return new CellSearchcardMotorsWideBinding((MaterialCardView) rootView,
          dealerBrandingBarrier, dealerBrandingImageView, dealerBrandingTextView, footerTextView,
          imageViewSearchCardCellListing, instavid360badge, layoutSearchCardCell,
          bindingLocation, modelDetailTextView, odometerTextView, searchCardBadges,
          textViewSearchCardCellBidCount, textViewSearchCardCellBuyNow,
          textViewSearchCardCellBuyNowText, textViewSearchCardCellPercentageOff,
          textViewSearchCardCellReserve, textViewSearchCardCellStartPrice,
          textViewSearchCardCellSubtitle, textViewSearchCardCellTitle, textViewSearchCardCellWasPrice,
          textViewSearchCardSpecialOffer, viewHighlight, bindingViewsAndWatchersCounters,
          bindingViewsAndWatchersDivider);
    }
    // getResourceName turns the integer id left by the failed lookup into its full resource name,
    // so the message names the view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: a single missing id ends bind here with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
