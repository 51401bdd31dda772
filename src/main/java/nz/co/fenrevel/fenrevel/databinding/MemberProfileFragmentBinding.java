/*
 * Keeps direct references to the views of the member profile screen so callers can reach each one
 * without searching the view tree again. The static bind method walks a fixed list of ids under a
 * root that is already inflated and looks up each view once. It stops at the first id it cannot
 * find and reports that id by resource name in a NullPointerException. When every lookup succeeds,
 * it casts the root to CoordinatorLayout and hands all the found views to the private constructor,
 * which only stores them in final fields. Nothing else is kept, so after bind returns each field
 * points at the same view for the life of the binding, and getRoot returns the root it was built
 * from.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.common.component.shimmer.ShimmerLayout;
import nz.norbenex.ListItem;

/**
 * ViewBinding requires only getRoot. The constructor is private, so bind is the only way to get an
 * instance, and every instance has passed all of bind's checks.
 */
public final class MemberProfileFragmentBinding implements ViewBinding {
  /**
   * The root is private and read through getRoot, while the child views are public fields. It is
   * the same object passed to bind, narrowed to CoordinatorLayout by the cast there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Group fields hold ConstraintLayout helpers, which take part in layout but draw nothing.
   * Setting a Group's visibility changes the visibility of every view it references, so toggling
   * one of these fields can hide or show several other views at once.
   */
  @NonNull
  public final Group aboutMeGroup;

  @NonNull
  public final TextView aboutMeTextView;

  @NonNull
  public final TextView aboutMeTitleTextView;

  @NonNull
  public final TextView accountActivityTextView;

  /**
   * Each ShimmerLayout field comes right after the TextView with the same name prefix, but the two
   * are separate objects. How they are nested is set by the layout, not here.
   */
  @NonNull
  public final ShimmerLayout accountActivityTextViewShimmerLayout;

  @NonNull
  public final TextView accountActivityTitleTextView;

  @NonNull
  public final TextView addressVerifiedTextView;

  /**
   * Barrier fields are ConstraintLayout helpers too. A barrier sits at the outermost edge of the
   * views it references, so views constrained to it move when those views change size or
   * visibility.
   */
  @NonNull
  public final Barrier badgeBarrier;

  /**
   * Declared as plain View, so any view class the layout places under this id is accepted without
   * a cast failure.
   */
  @NonNull
  public final View badgeDividerView;

  /**
   * This is one of three ConstraintLayout fields. A Group or Barrier acts only on views inside its
   * own ConstraintLayout, and which helper belongs to which container is set by the layout.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final Group favouriteQuoteGroup;

  @NonNull
  public final TextView favouriteQuoteTextView;

  @NonNull
  public final TextView favouriteQuoteTitleTextView;

  @NonNull
  public final MaterialCardView feedbackCardView;

  @NonNull
  public final Barrier feedbackHeaderBarrier;

  @NonNull
  public final View feedbackHeaderDividerView;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final TextView feedbackTextView;

  @NonNull
  public final TextView feedbackTitleTextView;

  @NonNull
  public final Group firstNameGroup;

  @NonNull
  public final TextView firstNameTextView;

  @NonNull
  public final ShimmerLayout firstNameTextViewShimmerLayout;

  @NonNull
  public final TextView firstNameTitleTextView;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final TextView inTradeTextView;

  @NonNull
  public final TextView lastLoggedInTextView;

  @NonNull
  public final ShimmerLayout lastLoggedInTextViewShimmerLayout;

  @NonNull
  public final TextView lastLoggedInTitleTextView;

  /**
   * Typed as ListItem from the nz.norbenex package, so code using this field can call that class's
   * own methods without casting.
   */
  @NonNull
  public final ListItem listingsCell;

  @NonNull
  public final Barrier locationBarrier;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final ShimmerLayout locationTextViewShimmerLayout;

  @NonNull
  public final TextView locationTitleTextView;

  @NonNull
  public final TextView memberNumberTextView;

  @NonNull
  public final TextView memberNumberTitleTextView;

  @NonNull
  public final TextView memberSinceTextView;

  @NonNull
  public final TextView memberSinceTitleTextView;

  @NonNull
  public final ImageView negativeImageView;

  @NonNull
  public final Barrier neutralFeedbackBarrier;

  @NonNull
  public final ImageView neutralImageView;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final Group occupationGroup;

  @NonNull
  public final TextView occupationTextView;

  @NonNull
  public final TextView occupationTitleTextView;

  @NonNull
  public final Barrier positiveFeedbackBarrier;

  @NonNull
  public final ImageView positiveImageView;

  @NonNull
  public final ImageView profilePhotoImageView;

  @NonNull
  public final Group publicProfileGroup;

  @NonNull
  public final ImageView publicProfileImageView;

  @NonNull
  public final TextView publicProfileTextView;

  @NonNull
  public final Barrier recentActivityBarrier;

  @NonNull
  public final Group recentActivityGroup;

  @NonNull
  public final RelativeLayout storeHelpLayout;

  /**
   * Only the view is bound here. This class sets no adapter on it, so the caller has to supply one
   * before it can show any rows.
   */
  @NonNull
  public final RecyclerView storeHelpRecyclerView;

  @NonNull
  public final TextView storeHelpSubtitleTextView;

  @NonNull
  public final TextView storeHelpTitleTextView;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar. AppCompat's
   * setSupportActionBar accepts this type directly.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topSellerTextView;

  @NonNull
  public final TextView totalNegativeTextView;

  @NonNull
  public final ShimmerLayout totalNegativeTextViewShimmerLayout;

  @NonNull
  public final TextView totalNeutralTextView;

  @NonNull
  public final ShimmerLayout totalNeutralTextViewShimmerLayout;

  @NonNull
  public final TextView totalPositiveTextView;

  @NonNull
  public final ShimmerLayout totalPositiveTextViewShimmerLayout;

  @NonNull
  public final TextView uniqueNegativeTextView;

  @NonNull
  public final ShimmerLayout uniqueNegativeTextViewShimmerLayout;

  @NonNull
  public final TextView uniquePositiveTextView;

  @NonNull
  public final ShimmerLayout uniquePositiveTextViewShimmerLayout;

  @NonNull
  public final TextView viewAllFeedbackTextView;

  /**
   * Takes one argument per field, in field declaration order, and the call at the end of bind must
   * list them in the same order. Many neighbouring parameters share a type, such as the long runs
   * of TextView, so swapping two of them would still compile but wire the wrong view to a field.
   */
  private MemberProfileFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Group aboutMeGroup, @NonNull TextView aboutMeTextView,
      @NonNull TextView aboutMeTitleTextView, @NonNull TextView accountActivityTextView,
      @NonNull ShimmerLayout accountActivityTextViewShimmerLayout,
      @NonNull TextView accountActivityTitleTextView, @NonNull TextView addressVerifiedTextView,
      @NonNull Barrier badgeBarrier, @NonNull View badgeDividerView,
      @NonNull ConstraintLayout containerLayout, @NonNull Group favouriteQuoteGroup,
      @NonNull TextView favouriteQuoteTextView, @NonNull TextView favouriteQuoteTitleTextView,
      @NonNull MaterialCardView feedbackCardView, @NonNull Barrier feedbackHeaderBarrier,
      @NonNull View feedbackHeaderDividerView, @NonNull ConstraintLayout feedbackLayout,
      @NonNull TextView feedbackTextView, @NonNull TextView feedbackTitleTextView,
      @NonNull Group firstNameGroup, @NonNull TextView firstNameTextView,
      @NonNull ShimmerLayout firstNameTextViewShimmerLayout,
      @NonNull TextView firstNameTitleTextView, @NonNull ConstraintLayout headerConstraintLayout,
      @NonNull TextView inTradeTextView, @NonNull TextView lastLoggedInTextView,
      @NonNull ShimmerLayout lastLoggedInTextViewShimmerLayout,
      @NonNull TextView lastLoggedInTitleTextView, @NonNull ListItem listingsCell,
      @NonNull Barrier locationBarrier, @NonNull TextView locationTextView,
      @NonNull ShimmerLayout locationTextViewShimmerLayout,
      @NonNull TextView locationTitleTextView, @NonNull TextView memberNumberTextView,
      @NonNull TextView memberNumberTitleTextView, @NonNull TextView memberSinceTextView,
      @NonNull TextView memberSinceTitleTextView, @NonNull ImageView negativeImageView,
      @NonNull Barrier neutralFeedbackBarrier, @NonNull ImageView neutralImageView,
      @NonNull TextView nicknameTextView, @NonNull Group occupationGroup,
      @NonNull TextView occupationTextView, @NonNull TextView occupationTitleTextView,
      @NonNull Barrier positiveFeedbackBarrier, @NonNull ImageView positiveImageView,
      @NonNull ImageView profilePhotoImageView, @NonNull Group publicProfileGroup,
      @NonNull ImageView publicProfileImageView, @NonNull TextView publicProfileTextView,
      @NonNull Barrier recentActivityBarrier, @NonNull Group recentActivityGroup,
      @NonNull RelativeLayout storeHelpLayout, @NonNull RecyclerView storeHelpRecyclerView,
      @NonNull TextView storeHelpSubtitleTextView, @NonNull TextView storeHelpTitleTextView,
      @NonNull Toolbar toolbar, @NonNull TextView topSellerTextView,
      @NonNull TextView totalNegativeTextView,
      @NonNull ShimmerLayout totalNegativeTextViewShimmerLayout,
      @NonNull TextView totalNeutralTextView,
      @NonNull ShimmerLayout totalNeutralTextViewShimmerLayout,
      @NonNull TextView totalPositiveTextView,
      @NonNull ShimmerLayout totalPositiveTextViewShimmerLayout,
      @NonNull TextView uniqueNegativeTextView,
      @NonNull ShimmerLayout uniqueNegativeTextViewShimmerLayout,
      @NonNull TextView uniquePositiveTextView,
      @NonNull ShimmerLayout uniquePositiveTextViewShimmerLayout,
      @NonNull TextView viewAllFeedbackTextView) {
    // Plain assignments with no null checks. The @NonNull promise on each field rests on bind
    // having rejected every null before calling this constructor.
    this.rootView = rootView;
    this.aboutMeGroup = aboutMeGroup;
    this.aboutMeTextView = aboutMeTextView;
    this.aboutMeTitleTextView = aboutMeTitleTextView;
    this.accountActivityTextView = accountActivityTextView;
    this.accountActivityTextViewShimmerLayout = accountActivityTextViewShimmerLayout;
    this.accountActivityTitleTextView = accountActivityTitleTextView;
    this.addressVerifiedTextView = addressVerifiedTextView;
    this.badgeBarrier = badgeBarrier;
    this.badgeDividerView = badgeDividerView;
    this.containerLayout = containerLayout;
    this.favouriteQuoteGroup = favouriteQuoteGroup;
    this.favouriteQuoteTextView = favouriteQuoteTextView;
    this.favouriteQuoteTitleTextView = favouriteQuoteTitleTextView;
    this.feedbackCardView = feedbackCardView;
    this.feedbackHeaderBarrier = feedbackHeaderBarrier;
    this.feedbackHeaderDividerView = feedbackHeaderDividerView;
    this.feedbackLayout = feedbackLayout;
    this.feedbackTextView = feedbackTextView;
    this.feedbackTitleTextView = feedbackTitleTextView;
    this.firstNameGroup = firstNameGroup;
    this.firstNameTextView = firstNameTextView;
    this.firstNameTextViewShimmerLayout = firstNameTextViewShimmerLayout;
    this.firstNameTitleTextView = firstNameTitleTextView;
    this.headerConstraintLayout = headerConstraintLayout;
    this.inTradeTextView = inTradeTextView;
    this.lastLoggedInTextView = lastLoggedInTextView;
    this.lastLoggedInTextViewShimmerLayout = lastLoggedInTextViewShimmerLayout;
    this.lastLoggedInTitleTextView = lastLoggedInTitleTextView;
    this.listingsCell = listingsCell;
    this.locationBarrier = locationBarrier;
    this.locationTextView = locationTextView;
    this.locationTextViewShimmerLayout = locationTextViewShimmerLayout;
    this.locationTitleTextView = locationTitleTextView;
    this.memberNumberTextView = memberNumberTextView;
    this.memberNumberTitleTextView = memberNumberTitleTextView;
    this.memberSinceTextView = memberSinceTextView;
    this.memberSinceTitleTextView = memberSinceTitleTextView;
    this.negativeImageView = negativeImageView;
    this.neutralFeedbackBarrier = neutralFeedbackBarrier;
    this.neutralImageView = neutralImageView;
    this.nicknameTextView = nicknameTextView;
    this.occupationGroup = occupationGroup;
    this.occupationTextView = occupationTextView;
    this.occupationTitleTextView = occupationTitleTextView;
    this.positiveFeedbackBarrier = positiveFeedbackBarrier;
    this.positiveImageView = positiveImageView;
    this.profilePhotoImageView = profilePhotoImageView;
    this.publicProfileGroup = publicProfileGroup;
    this.publicProfileImageView = publicProfileImageView;
    this.publicProfileTextView = publicProfileTextView;
    this.recentActivityBarrier = recentActivityBarrier;
    this.recentActivityGroup = recentActivityGroup;
    this.storeHelpLayout = storeHelpLayout;
    this.storeHelpRecyclerView = storeHelpRecyclerView;
    this.storeHelpSubtitleTextView = storeHelpSubtitleTextView;
    this.storeHelpTitleTextView = storeHelpTitleTextView;
    this.toolbar = toolbar;
    this.topSellerTextView = topSellerTextView;
    this.totalNegativeTextView = totalNegativeTextView;
    this.totalNegativeTextViewShimmerLayout = totalNegativeTextViewShimmerLayout;
    this.totalNeutralTextView = totalNeutralTextView;
    this.totalNeutralTextViewShimmerLayout = totalNeutralTextViewShimmerLayout;
    this.totalPositiveTextView = totalPositiveTextView;
    this.totalPositiveTextViewShimmerLayout = totalPositiveTextViewShimmerLayout;
    this.uniqueNegativeTextView = uniqueNegativeTextView;
    this.uniqueNegativeTextViewShimmerLayout = uniqueNegativeTextViewShimmerLayout;
    this.uniquePositiveTextView = uniquePositiveTextView;
    this.uniquePositiveTextViewShimmerLayout = uniquePositiveTextViewShimmerLayout;
    // The last assignment. The constructor never touches, measures or changes a view, so building
    // a binding has no visible effect on the screen.
    this.viewAllFeedbackTextView = viewAllFeedbackTextView;
  }

  /**
   * The return type is narrowed to CoordinatorLayout. Java allows this in an override of the
   * ViewBinding method declared to return View, so callers get the specific type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the reference passed to bind, not a copy and not a newly inflated view.
    return rootView;
  }

  /**
   * Expects a root whose descendants already carry every id listed below. It inflates nothing
   * itself. If even one required id is missing, the result is an exception rather than a partly
   * filled binding. The 69 child lookups run in the same order as the fields are declared.
   */
  @NonNull
  public static MemberProfileFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error below can name it.
    int id;
    // A successful run leaves this block only through the return at its end. The statements after
    // the block therefore run only after a break, with id still holding the id that failed.
    missingId: {
      // id is assigned before each lookup, not after. The break comes right after a failed lookup,
      // and the message must name that id rather than the one checked before it.
      id = R.id.aboutMeGroup;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches. The result type is inferred
      // from the variable, so a view of another class under this id throws ClassCastException here
      // instead of returning null.
      Group aboutMeGroup = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeGroup == null) {
        break missingId;
      }

      id = R.id.aboutMeTextView;
      TextView aboutMeTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeTextView == null) {
        break missingId;
      }

      id = R.id.aboutMeTitleTextView;
      TextView aboutMeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeTitleTextView == null) {
        break missingId;
      }

      id = R.id.accountActivityTextView;
      TextView accountActivityTextView = ViewBindings.findChildViewById(rootView, id);
      // On a break, every local found so far goes out of scope with the block. No partial result
      // is kept or returned on failure.
      if (accountActivityTextView == null) {
        break missingId;
      }

      // The checking order follows the field list, not the nesting in the layout. A view found at
      // this step may be the parent or a child of one found earlier.
      id = R.id.accountActivityTextViewShimmerLayout;
      ShimmerLayout accountActivityTextViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountActivityTextViewShimmerLayout == null) {
        break missingId;
      }

      id = R.id.accountActivityTitleTextView;
      TextView accountActivityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountActivityTitleTextView == null) {
        break missingId;
      }

      id = R.id.addressVerifiedTextView;
      TextView addressVerifiedTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressVerifiedTextView == null) {
        break missingId;
      }

      // Helpers such as this Barrier are views in the tree too, so they are found and null-checked
      // the same way as visible views.
      id = R.id.badgeBarrier;
      Barrier badgeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (badgeBarrier == null) {
        break missingId;
      }

      // This id is in snake case while the field name is in camel case. The lookup goes by id, so
      // renaming the id in the layout needs the matching change on this line, whatever the field
      // is called.
      id = R.id.badge_divider_view;
      View badgeDividerView = ViewBindings.findChildViewById(rootView, id);
      if (badgeDividerView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.favouriteQuoteGroup;
      Group favouriteQuoteGroup = ViewBindings.findChildViewById(rootView, id);
      if (favouriteQuoteGroup == null) {
        break missingId;
      }

      id = R.id.favouriteQuoteTextView;
      TextView favouriteQuoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteQuoteTextView == null) {
        break missingId;
      }

      id = R.id.favouriteQuoteTitleTextView;
      TextView favouriteQuoteTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteQuoteTitleTextView == null) {
        break missingId;
      }

      id = R.id.feedbackCardView;
      MaterialCardView feedbackCardView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCardView == null) {
        break missingId;
      }

      id = R.id.feedbackHeaderBarrier;
      Barrier feedbackHeaderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeaderBarrier == null) {
        break missingId;
      }

      // Typed as plain View like the badge divider, so this check only confirms that some view
      // with this id exists.
      id = R.id.feedbackHeaderDividerView;
      View feedbackHeaderDividerView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeaderDividerView == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      ConstraintLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.feedbackTextView;
      TextView feedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextView == null) {
        break missingId;
      }

      id = R.id.feedbackTitleTextView;
      TextView feedbackTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitleTextView == null) {
        break missingId;
      }

      id = R.id.firstNameGroup;
      Group firstNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstNameGroup == null) {
        break missingId;
      }

      id = R.id.firstNameTextView;
      TextView firstNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextView == null) {
        break missingId;
      }

      id = R.id.firstNameTextViewShimmerLayout;
      ShimmerLayout firstNameTextViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextViewShimmerLayout == null) {
        break missingId;
      }

      id = R.id.firstNameTitleTextView;
      TextView firstNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTitleTextView == null) {
        break missingId;
      }

      id = R.id.headerConstraintLayout;
      ConstraintLayout headerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.inTradeTextView;
      TextView inTradeTextView = ViewBindings.findChildViewById(rootView, id);
      if (inTradeTextView == null) {
        break missingId;
      }

      id = R.id.lastLoggedInTextView;
      TextView lastLoggedInTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastLoggedInTextView == null) {
        break missingId;
      }

      id = R.id.lastLoggedInTextViewShimmerLayout;
      ShimmerLayout lastLoggedInTextViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastLoggedInTextViewShimmerLayout == null) {
        break missingId;
      }

      id = R.id.lastLoggedInTitleTextView;
      TextView lastLoggedInTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastLoggedInTitleTextView == null) {
        break missingId;
      }

      // ListItem comes from the nz.norbenex package, not the platform. The layout must declare that
      // exact class, or the assignment from the generic lookup fails with a cast error.
      id = R.id.listingsCell;
      ListItem listingsCell = ViewBindings.findChildViewById(rootView, id);
      if (listingsCell == null) {
        break missingId;
      }

      id = R.id.locationBarrier;
      Barrier locationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (locationBarrier == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.locationTextViewShimmerLayout;
      ShimmerLayout locationTextViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationTextViewShimmerLayout == null) {
        break missingId;
      }

      id = R.id.locationTitleTextView;
      TextView locationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTextView == null) {
        break missingId;
      }

      id = R.id.memberNumberTextView;
      TextView memberNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberNumberTextView == null) {
        break missingId;
      }

      id = R.id.memberNumberTitleTextView;
      TextView memberNumberTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberNumberTitleTextView == null) {
        break missingId;
      }

      id = R.id.memberSinceTextView;
      TextView memberSinceTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberSinceTextView == null) {
        break missingId;
      }

      id = R.id.memberSinceTitleTextView;
      TextView memberSinceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberSinceTitleTextView == null) {
        break missingId;
      }

      id = R.id.negativeImageView;
      ImageView negativeImageView = ViewBindings.findChildViewById(rootView, id);
      if (negativeImageView == null) {
        break missingId;
      }

      id = R.id.neutralFeedbackBarrier;
      Barrier neutralFeedbackBarrier = ViewBindings.findChildViewById(rootView, id);
      if (neutralFeedbackBarrier == null) {
        break missingId;
      }

      id = R.id.neutralImageView;
      ImageView neutralImageView = ViewBindings.findChildViewById(rootView, id);
      if (neutralImageView == null) {
        break missingId;
      }

      id = R.id.nicknameTextView;
      TextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.occupationGroup;
      Group occupationGroup = ViewBindings.findChildViewById(rootView, id);
      if (occupationGroup == null) {
        break missingId;
      }

      id = R.id.occupationTextView;
      TextView occupationTextView = ViewBindings.findChildViewById(rootView, id);
      if (occupationTextView == null) {
        break missingId;
      }

      id = R.id.occupationTitleTextView;
      TextView occupationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (occupationTitleTextView == null) {
        break missingId;
      }

      id = R.id.positiveFeedbackBarrier;
      Barrier positiveFeedbackBarrier = ViewBindings.findChildViewById(rootView, id);
      if (positiveFeedbackBarrier == null) {
        break missingId;
      }

      id = R.id.positiveImageView;
      ImageView positiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (positiveImageView == null) {
        break missingId;
      }

      id = R.id.profilePhotoImageView;
      ImageView profilePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoImageView == null) {
        break missingId;
      }

      id = R.id.publicProfileGroup;
      Group publicProfileGroup = ViewBindings.findChildViewById(rootView, id);
      if (publicProfileGroup == null) {
        break missingId;
      }

      id = R.id.publicProfileImageView;
      ImageView publicProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (publicProfileImageView == null) {
        break missingId;
      }

      id = R.id.publicProfileTextView;
      TextView publicProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (publicProfileTextView == null) {
        break missingId;
      }

      id = R.id.recentActivityBarrier;
      Barrier recentActivityBarrier = ViewBindings.findChildViewById(rootView, id);
      if (recentActivityBarrier == null) {
        break missingId;
      }

      id = R.id.recentActivityGroup;
      Group recentActivityGroup = ViewBindings.findChildViewById(rootView, id);
      if (recentActivityGroup == null) {
        break missingId;
      }

      id = R.id.storeHelpLayout;
      RelativeLayout storeHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeHelpLayout == null) {
        break missingId;
      }

      // The lookup does not depend on adapter state or item count, so a list with no rows still
      // passes this check.
      id = R.id.storeHelpRecyclerView;
      RecyclerView storeHelpRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeHelpRecyclerView == null) {
        break missingId;
      }

      id = R.id.storeHelpSubtitleTextView;
      TextView storeHelpSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeHelpSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.storeHelpTitleTextView;
      TextView storeHelpTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeHelpTitleTextView == null) {
        break missingId;
      }

      // Worked case: if only the toolbar is missing, the first 56 lookups succeed. The 57th breaks
      // out with id holding the toolbar id, and the remaining 12 lookups are never tried. If the
      // toolbar and viewAllFeedbackTextView are both missing, the error still names the toolbar,
      // because it is checked first.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topSellerTextView;
      TextView topSellerTextView = ViewBindings.findChildViewById(rootView, id);
      if (topSellerTextView == null) {
        break missingId;
      }

      // Each total and unique count below has its text view checked before its shimmer layout. If
      // both members of a pair are missing, the error names the text view.
      id = R.id.totalNegativeTextView;
      TextView totalNegativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalNegativeTextView == null) {
        break missingId;
      }

      id = R.id.totalNegativeTextViewShimmerLayout;
      ShimmerLayout totalNegativeTextViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalNegativeTextViewShimmerLayout == null) {
        break missingId;
      }

      id = R.id.totalNeutralTextView;
      TextView totalNeutralTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalNeutralTextView == null) {
        break missingId;
      }

      id = R.id.totalNeutralTextViewShimmerLayout;
      ShimmerLayout totalNeutralTextViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalNeutralTextViewShimmerLayout == null) {
        break missingId;
      }

      id = R.id.totalPositiveTextView;
      TextView totalPositiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPositiveTextView == null) {
        break missingId;
      }

      id = R.id.totalPositiveTextViewShimmerLayout;
      ShimmerLayout totalPositiveTextViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPositiveTextViewShimmerLayout == null) {
        break missingId;
      }

      id = R.id.uniqueNegativeTextView;
      TextView uniqueNegativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (uniqueNegativeTextView == null) {
        break missingId;
      }

      id = R.id.uniqueNegativeTextViewShimmerLayout;
      ShimmerLayout uniqueNegativeTextViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (uniqueNegativeTextViewShimmerLayout == null) {
        break missingId;
      }

      id = R.id.uniquePositiveTextView;
      TextView uniquePositiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (uniquePositiveTextView == null) {
        break missingId;
      }

      id = R.id.uniquePositiveTextViewShimmerLayout;
      ShimmerLayout uniquePositiveTextViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (uniquePositiveTextViewShimmerLayout == null) {
        break missingId;
      }

      // This is the last of the 69 lookups. Passing it is the only way to reach the return below.
      id = R.id.viewAllFeedbackTextView;
      TextView viewAllFeedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllFeedbackTextView == null) {
        break missingId;
      }

      // This cast is the only check on the root's own type, and it runs after all child lookups. A
      // root that has every child but is not a CoordinatorLayout fails here with
      // ClassCastException, not with the NullPointerException below.
      return new MemberProfileFragmentBinding((CoordinatorLayout) rootView, aboutMeGroup,
          aboutMeTextView, aboutMeTitleTextView, accountActivityTextView,
          accountActivityTextViewShimmerLayout, accountActivityTitleTextView, addressVerifiedTextView,
          badgeBarrier, badgeDividerView, containerLayout, favouriteQuoteGroup,
          favouriteQuoteTextView, favouriteQuoteTitleTextView, feedbackCardView,
          feedbackHeaderBarrier, feedbackHeaderDividerView, feedbackLayout, feedbackTextView,
          feedbackTitleTextView, firstNameGroup, firstNameTextView, firstNameTextViewShimmerLayout,
          firstNameTitleTextView, headerConstraintLayout, inTradeTextView, lastLoggedInTextView,
          lastLoggedInTextViewShimmerLayout, lastLoggedInTitleTextView, listingsCell, locationBarrier,
          locationTextView, locationTextViewShimmerLayout, locationTitleTextView, memberNumberTextView,
          memberNumberTitleTextView, memberSinceTextView, memberSinceTitleTextView, negativeImageView,
          neutralFeedbackBarrier, neutralImageView, nicknameTextView, occupationGroup, occupationTextView,
          occupationTitleTextView, positiveFeedbackBarrier, positiveImageView, profilePhotoImageView,
          publicProfileGroup, publicProfileImageView, publicProfileTextView, recentActivityBarrier,
          recentActivityGroup, storeHelpLayout, storeHelpRecyclerView, storeHelpSubtitleTextView,
          storeHelpTitleTextView, toolbar, topSellerTextView, totalNegativeTextView,
          totalNegativeTextViewShimmerLayout, totalNeutralTextView, totalNeutralTextViewShimmerLayout,
          totalPositiveTextView, totalPositiveTextViewShimmerLayout, uniqueNegativeTextView,
          uniqueNegativeTextViewShimmerLayout, uniquePositiveTextView, uniquePositiveTextViewShimmerLayout,
          viewAllFeedbackTextView);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // the layout id as written rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers get either a binding with every field
    // set or an exception, never a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
