/*
 * Binds the fragment_payment_instructions layout, whose root is a ScrollView, to eighteen public
 * fields. These cover the price, fee, shipping, subtotal, total, quantity, reference, summary and
 * instruction text views, their container layouts, an info icon, a completion switch and a nested
 * binding for the email button. inflate builds the tree and calls bind, which looks each view up
 * in field declaration order. Failures share one exit that turns the recorded id into a resource
 * name for the exception, so only the earliest missing view is ever reported. A successful bind
 * returns one immutable instance holding every reference.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Switch;

@Instrumented
public final class FragmentPaymentInstructionsBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot; unlike the other bindings here, no public field
   * aliases it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Held as a CellDetailsGenericBinding built from the view with id email_seller_button, so the
   * button's inner views are reached through this nested binding rather than directly.
   */
  @NonNull
  public final CellDetailsGenericBinding emailSellerButton;

  @NonNull
  public final LinearLayout emailSellerLayout;

  @NonNull
  public final Switch markAsCompleteSwitch;

  @NonNull
  public final LinearLayout paymentInstructionsLayout;

  @NonNull
  public final TextView paymentInstructionsTextview;

  @NonNull
  public final TextView paymentOptionsTextview;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final TextView quantityTextview;

  @NonNull
  public final TextView referenceNumberTextview;

  /**
   * The only ImageView here; apart from the switch, the other leaf views are TextViews.
   */
  @NonNull
  public final ImageView serviceFeeInfoIcon;

  @NonNull
  public final TextView serviceFeeLabel;

  @NonNull
  public final LinearLayout serviceFeeLayout;

  @NonNull
  public final TextView serviceFeePriceTextview;

  @NonNull
  public final TextView shippingPriceTextview;

  @NonNull
  public final TextView subtotalTextview;

  @NonNull
  public final TextView summaryTextview;

  @NonNull
  public final TextView totalPriceTextview;

  /**
   * The constructor only stores references, and bind is its only caller, so every instance has a
   * found, non-null view behind each field.
   */
  private FragmentPaymentInstructionsBinding(@NonNull ScrollView rootView,
      @NonNull CellDetailsGenericBinding emailSellerButton,
      @NonNull LinearLayout emailSellerLayout, @NonNull Switch markAsCompleteSwitch,
      @NonNull LinearLayout paymentInstructionsLayout,
      @NonNull TextView paymentInstructionsTextview, @NonNull TextView paymentOptionsTextview,
      @NonNull TextView priceTextview, @NonNull LinearLayout quantityLayout,
      @NonNull TextView quantityTextview, @NonNull TextView referenceNumberTextview,
      @NonNull ImageView serviceFeeInfoIcon, @NonNull TextView serviceFeeLabel,
      @NonNull LinearLayout serviceFeeLayout, @NonNull TextView serviceFeePriceTextview,
      @NonNull TextView shippingPriceTextview, @NonNull TextView subtotalTextview,
      @NonNull TextView summaryTextview, @NonNull TextView totalPriceTextview) {
    this.rootView = rootView;
    this.emailSellerButton = emailSellerButton;
    this.emailSellerLayout = emailSellerLayout;
    this.markAsCompleteSwitch = markAsCompleteSwitch;
    this.paymentInstructionsLayout = paymentInstructionsLayout;
    this.paymentInstructionsTextview = paymentInstructionsTextview;
    this.paymentOptionsTextview = paymentOptionsTextview;
    this.priceTextview = priceTextview;
    this.quantityLayout = quantityLayout;
    this.quantityTextview = quantityTextview;
    this.referenceNumberTextview = referenceNumberTextview;
    this.serviceFeeInfoIcon = serviceFeeInfoIcon;
    this.serviceFeeLabel = serviceFeeLabel;
    this.serviceFeeLayout = serviceFeeLayout;
    this.serviceFeePriceTextview = serviceFeePriceTextview;
    this.shippingPriceTextview = shippingPriceTextview;
    this.subtotalTextview = subtotalTextview;
    this.summaryTextview = summaryTextview;
    this.totalPriceTextview = totalPriceTextview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that wraps the whole screen, as the ViewBinding interface requires.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentInstructionsBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id for the error message.
    int id;
    missingId: {
      View emailSellerButton;
      // Looked up first, so a layout missing several views always reports email_seller_button
      // ahead of the rest.
      emailSellerButton = ViewBindings.findChildViewById(rootView, R.id.email_seller_button);
      if (emailSellerButton == null) {
        id = R.id.email_seller_button;
        break missingId;
      }
      // The nested binding is created at once, before the remaining seventeen lookups, so anything
      // its own bind throws surfaces ahead of later missing views.
      CellDetailsGenericBinding binding_emailSellerButton = CellDetailsGenericBinding.bind(emailSellerButton);

      // Searched from the root, not inside the email button's binding, so the container and the
      // button are found independently.
      LinearLayout emailSellerLayout = ViewBindings.findChildViewById(rootView, R.id.email_seller_layout);
      if (emailSellerLayout == null) {
        id = R.id.email_seller_layout;
        break missingId;
      }

      // Switch here is the nz.norbenex widget, not the Android one, so the view with this id must
      // be of that class.
      Switch markAsCompleteSwitch = ViewBindings.findChildViewById(rootView, R.id.mark_as_complete_switch);
      // A view with this id that is not of the imported Switch class makes the assignment fail
      // with ClassCastException, not the missing-view error.
      if (markAsCompleteSwitch == null) {
        id = R.id.mark_as_complete_switch;
        break missingId;
      }

      LinearLayout paymentInstructionsLayout = ViewBindings.findChildViewById(rootView, R.id.payment_instructions_layout);
      if (paymentInstructionsLayout == null) {
        id = R.id.payment_instructions_layout;
        break missingId;
      }

      TextView paymentInstructionsTextview = ViewBindings.findChildViewById(rootView, R.id.payment_instructions_textview);
      if (paymentInstructionsTextview == null) {
        id = R.id.payment_instructions_textview;
        break missingId;
      }

      TextView paymentOptionsTextview = ViewBindings.findChildViewById(rootView, R.id.payment_options_textview);
      if (paymentOptionsTextview == null) {
        id = R.id.payment_options_textview;
        break missingId;
      }

      TextView priceTextview = ViewBindings.findChildViewById(rootView, R.id.price_textview);
      if (priceTextview == null) {
        id = R.id.price_textview;
        break missingId;
      }

      // The quantity, service fee and email containers are bound as plain LinearLayouts, separate
      // from the text views inside them, so callers can change a whole row without touching its
      // labels.
      LinearLayout quantityLayout = ViewBindings.findChildViewById(rootView, R.id.quantity_layout);
      if (quantityLayout == null) {
        id = R.id.quantity_layout;
        break missingId;
      }

      TextView quantityTextview = ViewBindings.findChildViewById(rootView, R.id.quantity_textview);
      if (quantityTextview == null) {
        id = R.id.quantity_textview;
        break missingId;
      }

      TextView referenceNumberTextview = ViewBindings.findChildViewById(rootView, R.id.reference_number_textview);
      if (referenceNumberTextview == null) {
        id = R.id.reference_number_textview;
        break missingId;
      }

      ImageView serviceFeeInfoIcon = ViewBindings.findChildViewById(rootView, R.id.service_fee_info_icon);
      if (serviceFeeInfoIcon == null) {
        id = R.id.service_fee_info_icon;
        break missingId;
      }

      TextView serviceFeeLabel = ViewBindings.findChildViewById(rootView, R.id.service_fee_label);
      if (serviceFeeLabel == null) {
        id = R.id.service_fee_label;
        break missingId;
      }

      LinearLayout serviceFeeLayout = ViewBindings.findChildViewById(rootView, R.id.service_fee_layout);
      if (serviceFeeLayout == null) {
        id = R.id.service_fee_layout;
        break missingId;
      }

      TextView serviceFeePriceTextview = ViewBindings.findChildViewById(rootView, R.id.service_fee_price_textview);
      if (serviceFeePriceTextview == null) {
        id = R.id.service_fee_price_textview;
        break missingId;
      }

      TextView shippingPriceTextview = ViewBindings.findChildViewById(rootView, R.id.shipping_price_textview);
      if (shippingPriceTextview == null) {
        id = R.id.shipping_price_textview;
        break missingId;
      }

      TextView subtotalTextview = ViewBindings.findChildViewById(rootView, R.id.subtotal_textview);
      if (subtotalTextview == null) {
        id = R.id.subtotal_textview;
        break missingId;
      }

      TextView summaryTextview = ViewBindings.findChildViewById(rootView, R.id.summary_textview);
      if (summaryTextview == null) {
        id = R.id.summary_textview;
        break missingId;
      }

      TextView totalPriceTextview = ViewBindings.findChildViewById(rootView, R.id.total_price_textview);
      if (totalPriceTextview == null) {
        id = R.id.total_price_textview;
        break missingId;
      }

      // The ScrollView cast runs only after all eighteen lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new FragmentPaymentInstructionsBinding((ScrollView) rootView,
          binding_emailSellerButton, emailSellerLayout, markAsCompleteSwitch,
          paymentInstructionsLayout, paymentInstructionsTextview, paymentOptionsTextview,
          priceTextview, quantityLayout, quantityTextview, referenceNumberTextview,
          serviceFeeInfoIcon, serviceFeeLabel, serviceFeeLayout, serviceFeePriceTextview,
          shippingPriceTextview, subtotalTextview, summaryTextview, totalPriceTextview);
    }
    // Example: if every view through service_fee_layout is found but service_fee_price_textview is
    // absent, id holds R.id.service_fee_price_textview and the message ends with that entry's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
