/*
 * Binds the place-bid screen's view tree to typed fields so callers can reach each widget without
 * repeated lookups. A caller either calls inflate, which builds the fragment_place_bid layout and
 * hands its root to bind, or calls bind directly on an existing root. bind looks up every required
 * view by id in a fixed order and wraps each included sub-layout in its own binding. It then
 * passes them all to the private constructor, and if any view is absent it throws instead of
 * returning a partial object. The resulting instance only holds references and adds no behaviour
 * of its own.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.DebounceButton;
import nz.co.fenrevel.fenrevel.component.FirearmsLicenceForm;
import nz.norbenex.InfoBoxView;
import nz.norbenex.Switch;

/**
 * Every public field is final and set once in the private constructor, so an instance can only
 * come from bind or inflate and always refers to the views of one inflated tree.
 */
@Instrumented
public final class FragmentPlaceBidBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterpayNotAvailableTextview;

  @NonNull
  public final TextView autoBidDescriptionTextview;

  @NonNull
  public final TextView autoBidLearnMoreTextview;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final RelativeLayout buttonBar;

  @NonNull
  public final MaterialButton buttonCancelBid;

  @NonNull
  public final DebounceButton buttonPlaceBid;

  @NonNull
  public final ComposeView buyerProtectionComposeView;

  @NonNull
  public final AppCompatCheckBox checkboxBidAgainstYourself;

  /**
   * A field typed as another binding class, like this one, wraps an included sub-layout, and that
   * sub-layout's own views are reached through the nested binding rather than directly here.
   */
  @NonNull
  public final CheckboxR18ConfirmationBinding checkboxR18Confirmation;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final FirearmsLicenceForm firearmsLicenceForm;

  @NonNull
  public final LinearLayout layoutBidAgainstYourselfWarning;

  /**
   * layoutCurrentBid and layoutYourBid share one binding class but are two separate instances
   * bound to different included rows, so the same member names inside them point at different
   * views.
   */
  @NonNull
  public final CellFragmentLeftRightEditRowBinding layoutCurrentBid;

  @NonNull
  public final LinearLayout layoutFirearmsLicenceContainer;

  @NonNull
  public final CellFragmentLeadingAutobidRowBinding layoutLeadingAndAutobid;

  @NonNull
  public final LayoutPlaceBidPaymentOptionsBinding layoutPaymentOptions;

  @NonNull
  public final CellFragmentConfirmShippingDetailsRowBinding layoutPurchaseShipping;

  @NonNull
  public final CellFragmentLeftRightEditRowBinding layoutYourBid;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ComposeView notificationPermissionDialogView;

  @NonNull
  public final InfoBoxView privacyDisclosure;

  @NonNull
  public final InfoBoxView serviceFeeInfoBox;

  @NonNull
  public final Switch switchAutoBid;

  @NonNull
  public final Switch switchEmailIfOutbid;

  @NonNull
  public final TextView textViewListingDetailTitle;

  @NonNull
  public final ToolbarStandardBinding toolbar;

  /**
   * Only assigns fields and performs no null checks itself, relying on bind to have verified every
   * argument first.
   */
  private FragmentPlaceBidBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterpayNotAvailableTextview, @NonNull TextView autoBidDescriptionTextview,
      @NonNull TextView autoBidLearnMoreTextview, @NonNull LinearLayout bodyLayout,
      @NonNull RelativeLayout buttonBar, @NonNull MaterialButton buttonCancelBid,
      @NonNull DebounceButton buttonPlaceBid, @NonNull ComposeView buyerProtectionComposeView,
      @NonNull AppCompatCheckBox checkboxBidAgainstYourself,
      @NonNull CheckboxR18ConfirmationBinding checkboxR18Confirmation,
      @NonNull RelativeLayout content, @NonNull FirearmsLicenceForm firearmsLicenceForm,
      @NonNull LinearLayout layoutBidAgainstYourselfWarning,
      @NonNull CellFragmentLeftRightEditRowBinding layoutCurrentBid,
      @NonNull LinearLayout layoutFirearmsLicenceContainer,
      @NonNull CellFragmentLeadingAutobidRowBinding layoutLeadingAndAutobid,
      @NonNull LayoutPlaceBidPaymentOptionsBinding layoutPaymentOptions,
      @NonNull CellFragmentConfirmShippingDetailsRowBinding layoutPurchaseShipping,
      @NonNull CellFragmentLeftRightEditRowBinding layoutYourBid, @NonNull ProgressBar loading,
      @NonNull ComposeView notificationPermissionDialogView,
      @NonNull InfoBoxView privacyDisclosure, @NonNull InfoBoxView serviceFeeInfoBox,
      @NonNull Switch switchAutoBid, @NonNull Switch switchEmailIfOutbid,
      @NonNull TextView textViewListingDetailTitle, @NonNull ToolbarStandardBinding toolbar) {
    this.rootView = rootView;
    this.afterpayNotAvailableTextview = afterpayNotAvailableTextview;
    this.autoBidDescriptionTextview = autoBidDescriptionTextview;
    this.autoBidLearnMoreTextview = autoBidLearnMoreTextview;
    this.bodyLayout = bodyLayout;
    this.buttonBar = buttonBar;
    this.buttonCancelBid = buttonCancelBid;
    this.buttonPlaceBid = buttonPlaceBid;
    this.buyerProtectionComposeView = buyerProtectionComposeView;
    this.checkboxBidAgainstYourself = checkboxBidAgainstYourself;
    this.checkboxR18Confirmation = checkboxR18Confirmation;
    this.content = content;
    this.firearmsLicenceForm = firearmsLicenceForm;
    this.layoutBidAgainstYourselfWarning = layoutBidAgainstYourselfWarning;
    this.layoutCurrentBid = layoutCurrentBid;
    this.layoutFirearmsLicenceContainer = layoutFirearmsLicenceContainer;
    this.layoutLeadingAndAutobid = layoutLeadingAndAutobid;
    this.layoutPaymentOptions = layoutPaymentOptions;
    this.layoutPurchaseShipping = layoutPurchaseShipping;
    this.layoutYourBid = layoutYourBid;
    this.loading = loading;
    this.notificationPermissionDialogView = notificationPermissionDialogView;
    this.privacyDisclosure = privacyDisclosure;
    this.serviceFeeInfoBox = serviceFeeInfoBox;
    this.switchAutoBid = switchAutoBid;
    this.switchEmailIfOutbid = switchEmailIfOutbid;
    this.textViewListingDetailTitle = textViewListingDetailTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attaching forced off and adds the root to parent afterwards, so the returned
   * binding's root is always the inflated layout itself rather than parent. A non-null parent
   * still supplies layout params for the root. parent may be null only when attachToParent is
   * false, because addView is called on it otherwise.
   */
  @NonNull
  public static FragmentPlaceBidBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_place_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing-view failure leaves the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Runs inside the labelled block missingId. Each step stores the id in id before its lookup, so
   * when a lookup returns null the break leaves id holding that absent view's id. Lookups run top
   * to bottom and stop at the first failure, so only one missing view is reported. For example, if
   * the first three text views are found but body_layout is not, the message names body_layout and
   * none of the later ids are checked.
   */
  @NonNull
  public static FragmentPlaceBidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.afterpay_not_available_textview;
      // The declared type of each local sets the expected view class. A view with this id but of
      // an incompatible class fails here with ClassCastException rather than being reported as
      // missing.
      TextView afterpayNotAvailableTextview = ViewBindings.findChildViewById(rootView, id);
      if (afterpayNotAvailableTextview == null) {
        break missingId;
      }

      id = R.id.auto_bid_description_textview;
      TextView autoBidDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (autoBidDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.auto_bid_learn_more_textview;
      TextView autoBidLearnMoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (autoBidLearnMoreTextview == null) {
        break missingId;
      }

      id = R.id.body_layout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.button_bar;
      RelativeLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.button_cancel_bid;
      MaterialButton buttonCancelBid = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelBid == null) {
        break missingId;
      }

      id = R.id.button_place_bid;
      DebounceButton buttonPlaceBid = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlaceBid == null) {
        break missingId;
      }

      id = R.id.buyer_protection_compose_view;
      ComposeView buyerProtectionComposeView = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionComposeView == null) {
        break missingId;
      }

      id = R.id.checkbox_bid_against_yourself;
      AppCompatCheckBox checkboxBidAgainstYourself = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBidAgainstYourself == null) {
        break missingId;
      }

      id = R.id.checkbox_r18_confirmation;
      // Included layouts are looked up as plain View and then wrapped. The nested bind checks that
      // sub-layout's own required children and can throw its own missing-view exception even after
      // this lookup succeeded.
      View checkboxR18Confirmation = ViewBindings.findChildViewById(rootView, id);
      if (checkboxR18Confirmation == null) {
        break missingId;
      }
      CheckboxR18ConfirmationBinding binding_checkboxR18Confirmation = CheckboxR18ConfirmationBinding.bind(checkboxR18Confirmation);

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.firearms_licence_form;
      FirearmsLicenceForm firearmsLicenceForm = ViewBindings.findChildViewById(rootView, id);
      if (firearmsLicenceForm == null) {
        break missingId;
      }

      id = R.id.layout_bid_against_yourself_warning;
      LinearLayout layoutBidAgainstYourselfWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutBidAgainstYourselfWarning == null) {
        break missingId;
      }

      id = R.id.layout_current_bid;
      View layoutCurrentBid = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentBid == null) {
        break missingId;
      }
      CellFragmentLeftRightEditRowBinding binding_layoutCurrentBid = CellFragmentLeftRightEditRowBinding.bind(layoutCurrentBid);

      id = R.id.layout_firearms_licence_container;
      LinearLayout layoutFirearmsLicenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirearmsLicenceContainer == null) {
        break missingId;
      }

      id = R.id.layout_leading_and_autobid;
      View layoutLeadingAndAutobid = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeadingAndAutobid == null) {
        break missingId;
      }
      CellFragmentLeadingAutobidRowBinding binding_layoutLeadingAndAutobid = CellFragmentLeadingAutobidRowBinding.bind(layoutLeadingAndAutobid);

      id = R.id.layout_payment_options;
      View layoutPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentOptions == null) {
        break missingId;
      }
      LayoutPlaceBidPaymentOptionsBinding binding_layoutPaymentOptions = LayoutPlaceBidPaymentOptionsBinding.bind(layoutPaymentOptions);

      // Ids are referenced by their exact layout names, mixing camelCase ones like this with
      // snake_case ones. Renaming an id in the layout means renaming it here too, or this class
      // stops compiling against R.
      id = R.id.layoutPurchaseShipping;
      View layoutPurchaseShipping = ViewBindings.findChildViewById(rootView, id);
      if (layoutPurchaseShipping == null) {
        break missingId;
      }
      CellFragmentConfirmShippingDetailsRowBinding binding_layoutPurchaseShipping = CellFragmentConfirmShippingDetailsRowBinding.bind(layoutPurchaseShipping);

      id = R.id.layout_your_bid;
      View layoutYourBid = ViewBindings.findChildViewById(rootView, id);
      if (layoutYourBid == null) {
        break missingId;
      }
      CellFragmentLeftRightEditRowBinding binding_layoutYourBid = CellFragmentLeftRightEditRowBinding.bind(layoutYourBid);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.notificationPermissionDialogView;
      ComposeView notificationPermissionDialogView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionDialogView == null) {
        break missingId;
      }

      id = R.id.privacyDisclosure;
      InfoBoxView privacyDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (privacyDisclosure == null) {
        break missingId;
      }

      id = R.id.service_fee_info_box;
      InfoBoxView serviceFeeInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeInfoBox == null) {
        break missingId;
      }

      id = R.id.switch_auto_bid;
      Switch switchAutoBid = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoBid == null) {
        break missingId;
      }

      id = R.id.switch_email_if_outbid;
      Switch switchEmailIfOutbid = ViewBindings.findChildViewById(rootView, id);
      if (switchEmailIfOutbid == null) {
        break missingId;
      }

      id = R.id.text_view_listing_detail_title;
      TextView textViewListingDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewListingDetailTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarStandardBinding binding_toolbar = ToolbarStandardBinding.bind(toolbar);

      // Reached only when every lookup succeeded. The cast still throws ClassCastException if the
      // root is not a LinearLayout, even though all children were found.
      return new FragmentPlaceBidBinding((LinearLayout) rootView, afterpayNotAvailableTextview,
          autoBidDescriptionTextview, autoBidLearnMoreTextview, bodyLayout, buttonBar,
          buttonCancelBid, buttonPlaceBid, buyerProtectionComposeView, checkboxBidAgainstYourself,
          binding_checkboxR18Confirmation, content, firearmsLicenceForm,
          layoutBidAgainstYourselfWarning, binding_layoutCurrentBid, layoutFirearmsLicenceContainer,
          binding_layoutLeadingAndAutobid, binding_layoutPaymentOptions,
          binding_layoutPurchaseShipping, binding_layoutYourBid, loading,
          notificationPermissionDialogView, privacyDisclosure, serviceFeeInfoBox, switchAutoBid,
          switchEmailIfOutbid, textViewListingDetailTitle, binding_toolbar);
    }
    // Reached only through a break, so id is the first absent view's id; getResourceName turns it
    // into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported by throwing rather than returning null, so callers never receive a
    // binding whose fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
