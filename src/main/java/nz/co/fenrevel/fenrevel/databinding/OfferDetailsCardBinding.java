/*
 * Holds direct references to the fourteen required child views of one card layout whose root is a
 * ConstraintLayout. Only bind is offered, so the caller must supply a view tree that was inflated
 * elsewhere. bind finds each child by resource ID in a fixed order, null-checks it and passes them
 * all to the private constructor. The first missing child stops the search and is reported by
 * resource name in a NullPointerException, so no partly filled binding is ever returned.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

/**
 * Follows the same pattern as the activities binding: a final class, public final fields for the
 * children, and a private root reached through getRoot, but with no inflate method.
 */
@Instrumented
public final class OfferDetailsCardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied root to it; the nested detailsLayout
   * is a separate ConstraintLayout found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialButton acceptSellerButton;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView buyerFeeTextView;

  @NonNull
  public final MaterialButton counterOfferButton;

  @NonNull
  public final TextView counterTextView;

  @NonNull
  public final MaterialButton declineButton;

  @NonNull
  public final MaterialButton declineSellerButton;

  /**
   * Unlike rootView, this layout is looked up among the root's descendants rather than taken from
   * the argument.
   */
  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final TextView expiresTextView;

  @NonNull
  public final TextView paymentTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final LinearLayout sellerActionLayout;

  @NonNull
  public final TextView shippingTextView;

  /**
   * The parameter order must line up with the call at the end of bind. Several neighbouring
   * parameters share MaterialButton or TextView, so a swap would still compile and bind views to
   * the wrong fields.
   */
  private OfferDetailsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull MaterialButton acceptSellerButton,
      @NonNull LinearLayout actionLayout, @NonNull TextView buyerFeeTextView,
      @NonNull MaterialButton counterOfferButton, @NonNull TextView counterTextView,
      @NonNull MaterialButton declineButton, @NonNull MaterialButton declineSellerButton,
      @NonNull ConstraintLayout detailsLayout, @NonNull TextView expiresTextView,
      @NonNull TextView paymentTextView, @NonNull TextView priceTextView,
      @NonNull LinearLayout sellerActionLayout, @NonNull TextView shippingTextView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.acceptSellerButton = acceptSellerButton;
    this.actionLayout = actionLayout;
    this.buyerFeeTextView = buyerFeeTextView;
    this.counterOfferButton = counterOfferButton;
    this.counterTextView = counterTextView;
    this.declineButton = declineButton;
    this.declineSellerButton = declineSellerButton;
    this.detailsLayout = detailsLayout;
    this.expiresTextView = expiresTextView;
    this.paymentTextView = paymentTextView;
    this.priceTextView = priceTextView;
    this.sellerActionLayout = sellerActionLayout;
    this.shippingTextView = shippingTextView;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already be inflated and must be a ConstraintLayout. A different root type fails
   * with ClassCastException at the constructor call, but only after all fourteen lookups have
   * succeeded.
   */
  @NonNull
  public static OfferDetailsCardBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it identifies the view that came back
    // null.
    int id;
    // Every failed check breaks out of this labeled block to the throw below. The block ends
    // normally only through the return, so reaching the code after it means a view was missing.
    missingId: {
      // Lookups run in field order. If acceptButton and shippingTextView were both absent, only
      // acceptButton would be reported, because the first null breaks out before later IDs are
      // tried.
      id = R.id.acceptButton;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.acceptSellerButton;
      MaterialButton acceptSellerButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptSellerButton == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.buyerFeeTextView;
      TextView buyerFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyerFeeTextView == null) {
        break missingId;
      }

      id = R.id.counterOfferButton;
      MaterialButton counterOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (counterOfferButton == null) {
        break missingId;
      }

      id = R.id.counterTextView;
      TextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.declineButton;
      MaterialButton declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.declineSellerButton;
      MaterialButton declineSellerButton = ViewBindings.findChildViewById(rootView, id);
      if (declineSellerButton == null) {
        break missingId;
      }

      // The resource ID details_layout maps to the camel-case field detailsLayout.
      id = R.id.details_layout;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.expiresTextView;
      TextView expiresTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiresTextView == null) {
        break missingId;
      }

      id = R.id.paymentTextView;
      TextView paymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.sellerActionLayout;
      LinearLayout sellerActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerActionLayout == null) {
        break missingId;
      }

      id = R.id.shippingTextView;
      TextView shippingTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingTextView == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point; only the cast of rootView can still
      // fail.
      return new OfferDetailsCardBinding((ConstraintLayout) rootView, acceptButton, acceptSellerButton,
          actionLayout, buyerFeeTextView, counterOfferButton, counterTextView, declineButton,
          declineSellerButton, detailsLayout, expiresTextView, paymentTextView, priceTextView,
          sellerActionLayout, shippingTextView);
    }
    // Resolves the failing numeric ID to its resource name for the message, for example ending in
    // id/shippingTextView if that was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
