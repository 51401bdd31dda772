/*
 * Binds the views of the cart payment screen to typed fields by looking each one up by ID under an
 * existing root view. The class offers only bind, so a caller must already hold the inflated root
 * and pass it in. bind checks the nineteen required views in a fixed order and throws on the first
 * one it cannot find. The payment content section is an included layout and is exposed as its own
 * PingPaymentExpandableRadioButtonContentBinding rather than as a view. getRoot returns the root
 * given to bind, cast to LinearLayout.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.FadingTextView;
import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CartPaymentFragmentBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept as a LinearLayout; bind fails with
   * ClassCastException if the root has any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Hosts Compose content inside this view-based layout. The binding only stores the reference and
   * sets no content.
   */
  @NonNull
  public final ComposeView buyerProtectionComposeView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView deliveryAddressTextView;

  @NonNull
  public final TextInputEditText deliveryInstructionsEditText;

  @NonNull
  public final TextInputEditText deliveryPhoneEditText;

  @NonNull
  public final TextView deliveryRecipientTextView;

  /**
   * Declared as a TextView despite its name, so code using this field can rely only on TextView
   * members.
   */
  @NonNull
  public final TextView editAddressButton;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * Held as a plain View, so anything beyond View members needs a cast by the caller.
   */
  @NonNull
  public final View handleView;

  @NonNull
  public final FrameLayout infoBox;

  @NonNull
  public final FadingTextView itemsTextView;

  /**
   * Binding of an included layout, created in bind from the view found under
   * paymentContentInclude. The included layout's own views are reached through this object.
   */
  @NonNull
  public final PingPaymentExpandableRadioButtonContentBinding paymentContentInclude;

  @NonNull
  public final ImageView paymentLogoImageView;

  @NonNull
  public final TextView paymentSubtitleTextView;

  @NonNull
  public final TextView paymentTitleTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout taxInfoLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final FadingTextView totalTextView;

  /**
   * Private, so instances come only from bind, after every view passed here has been found.
   */
  private CartPaymentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView buyerProtectionComposeView, @NonNull MaterialButton confirmButton,
      @NonNull TextView deliveryAddressTextView,
      @NonNull TextInputEditText deliveryInstructionsEditText,
      @NonNull TextInputEditText deliveryPhoneEditText,
      @NonNull TextView deliveryRecipientTextView, @NonNull TextView editAddressButton,
      @NonNull ConstraintLayout footer, @NonNull View handleView, @NonNull FrameLayout infoBox,
      @NonNull FadingTextView itemsTextView,
      @NonNull PingPaymentExpandableRadioButtonContentBinding paymentContentInclude,
      @NonNull ImageView paymentLogoImageView, @NonNull TextView paymentSubtitleTextView,
      @NonNull TextView paymentTitleTextView, @NonNull ScrollView scrollView,
      @NonNull FrameLayout taxInfoLayout, @NonNull TextView titleTextView,
      @NonNull FadingTextView totalTextView) {
    this.rootView = rootView;
    this.buyerProtectionComposeView = buyerProtectionComposeView;
    this.confirmButton = confirmButton;
    this.deliveryAddressTextView = deliveryAddressTextView;
    this.deliveryInstructionsEditText = deliveryInstructionsEditText;
    this.deliveryPhoneEditText = deliveryPhoneEditText;
    this.deliveryRecipientTextView = deliveryRecipientTextView;
    this.editAddressButton = editAddressButton;
    this.footer = footer;
    this.handleView = handleView;
    this.infoBox = infoBox;
    this.itemsTextView = itemsTextView;
    this.paymentContentInclude = paymentContentInclude;
    this.paymentLogoImageView = paymentLogoImageView;
    this.paymentSubtitleTextView = paymentSubtitleTextView;
    this.paymentTitleTextView = paymentTitleTextView;
    this.scrollView = scrollView;
    this.taxInfoLayout = taxInfoLayout;
    this.titleTextView = titleTextView;
    this.totalTextView = totalTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPaymentFragmentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so that after a break it names the view that could not be
    // found.
    int id;
    missingId: {
      // Lookups follow field order, and the first null jumps straight to the error path. For
      // example, a layout missing both buyer_protection_compose_view and confirmButton reports
      // only buyer_protection_compose_view.
      id = R.id.buyer_protection_compose_view;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // view has this ID.
      ComposeView buyerProtectionComposeView = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionComposeView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.deliveryAddressTextView;
      TextView deliveryAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressTextView == null) {
        break missingId;
      }

      id = R.id.deliveryInstructionsEditText;
      TextInputEditText deliveryInstructionsEditText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInstructionsEditText == null) {
        break missingId;
      }

      id = R.id.deliveryPhoneEditText;
      TextInputEditText deliveryPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhoneEditText == null) {
        break missingId;
      }

      id = R.id.deliveryRecipientTextView;
      TextView deliveryRecipientTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRecipientTextView == null) {
        break missingId;
      }

      id = R.id.editAddressButton;
      TextView editAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (editAddressButton == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.handleView;
      View handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.infoBox;
      FrameLayout infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.itemsTextView;
      FadingTextView itemsTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemsTextView == null) {
        break missingId;
      }

      id = R.id.paymentContentInclude;
      // Found as a plain View because it is the root of an included layout; the next line hands it
      // to that layout's own binding.
      View paymentContentInclude = ViewBindings.findChildViewById(rootView, id);
      if (paymentContentInclude == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the nested bind stops this bind
      // before paymentLogoImageView and the later views are checked.
      PingPaymentExpandableRadioButtonContentBinding binding_paymentContentInclude = PingPaymentExpandableRadioButtonContentBinding.bind(paymentContentInclude);

      id = R.id.paymentLogoImageView;
      ImageView paymentLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentLogoImageView == null) {
        break missingId;
      }

      id = R.id.paymentSubtitleTextView;
      TextView paymentSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.paymentTitleTextView;
      TextView paymentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.taxInfoLayout;
      FrameLayout taxInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxInfoLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      FadingTextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded.
      return new CartPaymentFragmentBinding((LinearLayout) rootView, buyerProtectionComposeView,
          confirmButton, deliveryAddressTextView, deliveryInstructionsEditText,
          deliveryPhoneEditText, deliveryRecipientTextView, editAddressButton, footer, handleView,
          infoBox, itemsTextView, binding_paymentContentInclude, paymentLogoImageView,
          paymentSubtitleTextView, paymentTitleTextView, scrollView, taxInfoLayout, titleTextView,
          totalTextView);
    }
    // Converts the failing numeric ID to its resource name, so the exception message identifies
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
