/*
 * Holds direct references to the views of one preferences screen so callers can reach each control
 * as a field instead of searching by id each time. The static bind method is the only way to get
 * an instance. It searches under a given root for each required id in a fixed order and stops at
 * the first id that finds nothing, reporting that id by resource name in a NullPointerException.
 * When every lookup succeeds, it casts the root to FrameLayout and hands all the found views to
 * the private constructor, which stores them in public final fields. getRoot then returns that
 * same root, so this object only points into a view tree that the caller created and owns.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.ExpandableLinearLayout;
import nz.norbenex.Switch;

/**
 * Implements the ViewBinding contract, whose one method is getRoot. The class is final and its
 * constructor private, so instances come only from bind and cannot be subclassed or built with
 * views chosen by hand.
 */
@Instrumented
public final class EmailPreferencesFragmentBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, and exposed only through getRoot. It is the very object bind
   * received, cast to FrameLayout, not a view found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor to a view that bind has
   * already checked is non-null, so the NonNull promise holds for any instance that exists. The
   * annotation itself enforces nothing at run time.
   */
  @NonNull
  public final Switch buyNowAddedSwitch;

  /**
   * Typed as the imported Switch class rather than a platform widget. If the layout gives this id
   * to a view of another class, bind fails with ClassCastException at the lookup instead of
   * storing the wrong kind of view.
   */
  @NonNull
  public final Switch classifiedExpiredSwitch;

  /**
   * This group and the radio buttons are each looked up by their own id. bind never checks that
   * any button sits inside this group, so which buttons the group holds is decided only by the
   * layout.
   */
  @NonNull
  public final RadioGroup emailFormatRadioGroup;

  /**
   * ExpandableLinearLayout is a project component. Here it is only found by id and stored; nothing
   * in this class calls into it.
   */
  @NonNull
  public final ExpandableLinearLayout emailFormatSection;

  @NonNull
  public final Switch feedbackSwitch;

  @NonNull
  public final Switch fpoDeclinedSwitch;

  @NonNull
  public final Switch fpoExpiredSwitch;

  @NonNull
  public final ExpandableLinearLayout generalSection;

  @NonNull
  public final RadioButton htmlRadioButton;

  /**
   * The offer radio buttons are fields in their own right, separate from offerRadioGroup. Code
   * that needs the chosen option can ask the group or read each button's checked state, and both
   * refer to the same view objects.
   */
  @NonNull
  public final RadioButton offerBidOrWatchlistRadioButton;

  @NonNull
  public final RadioButton offerBidRadioButton;

  @NonNull
  public final RadioButton offerNoneRadioButton;

  @NonNull
  public final RadioGroup offerRadioGroup;

  @NonNull
  public final ExpandableLinearLayout offerSection;

  @NonNull
  public final Switch outbidSwitch;

  @NonNull
  public final RadioButton plainTextRadioButton;

  /**
   * A FrameLayout found inside the tree, distinct from rootView even though both share a type.
   * rootView is whatever was passed to bind, while this one is looked up by R.id.progressLayout
   * like any other child.
   */
  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RadioButton relistBidOrWatchlistRadioButton;

  @NonNull
  public final RadioButton relistBidRadioButton;

  @NonNull
  public final RadioButton relistNoneRadioButton;

  @NonNull
  public final RadioGroup relistRadioGroup;

  @NonNull
  public final ExpandableLinearLayout relistSection;

  @NonNull
  public final Switch serviceReviewSwitch;

  @NonNull
  public final Switch soldSwitch;

  @NonNull
  public final Switch summarySwitch;

  /**
   * The fenreVel-prefixed switches are bound exactly like the rest. bind finds each one from the
   * root, not from a section container, so their grouping into sections exists only in the layout.
   */
  @NonNull
  public final Switch fenreVelCompetitionsAndPromosSwitch;

  @NonNull
  public final Switch fenreVelDealsAndOffersSwitch;

  @NonNull
  public final Switch fenreVelFindSomeoneSwitch;

  @NonNull
  public final Switch fenreVelHarmoneySwitch;

  @NonNull
  public final Switch fenreVelHolidayHousesSwitch;

  @NonNull
  public final Switch fenreVelInsuranceSwitch;

  @NonNull
  public final Switch fenreVelJobsCompetitionsAndPromosSwitch;

  @NonNull
  public final Switch fenreVelJobsDealsAndOffersSwitch;

  @NonNull
  public final Switch fenreVelJobsNewslettersSwitch;

  @NonNull
  public final Switch fenreVelJobsPersonalisedRecommendationsSwitch;

  /**
   * Found from the root like its switches. A switch can therefore move to a different section in
   * the layout without any change here, as long as its id can still be found under the root.
   */
  @NonNull
  public final ExpandableLinearLayout fenreVelJobsSection;

  @NonNull
  public final Switch fenreVelJobsSurveysSwitch;

  @NonNull
  public final Switch fenreVelJobsTipsAndUpdatesSwitch;

  @NonNull
  public final Switch fenreVelMotorsCompetitionsAndPromosSwitch;

  @NonNull
  public final Switch fenreVelMotorsDealsAndOffersSwitch;

  @NonNull
  public final Switch fenreVelMotorsNewslettersSwitch;

  @NonNull
  public final Switch fenreVelMotorsPersonalisedRecommendationsSwitch;

  @NonNull
  public final ExpandableLinearLayout fenreVelMotorsSection;

  @NonNull
  public final Switch fenreVelMotorsSurveysSwitch;

  @NonNull
  public final Switch fenreVelMotorsTipsAndUpdatesSwitch;

  @NonNull
  public final Switch fenreVelMotorsWatchlistOffersSwitch;

  @NonNull
  public final Switch fenreVelNewslettersSwitch;

  @NonNull
  public final Switch fenreVelPersonalisedRecommendationsSwitch;

  @NonNull
  public final Switch fenreVelPropertyAgentUpdatesSwitch;

  @NonNull
  public final Switch fenreVelPropertyCompetitionsAndPromosSwitch;

  @NonNull
  public final Switch fenreVelPropertyDealsAndOffersSwitch;

  @NonNull
  public final Switch fenreVelPropertyNewslettersSwitch;

  @NonNull
  public final Switch fenreVelPropertyPersonalisedRecommendationsSwitch;

  @NonNull
  public final ExpandableLinearLayout fenreVelPropertySection;

  @NonNull
  public final Switch fenreVelPropertySurveysSwitch;

  @NonNull
  public final Switch fenreVelPropertyTipsAndUpdatesSwitch;

  @NonNull
  public final ExpandableLinearLayout fenreVelSection;

  @NonNull
  public final Switch fenreVelServicesSwitch;

  @NonNull
  public final Switch fenreVelSurveysSwitch;

  @NonNull
  public final Switch fenreVelTipsAndUpdatesSwitch;

  @NonNull
  public final Switch fenreVelTravelbugSwitch;

  @NonNull
  public final Switch unsoldSwitch;

  @NonNull
  public final Switch watchlistApplyToCurrentSwitch;

  /**
   * The watchlist switches are independent fields. Unlike buttons in a RadioGroup, they get no
   * mutual exclusion from the platform, so any rule tying them together has to live in the code
   * that reads them.
   */
  @NonNull
  public final Switch watchlistOneHourBeforeSwitch;

  /**
   * The fields, the constructor parameters, the assignments and the lookups in bind all follow one
   * shared order. Adding or removing a view means editing all four places in step.
   */
  @NonNull
  public final ExpandableLinearLayout watchlistSection;

  @NonNull
  public final Switch watchlistTwelveHoursBeforeSwitch;

  @NonNull
  public final Switch watchlistTwentyFourHoursBeforeSwitch;

  /**
   * Takes every view in the same order as the fields and stores each one without checking it,
   * since bind is its only caller and has already rejected nulls. Many neighbouring parameters
   * share the type Switch, so swapping two arguments in the call still compiles but silently binds
   * each field to the other's view. The argument names at the call site must be kept matched by
   * hand.
   */
  private EmailPreferencesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Switch buyNowAddedSwitch, @NonNull Switch classifiedExpiredSwitch,
      @NonNull RadioGroup emailFormatRadioGroup,
      @NonNull ExpandableLinearLayout emailFormatSection, @NonNull Switch feedbackSwitch,
      @NonNull Switch fpoDeclinedSwitch, @NonNull Switch fpoExpiredSwitch,
      @NonNull ExpandableLinearLayout generalSection, @NonNull RadioButton htmlRadioButton,
      @NonNull RadioButton offerBidOrWatchlistRadioButton,
      @NonNull RadioButton offerBidRadioButton, @NonNull RadioButton offerNoneRadioButton,
      @NonNull RadioGroup offerRadioGroup, @NonNull ExpandableLinearLayout offerSection,
      @NonNull Switch outbidSwitch, @NonNull RadioButton plainTextRadioButton,
      @NonNull FrameLayout progressLayout,
      @NonNull RadioButton relistBidOrWatchlistRadioButton,
      @NonNull RadioButton relistBidRadioButton, @NonNull RadioButton relistNoneRadioButton,
      @NonNull RadioGroup relistRadioGroup, @NonNull ExpandableLinearLayout relistSection,
      @NonNull Switch serviceReviewSwitch, @NonNull Switch soldSwitch,
      @NonNull Switch summarySwitch, @NonNull Switch fenreVelCompetitionsAndPromosSwitch,
      @NonNull Switch fenreVelDealsAndOffersSwitch, @NonNull Switch fenreVelFindSomeoneSwitch,
      @NonNull Switch fenreVelHarmoneySwitch, @NonNull Switch fenreVelHolidayHousesSwitch,
      @NonNull Switch fenreVelInsuranceSwitch,
      @NonNull Switch fenreVelJobsCompetitionsAndPromosSwitch,
      @NonNull Switch fenreVelJobsDealsAndOffersSwitch, @NonNull Switch fenreVelJobsNewslettersSwitch,
      @NonNull Switch fenreVelJobsPersonalisedRecommendationsSwitch,
      @NonNull ExpandableLinearLayout fenreVelJobsSection,
      @NonNull Switch fenreVelJobsSurveysSwitch,
      @NonNull Switch fenreVelJobsTipsAndUpdatesSwitch,
      @NonNull Switch fenreVelMotorsCompetitionsAndPromosSwitch,
      @NonNull Switch fenreVelMotorsDealsAndOffersSwitch,
      @NonNull Switch fenreVelMotorsNewslettersSwitch,
      @NonNull Switch fenreVelMotorsPersonalisedRecommendationsSwitch,
      @NonNull ExpandableLinearLayout fenreVelMotorsSection,
      @NonNull Switch fenreVelMotorsSurveysSwitch,
      @NonNull Switch fenreVelMotorsTipsAndUpdatesSwitch,
      @NonNull Switch fenreVelMotorsWatchlistOffersSwitch,
      @NonNull Switch fenreVelNewslettersSwitch,
      @NonNull Switch fenreVelPersonalisedRecommendationsSwitch,
      @NonNull Switch fenreVelPropertyAgentUpdatesSwitch,
      @NonNull Switch fenreVelPropertyCompetitionsAndPromosSwitch,
      @NonNull Switch fenreVelPropertyDealsAndOffersSwitch,
      @NonNull Switch fenreVelPropertyNewslettersSwitch,
      @NonNull Switch fenreVelPropertyPersonalisedRecommendationsSwitch,
      @NonNull ExpandableLinearLayout fenreVelPropertySection,
      @NonNull Switch fenreVelPropertySurveysSwitch,
      @NonNull Switch fenreVelPropertyTipsAndUpdatesSwitch,
      @NonNull ExpandableLinearLayout fenreVelSection, @NonNull Switch fenreVelServicesSwitch,
      @NonNull Switch fenreVelSurveysSwitch, @NonNull Switch fenreVelTipsAndUpdatesSwitch,
      @NonNull Switch fenreVelTravelbugSwitch, @NonNull Switch unsoldSwitch,
      @NonNull Switch watchlistApplyToCurrentSwitch,
      @NonNull Switch watchlistOneHourBeforeSwitch,
      @NonNull ExpandableLinearLayout watchlistSection,
      @NonNull Switch watchlistTwelveHoursBeforeSwitch,
      @NonNull Switch watchlistTwentyFourHoursBeforeSwitch) {
    // The assignments carry no logic. Each field keeps a strong reference to a view inside the
    // tree under rootView, so as long as this object is reachable, that whole tree stays reachable
    // too.
    this.rootView = rootView;
    this.buyNowAddedSwitch = buyNowAddedSwitch;
    this.classifiedExpiredSwitch = classifiedExpiredSwitch;
    this.emailFormatRadioGroup = emailFormatRadioGroup;
    this.emailFormatSection = emailFormatSection;
    this.feedbackSwitch = feedbackSwitch;
    this.fpoDeclinedSwitch = fpoDeclinedSwitch;
    this.fpoExpiredSwitch = fpoExpiredSwitch;
    this.generalSection = generalSection;
    this.htmlRadioButton = htmlRadioButton;
    this.offerBidOrWatchlistRadioButton = offerBidOrWatchlistRadioButton;
    this.offerBidRadioButton = offerBidRadioButton;
    this.offerNoneRadioButton = offerNoneRadioButton;
    this.offerRadioGroup = offerRadioGroup;
    this.offerSection = offerSection;
    this.outbidSwitch = outbidSwitch;
    this.plainTextRadioButton = plainTextRadioButton;
    this.progressLayout = progressLayout;
    this.relistBidOrWatchlistRadioButton = relistBidOrWatchlistRadioButton;
    this.relistBidRadioButton = relistBidRadioButton;
    this.relistNoneRadioButton = relistNoneRadioButton;
    this.relistRadioGroup = relistRadioGroup;
    this.relistSection = relistSection;
    this.serviceReviewSwitch = serviceReviewSwitch;
    this.soldSwitch = soldSwitch;
    this.summarySwitch = summarySwitch;
    this.fenreVelCompetitionsAndPromosSwitch = fenreVelCompetitionsAndPromosSwitch;
    this.fenreVelDealsAndOffersSwitch = fenreVelDealsAndOffersSwitch;
    this.fenreVelFindSomeoneSwitch = fenreVelFindSomeoneSwitch;
    this.fenreVelHarmoneySwitch = fenreVelHarmoneySwitch;
    this.fenreVelHolidayHousesSwitch = fenreVelHolidayHousesSwitch;
    this.fenreVelInsuranceSwitch = fenreVelInsuranceSwitch;
    this.fenreVelJobsCompetitionsAndPromosSwitch = fenreVelJobsCompetitionsAndPromosSwitch;
    this.fenreVelJobsDealsAndOffersSwitch = fenreVelJobsDealsAndOffersSwitch;
    this.fenreVelJobsNewslettersSwitch = fenreVelJobsNewslettersSwitch;
    this.fenreVelJobsPersonalisedRecommendationsSwitch = fenreVelJobsPersonalisedRecommendationsSwitch;
    this.fenreVelJobsSection = fenreVelJobsSection;
    this.fenreVelJobsSurveysSwitch = fenreVelJobsSurveysSwitch;
    this.fenreVelJobsTipsAndUpdatesSwitch = fenreVelJobsTipsAndUpdatesSwitch;
    this.fenreVelMotorsCompetitionsAndPromosSwitch = fenreVelMotorsCompetitionsAndPromosSwitch;
    this.fenreVelMotorsDealsAndOffersSwitch = fenreVelMotorsDealsAndOffersSwitch;
    this.fenreVelMotorsNewslettersSwitch = fenreVelMotorsNewslettersSwitch;
    this.fenreVelMotorsPersonalisedRecommendationsSwitch = fenreVelMotorsPersonalisedRecommendationsSwitch;
    this.fenreVelMotorsSection = fenreVelMotorsSection;
    this.fenreVelMotorsSurveysSwitch = fenreVelMotorsSurveysSwitch;
    this.fenreVelMotorsTipsAndUpdatesSwitch = fenreVelMotorsTipsAndUpdatesSwitch;
    this.fenreVelMotorsWatchlistOffersSwitch = fenreVelMotorsWatchlistOffersSwitch;
    this.fenreVelNewslettersSwitch = fenreVelNewslettersSwitch;
    this.fenreVelPersonalisedRecommendationsSwitch = fenreVelPersonalisedRecommendationsSwitch;
    this.fenreVelPropertyAgentUpdatesSwitch = fenreVelPropertyAgentUpdatesSwitch;
    this.fenreVelPropertyCompetitionsAndPromosSwitch = fenreVelPropertyCompetitionsAndPromosSwitch;
    this.fenreVelPropertyDealsAndOffersSwitch = fenreVelPropertyDealsAndOffersSwitch;
    this.fenreVelPropertyNewslettersSwitch = fenreVelPropertyNewslettersSwitch;
    this.fenreVelPropertyPersonalisedRecommendationsSwitch = fenreVelPropertyPersonalisedRecommendationsSwitch;
    this.fenreVelPropertySection = fenreVelPropertySection;
    this.fenreVelPropertySurveysSwitch = fenreVelPropertySurveysSwitch;
    this.fenreVelPropertyTipsAndUpdatesSwitch = fenreVelPropertyTipsAndUpdatesSwitch;
    this.fenreVelSection = fenreVelSection;
    this.fenreVelServicesSwitch = fenreVelServicesSwitch;
    this.fenreVelSurveysSwitch = fenreVelSurveysSwitch;
    this.fenreVelTipsAndUpdatesSwitch = fenreVelTipsAndUpdatesSwitch;
    this.fenreVelTravelbugSwitch = fenreVelTravelbugSwitch;
    this.unsoldSwitch = unsoldSwitch;
    this.watchlistApplyToCurrentSwitch = watchlistApplyToCurrentSwitch;
    this.watchlistOneHourBeforeSwitch = watchlistOneHourBeforeSwitch;
    this.watchlistSection = watchlistSection;
    this.watchlistTwelveHoursBeforeSwitch = watchlistTwelveHoursBeforeSwitch;
    // After this line every field is set. None can change later because all of them are final.
    this.watchlistTwentyFourHoursBeforeSwitch = watchlistTwentyFourHoursBeforeSwitch;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to FrameLayout, which is allowed
   * because Java permits covariant return types. Callers holding this class get the root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object on every call; no lookup or copy happens after bind.
    return rootView;
  }

  /**
   * Expects rootView to be the top of the inflated layout, with every required id somewhere
   * beneath it. It either returns a fully populated binding or throws; it never returns null and
   * never returns a partly bound object.
   */
  @NonNull
  public static EmailPreferencesFragmentBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so it stays in scope after a break. Each id is assigned
    // immediately before its own lookup, so after a break this variable holds exactly the id whose
    // lookup failed.
    int id;
    // Every failed lookup breaks out of this block, skipping the return inside it and falling
    // through to the exception at the end. The label shares its name with the String declared
    // after the block, which Java allows because labels and local variables occupy separate
    // namespaces.
    missingId: {
      id = R.id.buyNowAddedSwitch;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // match. Its result type is generic, so assigning it to Switch inserts a cast: a view with
      // this id but of another class throws ClassCastException here and never reaches the null
      // check.
      Switch buyNowAddedSwitch = ViewBindings.findChildViewById(rootView, id);
      // The checks run in a fixed order, so the first missing id is the one reported. For example,
      // if the layout lacked both soldSwitch and unsoldSwitch, soldSwitch is looked up first, its
      // check breaks out, and the message names soldSwitch; unsoldSwitch is never tried.
      if (buyNowAddedSwitch == null) {
        break missingId;
      }

      id = R.id.classifiedExpiredSwitch;
      Switch classifiedExpiredSwitch = ViewBindings.findChildViewById(rootView, id);
      if (classifiedExpiredSwitch == null) {
        break missingId;
      }

      id = R.id.emailFormatRadioGroup;
      // RadioGroup and RadioButton results are cast the same way as the switches, so a mismatched
      // widget class fails at its own lookup.
      RadioGroup emailFormatRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailFormatRadioGroup == null) {
        break missingId;
      }

      id = R.id.emailFormatSection;
      ExpandableLinearLayout emailFormatSection = ViewBindings.findChildViewById(rootView, id);
      if (emailFormatSection == null) {
        break missingId;
      }

      id = R.id.feedbackSwitch;
      Switch feedbackSwitch = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSwitch == null) {
        break missingId;
      }

      id = R.id.fpoDeclinedSwitch;
      Switch fpoDeclinedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpoDeclinedSwitch == null) {
        break missingId;
      }

      id = R.id.fpoExpiredSwitch;
      Switch fpoExpiredSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpoExpiredSwitch == null) {
        break missingId;
      }

      id = R.id.generalSection;
      // A section container is checked like any leaf view. Finding a section does not stand in for
      // its children, since each child still has its own lookup and null check.
      ExpandableLinearLayout generalSection = ViewBindings.findChildViewById(rootView, id);
      if (generalSection == null) {
        break missingId;
      }

      id = R.id.htmlRadioButton;
      RadioButton htmlRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (htmlRadioButton == null) {
        break missingId;
      }

      id = R.id.offerBidOrWatchlistRadioButton;
      RadioButton offerBidOrWatchlistRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (offerBidOrWatchlistRadioButton == null) {
        break missingId;
      }

      id = R.id.offerBidRadioButton;
      RadioButton offerBidRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (offerBidRadioButton == null) {
        break missingId;
      }

      id = R.id.offerNoneRadioButton;
      RadioButton offerNoneRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (offerNoneRadioButton == null) {
        break missingId;
      }

      id = R.id.offerRadioGroup;
      RadioGroup offerRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (offerRadioGroup == null) {
        break missingId;
      }

      id = R.id.offerSection;
      ExpandableLinearLayout offerSection = ViewBindings.findChildViewById(rootView, id);
      if (offerSection == null) {
        break missingId;
      }

      id = R.id.outbidSwitch;
      Switch outbidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (outbidSwitch == null) {
        break missingId;
      }

      id = R.id.plainTextRadioButton;
      RadioButton plainTextRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (plainTextRadioButton == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // A missing progressLayout fails the whole bind just as a missing switch would. Every lookup
      // in this method breaks on null, so no view in this binding is optional.
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.relistBidOrWatchlistRadioButton;
      RadioButton relistBidOrWatchlistRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (relistBidOrWatchlistRadioButton == null) {
        break missingId;
      }

      id = R.id.relistBidRadioButton;
      RadioButton relistBidRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (relistBidRadioButton == null) {
        break missingId;
      }

      id = R.id.relistNoneRadioButton;
      RadioButton relistNoneRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (relistNoneRadioButton == null) {
        break missingId;
      }

      id = R.id.relistRadioGroup;
      RadioGroup relistRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (relistRadioGroup == null) {
        break missingId;
      }

      id = R.id.relistSection;
      ExpandableLinearLayout relistSection = ViewBindings.findChildViewById(rootView, id);
      if (relistSection == null) {
        break missingId;
      }

      id = R.id.serviceReviewSwitch;
      Switch serviceReviewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (serviceReviewSwitch == null) {
        break missingId;
      }

      id = R.id.soldSwitch;
      Switch soldSwitch = ViewBindings.findChildViewById(rootView, id);
      if (soldSwitch == null) {
        break missingId;
      }

      id = R.id.summarySwitch;
      Switch summarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (summarySwitch == null) {
        break missingId;
      }

      // From here the lookups move on to the fenreVel-prefixed ids. The pattern does not change:
      // set the id, look it up, and break on null.
      id = R.id.fenreVelCompetitionsAndPromosSwitch;
      Switch fenreVelCompetitionsAndPromosSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelCompetitionsAndPromosSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelDealsAndOffersSwitch;
      Switch fenreVelDealsAndOffersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelDealsAndOffersSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelFindSomeoneSwitch;
      Switch fenreVelFindSomeoneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelFindSomeoneSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelHarmoneySwitch;
      Switch fenreVelHarmoneySwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelHarmoneySwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelHolidayHousesSwitch;
      Switch fenreVelHolidayHousesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelHolidayHousesSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelInsuranceSwitch;
      Switch fenreVelInsuranceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelInsuranceSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelJobsCompetitionsAndPromosSwitch;
      Switch fenreVelJobsCompetitionsAndPromosSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelJobsCompetitionsAndPromosSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelJobsDealsAndOffersSwitch;
      Switch fenreVelJobsDealsAndOffersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelJobsDealsAndOffersSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelJobsNewslettersSwitch;
      Switch fenreVelJobsNewslettersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelJobsNewslettersSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelJobsPersonalisedRecommendationsSwitch;
      Switch fenreVelJobsPersonalisedRecommendationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelJobsPersonalisedRecommendationsSwitch == null) {
        break missingId;
      }

      // The Jobs section is looked up between its own switches in the shared order, not before
      // them. Because none of the lookups depends on another, the order only affects which missing
      // id gets reported first.
      id = R.id.fenreVelJobsSection;
      ExpandableLinearLayout fenreVelJobsSection = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelJobsSection == null) {
        break missingId;
      }

      id = R.id.fenreVelJobsSurveysSwitch;
      Switch fenreVelJobsSurveysSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelJobsSurveysSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelJobsTipsAndUpdatesSwitch;
      Switch fenreVelJobsTipsAndUpdatesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelJobsTipsAndUpdatesSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelMotorsCompetitionsAndPromosSwitch;
      Switch fenreVelMotorsCompetitionsAndPromosSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelMotorsCompetitionsAndPromosSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelMotorsDealsAndOffersSwitch;
      Switch fenreVelMotorsDealsAndOffersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelMotorsDealsAndOffersSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelMotorsNewslettersSwitch;
      Switch fenreVelMotorsNewslettersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelMotorsNewslettersSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelMotorsPersonalisedRecommendationsSwitch;
      Switch fenreVelMotorsPersonalisedRecommendationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelMotorsPersonalisedRecommendationsSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelMotorsSection;
      ExpandableLinearLayout fenreVelMotorsSection = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelMotorsSection == null) {
        break missingId;
      }

      id = R.id.fenreVelMotorsSurveysSwitch;
      Switch fenreVelMotorsSurveysSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelMotorsSurveysSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelMotorsTipsAndUpdatesSwitch;
      Switch fenreVelMotorsTipsAndUpdatesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelMotorsTipsAndUpdatesSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelMotorsWatchlistOffersSwitch;
      Switch fenreVelMotorsWatchlistOffersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelMotorsWatchlistOffersSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelNewslettersSwitch;
      Switch fenreVelNewslettersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelNewslettersSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelPersonalisedRecommendationsSwitch;
      Switch fenreVelPersonalisedRecommendationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelPersonalisedRecommendationsSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelPropertyAgentUpdatesSwitch;
      Switch fenreVelPropertyAgentUpdatesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelPropertyAgentUpdatesSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelPropertyCompetitionsAndPromosSwitch;
      Switch fenreVelPropertyCompetitionsAndPromosSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelPropertyCompetitionsAndPromosSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelPropertyDealsAndOffersSwitch;
      Switch fenreVelPropertyDealsAndOffersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelPropertyDealsAndOffersSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelPropertyNewslettersSwitch;
      Switch fenreVelPropertyNewslettersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelPropertyNewslettersSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelPropertyPersonalisedRecommendationsSwitch;
      Switch fenreVelPropertyPersonalisedRecommendationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelPropertyPersonalisedRecommendationsSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelPropertySection;
      ExpandableLinearLayout fenreVelPropertySection = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelPropertySection == null) {
        break missingId;
      }

      id = R.id.fenreVelPropertySurveysSwitch;
      Switch fenreVelPropertySurveysSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelPropertySurveysSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelPropertyTipsAndUpdatesSwitch;
      Switch fenreVelPropertyTipsAndUpdatesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelPropertyTipsAndUpdatesSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelSection;
      ExpandableLinearLayout fenreVelSection = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelSection == null) {
        break missingId;
      }

      id = R.id.fenreVelServicesSwitch;
      Switch fenreVelServicesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelServicesSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelSurveysSwitch;
      Switch fenreVelSurveysSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelSurveysSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelTipsAndUpdatesSwitch;
      Switch fenreVelTipsAndUpdatesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelTipsAndUpdatesSwitch == null) {
        break missingId;
      }

      id = R.id.fenreVelTravelbugSwitch;
      Switch fenreVelTravelbugSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenreVelTravelbugSwitch == null) {
        break missingId;
      }

      id = R.id.unsoldSwitch;
      Switch unsoldSwitch = ViewBindings.findChildViewById(rootView, id);
      if (unsoldSwitch == null) {
        break missingId;
      }

      id = R.id.watchlistApplyToCurrentSwitch;
      // If the layout holds two views with this id, the lookup returns whichever match the search
      // reaches first. The binding keeps that single view and ignores the other.
      Switch watchlistApplyToCurrentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (watchlistApplyToCurrentSwitch == null) {
        break missingId;
      }

      id = R.id.watchlistOneHourBeforeSwitch;
      Switch watchlistOneHourBeforeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (watchlistOneHourBeforeSwitch == null) {
        break missingId;
      }

      id = R.id.watchlistSection;
      ExpandableLinearLayout watchlistSection = ViewBindings.findChildViewById(rootView, id);
      if (watchlistSection == null) {
        break missingId;
      }

      id = R.id.watchlistTwelveHoursBeforeSwitch;
      Switch watchlistTwelveHoursBeforeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (watchlistTwelveHoursBeforeSwitch == null) {
        break missingId;
      }

      // This is the last lookup. Passing its check means every required view was found, so control
      // reaches the return below.
      id = R.id.watchlistTwentyFourHoursBeforeSwitch;
      Switch watchlistTwentyFourHoursBeforeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (watchlistTwentyFourHoursBeforeSwitch == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout happens only after all lookups succeed. A root of
      // another class therefore throws ClassCastException only when the layout otherwise has every
      // id. If a view is also missing, the missing-id error is raised first. The arguments follow
      // the constructor's parameter order exactly.
      return new EmailPreferencesFragmentBinding((FrameLayout) rootView, buyNowAddedSwitch,
          classifiedExpiredSwitch, emailFormatRadioGroup, emailFormatSection, feedbackSwitch,
          fpoDeclinedSwitch, fpoExpiredSwitch, generalSection, htmlRadioButton,
          offerBidOrWatchlistRadioButton, offerBidRadioButton, offerNoneRadioButton,
          offerRadioGroup, offerSection, outbidSwitch, plainTextRadioButton, progressLayout,
          relistBidOrWatchlistRadioButton, relistBidRadioButton, relistNoneRadioButton,
          relistRadioGroup, relistSection, serviceReviewSwitch, soldSwitch, summarySwitch,
          fenreVelCompetitionsAndPromosSwitch, fenreVelDealsAndOffersSwitch,
          fenreVelFindSomeoneSwitch, fenreVelHarmoneySwitch, fenreVelHolidayHousesSwitch,
          fenreVelInsuranceSwitch, fenreVelJobsCompetitionsAndPromosSwitch,
          fenreVelJobsDealsAndOffersSwitch, fenreVelJobsNewslettersSwitch,
          fenreVelJobsPersonalisedRecommendationsSwitch, fenreVelJobsSection, fenreVelJobsSurveysSwitch,
          fenreVelJobsTipsAndUpdatesSwitch, fenreVelMotorsCompetitionsAndPromosSwitch,
          fenreVelMotorsDealsAndOffersSwitch, fenreVelMotorsNewslettersSwitch,
          fenreVelMotorsPersonalisedRecommendationsSwitch, fenreVelMotorsSection,
          fenreVelMotorsSurveysSwitch, fenreVelMotorsTipsAndUpdatesSwitch,
          fenreVelMotorsWatchlistOffersSwitch, fenreVelNewslettersSwitch,
          fenreVelPersonalisedRecommendationsSwitch, fenreVelPropertyAgentUpdatesSwitch,
          fenreVelPropertyCompetitionsAndPromosSwitch, fenreVelPropertyDealsAndOffersSwitch,
          fenreVelPropertyNewslettersSwitch, fenreVelPropertyPersonalisedRecommendationsSwitch,
          fenreVelPropertySection, fenreVelPropertySurveysSwitch, fenreVelPropertyTipsAndUpdatesSwitch,
          fenreVelSection, fenreVelServicesSwitch, fenreVelSurveysSwitch, fenreVelTipsAndUpdatesSwitch,
          fenreVelTravelbugSwitch, unsoldSwitch, watchlistApplyToCurrentSwitch,
          watchlistOneHourBeforeSwitch, watchlistSection, watchlistTwelveHoursBeforeSwitch,
          watchlistTwentyFourHoursBeforeSwitch);
    }
    // The numeric id is turned back into its resource name, such as
    // "nz.co.fenrevel.fenrevel:id/soldSwitch", so the failure can be read without looking up the
    // integer. Resources.getResourceName throws Resources.NotFoundException if the id is unknown
    // to these resources. In that case that exception replaces the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break from the labelled block. The message is a fixed prefix followed by
    // the resource name, and because no binding object exists at this point, the caller never
    // receives a partly bound result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
