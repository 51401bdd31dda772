/*
 * Wraps the make-offer section layout, a LinearLayout with counter, expiry, hint, payment, price
 * and shipping text, a ComposeView, a MaterialButton, two button layouts and an offer card.
 * inflate hands the inflated tree to bind. bind checks eleven ids in a fixed order and takes
 * makeOfferLayout from the root itself, so it returns only an instance with every field set and
 * otherwise throws, naming the first missing id. The rootView and makeOfferLayout fields therefore
 * refer to the same object.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsMakeOfferSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counterTextView;

  @NonNull
  public final TextView expiresTextView;

  @NonNull
  public final TextView makeAnOfferHintTextView;

  /**
   * Host for Compose content; the binding only keeps the reference and sets no content on it.
   */
  @NonNull
  public final ComposeView makeAnOfferView;

  @NonNull
  public final MaterialButton makeOfferButton;

  @NonNull
  public final LinearLayout makeOfferButtonLayout;

  @NonNull
  public final LinearLayout makeOfferEmailButtonLayout;

  /**
   * Same object as rootView, assigned from the root without any lookup.
   */
  @NonNull
  public final LinearLayout makeOfferLayout;

  @NonNull
  public final ConstraintLayout offerCardLayout;

  @NonNull
  public final TextView paymentTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView shippingTextView;

  /**
   * Takes thirteen parameters by position, many of them TextView or LinearLayout, so swapping two
   * same-typed arguments would still compile and would silently exchange those fields.
   */
  private CellListingDetailsMakeOfferSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView counterTextView, @NonNull TextView expiresTextView,
      @NonNull TextView makeAnOfferHintTextView, @NonNull ComposeView makeAnOfferView,
      @NonNull MaterialButton makeOfferButton, @NonNull LinearLayout makeOfferButtonLayout,
      @NonNull LinearLayout makeOfferEmailButtonLayout, @NonNull LinearLayout makeOfferLayout,
      @NonNull ConstraintLayout offerCardLayout, @NonNull TextView paymentTextView,
      @NonNull TextView priceTextView, @NonNull TextView shippingTextView) {
    this.rootView = rootView;
    this.counterTextView = counterTextView;
    this.expiresTextView = expiresTextView;
    this.makeAnOfferHintTextView = makeAnOfferHintTextView;
    this.makeAnOfferView = makeAnOfferView;
    this.makeOfferButton = makeOfferButton;
    this.makeOfferButtonLayout = makeOfferButtonLayout;
    this.makeOfferEmailButtonLayout = makeOfferEmailButtonLayout;
    this.makeOfferLayout = makeOfferLayout;
    this.offerCardLayout = offerCardLayout;
    this.paymentTextView = paymentTextView;
    this.priceTextView = priceTextView;
    this.shippingTextView = shippingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsMakeOfferSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout parameters are used; the only attach is the
    // optional addView below.
    View root = inflater.inflate(R.layout.cell_listing_details_make_offer_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsMakeOfferSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.counterTextView;
      TextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.expiresTextView;
      TextView expiresTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiresTextView == null) {
        break missingId;
      }

      id = R.id.makeAnOfferHintTextView;
      TextView makeAnOfferHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (makeAnOfferHintTextView == null) {
        break missingId;
      }

      // The ComposeView and the MaterialButton are located like plain views; a different class
      // under either id fails with ClassCastException at the assignment rather than with the
      // missing-view message.
      id = R.id.makeAnOfferView;
      ComposeView makeAnOfferView = ViewBindings.findChildViewById(rootView, id);
      if (makeAnOfferView == null) {
        break missingId;
      }

      id = R.id.makeOfferButton;
      MaterialButton makeOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (makeOfferButton == null) {
        break missingId;
      }

      id = R.id.makeOfferButtonLayout;
      LinearLayout makeOfferButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeOfferButtonLayout == null) {
        break missingId;
      }

      // The two button layouts are separate children looked up by their own ids; neither is the
      // root.
      id = R.id.makeOfferEmailButtonLayout;
      LinearLayout makeOfferEmailButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeOfferEmailButtonLayout == null) {
        break missingId;
      }

      // Here id still holds R.id.makeOfferEmailButtonLayout, which does no harm because the next
      // lookup overwrites id before any break can happen.
      LinearLayout makeOfferLayout = (LinearLayout) rootView;

      id = R.id.offerCardLayout;
      ConstraintLayout offerCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerCardLayout == null) {
        break missingId;
      }

      // Payment, price and shipping are checked last, so a layout missing all three reports only
      // paymentTextView.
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

      id = R.id.shippingTextView;
      TextView shippingTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor order, which matches the lookup order, with
      // makeOfferLayout in the slot where bind takes it from the root.
      return new CellListingDetailsMakeOfferSectionBinding((LinearLayout) rootView,
          counterTextView, expiresTextView, makeAnOfferHintTextView, makeAnOfferView, makeOfferButton,
          makeOfferButtonLayout, makeOfferEmailButtonLayout, makeOfferLayout, offerCardLayout,
          paymentTextView, priceTextView, shippingTextView);
    }
    // For example, when offerCardLayout is absent, id holds R.id.offerCardLayout and the message
    // ends with the package, ":id/" and offerCardLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
