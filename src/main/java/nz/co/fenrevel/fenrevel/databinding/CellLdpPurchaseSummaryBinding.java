/*
 * Holds typed references to the views of a purchase summary cell whose root is a ConstraintLayout,
 * so callers can reach each price, fee, shipping, ping and total row without repeated id lookups.
 * The static bind method is the only way to get an instance. It looks up every required child of
 * an already inflated root by id. It throws a NullPointerException naming the first child it
 * cannot find, and otherwise hands all of them to the private constructor. The divider child is
 * wrapped in its own CellDividerBinding rather than kept as a raw view, and every field is final
 * once bind returns.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellLdpPurchaseSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object that bind
   * received and cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline fields refer to ConstraintLayout helper objects that position other
   * children; they are looked up like any view, so a layout without them fails in bind the same
   * way.
   */
  @NonNull
  public final Barrier buyerFeeBreakdownBarrier;

  @NonNull
  public final TextView buyerFeeBreakdownTextview;

  @NonNull
  public final TextView buyerFeeBreakdownTitle;

  @NonNull
  public final LinearLayout buyerFeeBreakdownTitleLayout;

  @NonNull
  public final TextView buyerFeeDisclaimer;

  @NonNull
  public final ImageView buyerFeeInfoIcon;

  /**
   * Holds the nested binding that CellDividerBinding.bind built from the divider child, not the
   * divider view itself.
   */
  @NonNull
  public final CellDividerBinding divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Barrier pingBreakdownBarrier;

  @NonNull
  public final TextView pingBreakdownTextview;

  @NonNull
  public final TextView pingBreakdownTitle;

  @NonNull
  public final Barrier priceBreakdownBarrier;

  @NonNull
  public final TextView priceBreakdownTextview;

  @NonNull
  public final TextView priceBreakdownTitle;

  @NonNull
  public final Barrier shippingBreakdownBarrier;

  @NonNull
  public final TextView shippingBreakdownTextview;

  @NonNull
  public final TextView shippingBreakdownTitle;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final TextView totalPriceTextview;

  @NonNull
  public final TextView totalPriceTitle;

  /**
   * Parameters are positional and many share the TextView type, so swapping two of them here or in
   * the call at the end of bind still compiles but wires each field to the wrong view; bind must
   * pass them in exactly this order.
   */
  private CellLdpPurchaseSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier buyerFeeBreakdownBarrier, @NonNull TextView buyerFeeBreakdownTextview,
      @NonNull TextView buyerFeeBreakdownTitle, @NonNull LinearLayout buyerFeeBreakdownTitleLayout,
      @NonNull TextView buyerFeeDisclaimer, @NonNull ImageView buyerFeeInfoIcon,
      @NonNull CellDividerBinding divider, @NonNull Guideline guideline,
      @NonNull Barrier pingBreakdownBarrier, @NonNull TextView pingBreakdownTextview,
      @NonNull TextView pingBreakdownTitle, @NonNull Barrier priceBreakdownBarrier,
      @NonNull TextView priceBreakdownTextview, @NonNull TextView priceBreakdownTitle,
      @NonNull Barrier shippingBreakdownBarrier, @NonNull TextView shippingBreakdownTextview,
      @NonNull TextView shippingBreakdownTitle, @NonNull TextView summaryTitle,
      @NonNull TextView totalPriceTextview, @NonNull TextView totalPriceTitle) {
    this.rootView = rootView;
    this.buyerFeeBreakdownBarrier = buyerFeeBreakdownBarrier;
    this.buyerFeeBreakdownTextview = buyerFeeBreakdownTextview;
    this.buyerFeeBreakdownTitle = buyerFeeBreakdownTitle;
    this.buyerFeeBreakdownTitleLayout = buyerFeeBreakdownTitleLayout;
    this.buyerFeeDisclaimer = buyerFeeDisclaimer;
    this.buyerFeeInfoIcon = buyerFeeInfoIcon;
    this.divider = divider;
    this.guideline = guideline;
    this.pingBreakdownBarrier = pingBreakdownBarrier;
    this.pingBreakdownTextview = pingBreakdownTextview;
    this.pingBreakdownTitle = pingBreakdownTitle;
    this.priceBreakdownBarrier = priceBreakdownBarrier;
    this.priceBreakdownTextview = priceBreakdownTextview;
    this.priceBreakdownTitle = priceBreakdownTitle;
    this.shippingBreakdownBarrier = shippingBreakdownBarrier;
    this.shippingBreakdownTextview = shippingBreakdownTextview;
    this.shippingBreakdownTitle = shippingBreakdownTitle;
    this.summaryTitle = summaryTitle;
    this.totalPriceTextview = totalPriceTextview;
    this.totalPriceTitle = totalPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLdpPurchaseSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block lets any failed check jump straight to the error path below with a single
    // break instead of nested ifs.
    missingId: {
      id = R.id.buyer_fee_breakdown_barrier;
      // Each step stores the id before looking it up so that, on a break, id names the view that
      // was not found; a lookup returns null when no view with that id sits under rootView.
      Barrier buyerFeeBreakdownBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buyerFeeBreakdownBarrier == null) {
        break missingId;
      }

      id = R.id.buyer_fee_breakdown_textview;
      TextView buyerFeeBreakdownTextview = ViewBindings.findChildViewById(rootView, id);
      if (buyerFeeBreakdownTextview == null) {
        break missingId;
      }

      id = R.id.buyer_fee_breakdown_title;
      TextView buyerFeeBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyerFeeBreakdownTitle == null) {
        break missingId;
      }

      id = R.id.buyer_fee_breakdown_title_layout;
      LinearLayout buyerFeeBreakdownTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyerFeeBreakdownTitleLayout == null) {
        break missingId;
      }

      id = R.id.buyer_fee_disclaimer;
      TextView buyerFeeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (buyerFeeDisclaimer == null) {
        break missingId;
      }

      id = R.id.buyer_fee_info_icon;
      ImageView buyerFeeInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyerFeeInfoIcon == null) {
        break missingId;
      }

      // The divider is fetched as a plain View because only its nested binding is kept.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Runs only after the divider was found, so CellDividerBinding.bind never receives null
      // here; anything it throws leaves this method before the remaining lookups.
      CellDividerBinding binding_divider = CellDividerBinding.bind(divider);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ping_breakdown_barrier;
      Barrier pingBreakdownBarrier = ViewBindings.findChildViewById(rootView, id);
      if (pingBreakdownBarrier == null) {
        break missingId;
      }

      id = R.id.ping_breakdown_textview;
      TextView pingBreakdownTextview = ViewBindings.findChildViewById(rootView, id);
      if (pingBreakdownTextview == null) {
        break missingId;
      }

      id = R.id.ping_breakdown_title;
      TextView pingBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (pingBreakdownTitle == null) {
        break missingId;
      }

      id = R.id.price_breakdown_barrier;
      Barrier priceBreakdownBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBreakdownBarrier == null) {
        break missingId;
      }

      id = R.id.price_breakdown_textview;
      TextView priceBreakdownTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceBreakdownTextview == null) {
        break missingId;
      }

      id = R.id.price_breakdown_title;
      TextView priceBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceBreakdownTitle == null) {
        break missingId;
      }

      id = R.id.shipping_breakdown_barrier;
      Barrier shippingBreakdownBarrier = ViewBindings.findChildViewById(rootView, id);
      if (shippingBreakdownBarrier == null) {
        break missingId;
      }

      id = R.id.shipping_breakdown_textview;
      TextView shippingBreakdownTextview = ViewBindings.findChildViewById(rootView, id);
      if (shippingBreakdownTextview == null) {
        break missingId;
      }

      id = R.id.shipping_breakdown_title;
      TextView shippingBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingBreakdownTitle == null) {
        break missingId;
      }

      id = R.id.summary_title;
      TextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = R.id.total_price_textview;
      TextView totalPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextview == null) {
        break missingId;
      }

      id = R.id.total_price_title;
      TextView totalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast to ConstraintLayout comes last, so
      // a root of another type throws ClassCastException only after every child was found.
      return new CellLdpPurchaseSummaryBinding((ConstraintLayout) rootView,
          buyerFeeBreakdownBarrier, buyerFeeBreakdownTextview, buyerFeeBreakdownTitle,
          buyerFeeBreakdownTitleLayout, buyerFeeDisclaimer, buyerFeeInfoIcon, binding_divider,
          guideline, pingBreakdownBarrier, pingBreakdownTextview, pingBreakdownTitle,
          priceBreakdownBarrier, priceBreakdownTextview, priceBreakdownTitle,
          shippingBreakdownBarrier, shippingBreakdownTextview, shippingBreakdownTitle, summaryTitle,
          totalPriceTextview, totalPriceTitle);
    }
    // Turns the numeric id left by the break into its resource name in package:type/entry form;
    // for example, if the fifth lookup fails, id is R.id.buyer_fee_disclaimer and the message ends
    // with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers see a missing view as a runtime crash unless they
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
