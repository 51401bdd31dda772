/*
 * Binds the confirm-purchase screen, rooted at a CoordinatorLayout, to typed fields. inflate
 * builds the view tree from the layout resource and hands its root to bind, which finds each
 * required child by id. For an included layout, bind finds the include's root view and wraps it in
 * that layout's own binding class, so nested views are reached through fields such as
 * purchaseSummary. Lookups run in a fixed order, and the first absent view stops the whole bind
 * with an exception naming it, so a returned binding has every field set. The private constructor
 * only stores what bind collected.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.DebounceButton;

@Instrumented
public final class FragmentBuyConfirmPurchaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView buyerProtectionComposeView;

  /**
   * Holds the binding of an included layout rather than a view; bind finds the included root by id
   * and passes it to CheckboxR18ConfirmationBinding.bind. The other fields typed as a binding
   * class are filled the same way.
   */
  @NonNull
  public final CheckboxR18ConfirmationBinding checkboxR18Confirmation;

  @NonNull
  public final NestedScrollView confirmPurchaseScrollview;

  @NonNull
  public final ComposeView noBuyerProtectionComposeView;

  @NonNull
  public final DebounceButton payButton;

  @NonNull
  public final CellLdpPurchasePaymentBinding paymentContentInclude;

  @NonNull
  public final RelativeLayout paymentMethodProgressLayout;

  @NonNull
  public final CellLdpPurchaseDeliveryAddressBinding purchaseDeliveryAddress;

  @NonNull
  public final CellLdpPurchaseHeaderBinding purchaseHeader;

  @NonNull
  public final CellLdpQuantityBinding purchaseQuantitySelector;

  @NonNull
  public final CellLdpPurchaseShippingBinding purchaseShipping;

  @NonNull
  public final CellLdpPurchaseSummaryBinding purchaseSummary;

  @NonNull
  public final ToolbarStandardBinding toolbar;

  private FragmentBuyConfirmPurchaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView buyerProtectionComposeView,
      @NonNull CheckboxR18ConfirmationBinding checkboxR18Confirmation,
      @NonNull NestedScrollView confirmPurchaseScrollview,
      @NonNull ComposeView noBuyerProtectionComposeView, @NonNull DebounceButton payButton,
      @NonNull CellLdpPurchasePaymentBinding paymentContentInclude,
      @NonNull RelativeLayout paymentMethodProgressLayout,
      @NonNull CellLdpPurchaseDeliveryAddressBinding purchaseDeliveryAddress,
      @NonNull CellLdpPurchaseHeaderBinding purchaseHeader,
      @NonNull CellLdpQuantityBinding purchaseQuantitySelector,
      @NonNull CellLdpPurchaseShippingBinding purchaseShipping,
      @NonNull CellLdpPurchaseSummaryBinding purchaseSummary,
      @NonNull ToolbarStandardBinding toolbar) {
    this.rootView = rootView;
    this.buyerProtectionComposeView = buyerProtectionComposeView;
    this.checkboxR18Confirmation = checkboxR18Confirmation;
    this.confirmPurchaseScrollview = confirmPurchaseScrollview;
    this.noBuyerProtectionComposeView = noBuyerProtectionComposeView;
    this.payButton = payButton;
    this.paymentContentInclude = paymentContentInclude;
    this.paymentMethodProgressLayout = paymentMethodProgressLayout;
    this.purchaseDeliveryAddress = purchaseDeliveryAddress;
    this.purchaseHeader = purchaseHeader;
    this.purchaseQuantitySelector = purchaseQuantitySelector;
    this.purchaseShipping = purchaseShipping;
    this.purchaseSummary = purchaseSummary;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView on
   * it.
   */
  @NonNull
  public static FragmentBuyConfirmPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. Here parent only supplies
    // layout parameters, and inflate returns the layout root itself rather than parent. That root
    // is added by hand below and is what bind receives.
    View root = inflater.inflate(R.layout.fragment_buy_confirm_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, whether it came from inflate or
   * elsewhere; rootView must itself be a CoordinatorLayout, as the cast at the return requires.
   */
  @NonNull
  public static FragmentBuyConfirmPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this order and only the first missing one is reported. For example,
      // with pay_button absent, the four lookups before it succeed, id is set to R.id.pay_button,
      // and the break carries that id to the exception.
      id = R.id.buyer_protection_compose_view;
      ComposeView buyerProtectionComposeView = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionComposeView == null) {
        break missingId;
      }

      id = R.id.checkbox_r18_confirmation;
      // Looked up as a plain View because its concrete type belongs to the included layout; it is
      // passed to the included binding's bind only after the null check, so that call never
      // receives null.
      View checkboxR18Confirmation = ViewBindings.findChildViewById(rootView, id);
      if (checkboxR18Confirmation == null) {
        break missingId;
      }
      CheckboxR18ConfirmationBinding binding_checkboxR18Confirmation = CheckboxR18ConfirmationBinding.bind(checkboxR18Confirmation);

      id = R.id.confirm_purchase_scrollview;
      NestedScrollView confirmPurchaseScrollview = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseScrollview == null) {
        break missingId;
      }

      id = R.id.no_buyer_protection_compose_view;
      ComposeView noBuyerProtectionComposeView = ViewBindings.findChildViewById(rootView, id);
      if (noBuyerProtectionComposeView == null) {
        break missingId;
      }

      id = R.id.pay_button;
      DebounceButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.paymentContentInclude;
      // Same pattern as the checkbox include: find the include root, check it, then wrap it in its
      // own binding before moving to the next id.
      View paymentContentInclude = ViewBindings.findChildViewById(rootView, id);
      if (paymentContentInclude == null) {
        break missingId;
      }
      CellLdpPurchasePaymentBinding binding_paymentContentInclude = CellLdpPurchasePaymentBinding.bind(paymentContentInclude);

      id = R.id.payment_method_progress_layout;
      RelativeLayout paymentMethodProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodProgressLayout == null) {
        break missingId;
      }

      id = R.id.purchaseDeliveryAddress;
      View purchaseDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDeliveryAddress == null) {
        break missingId;
      }
      CellLdpPurchaseDeliveryAddressBinding binding_purchaseDeliveryAddress = CellLdpPurchaseDeliveryAddressBinding.bind(purchaseDeliveryAddress);

      id = R.id.purchaseHeader;
      View purchaseHeader = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHeader == null) {
        break missingId;
      }
      CellLdpPurchaseHeaderBinding binding_purchaseHeader = CellLdpPurchaseHeaderBinding.bind(purchaseHeader);

      id = R.id.purchaseQuantitySelector;
      View purchaseQuantitySelector = ViewBindings.findChildViewById(rootView, id);
      if (purchaseQuantitySelector == null) {
        break missingId;
      }
      CellLdpQuantityBinding binding_purchaseQuantitySelector = CellLdpQuantityBinding.bind(purchaseQuantitySelector);

      id = R.id.purchaseShipping;
      View purchaseShipping = ViewBindings.findChildViewById(rootView, id);
      if (purchaseShipping == null) {
        break missingId;
      }
      CellLdpPurchaseShippingBinding binding_purchaseShipping = CellLdpPurchaseShippingBinding.bind(purchaseShipping);

      id = R.id.purchaseSummary;
      View purchaseSummary = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSummary == null) {
        break missingId;
      }
      CellLdpPurchaseSummaryBinding binding_purchaseSummary = CellLdpPurchaseSummaryBinding.bind(purchaseSummary);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarStandardBinding binding_toolbar = ToolbarStandardBinding.bind(toolbar);

      // Runs only once all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentBuyConfirmPurchaseBinding((CoordinatorLayout) rootView,
          buyerProtectionComposeView, binding_checkboxR18Confirmation, confirmPurchaseScrollview,
          noBuyerProtectionComposeView, payButton, binding_paymentContentInclude,
          paymentMethodProgressLayout, binding_purchaseDeliveryAddress, binding_purchaseHeader,
          binding_purchaseQuantitySelector, binding_purchaseShipping, binding_purchaseSummary,
          binding_toolbar);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view; getResourceName throws Resources.NotFoundException if the id is not in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
