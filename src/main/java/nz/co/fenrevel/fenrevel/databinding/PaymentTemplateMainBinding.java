/*
 * Binds the main payment template layout: a ScrollView holding the instructions text with edit and
 * remove buttons, and a send-copy group made of a ConstraintLayout, a title, a subtitle and a
 * Switch from nz.norbenex. It is created through bind, either directly or from the enclosing
 * fragment binding, which passes the included view found under mainLayout. bind looks up all seven
 * children in a fixed order and builds the binding only if each one is found.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Switch;

public final class PaymentTemplateMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton editPaymentInstructionsButton;

  @NonNull
  public final TextView paymentInstructionsTextView;

  @NonNull
  public final MaterialButton removePaymentInstructionsButton;

  /**
   * Held apart from sendCopyTitleTextView, sendCopySubtitleTextView and sendCopySwitch, which bind
   * finds by their own ids rather than through this layout.
   */
  @NonNull
  public final ConstraintLayout sendCopyLayout;

  @NonNull
  public final TextView sendCopySubtitleTextView;

  /**
   * The nz.norbenex Switch, not the framework class, so listener and state calls follow that
   * class's API.
   */
  @NonNull
  public final Switch sendCopySwitch;

  @NonNull
  public final TextView sendCopyTitleTextView;

  private PaymentTemplateMainBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton editPaymentInstructionsButton,
      @NonNull TextView paymentInstructionsTextView,
      @NonNull MaterialButton removePaymentInstructionsButton,
      @NonNull ConstraintLayout sendCopyLayout, @NonNull TextView sendCopySubtitleTextView,
      @NonNull Switch sendCopySwitch, @NonNull TextView sendCopyTitleTextView) {
    this.rootView = rootView;
    this.editPaymentInstructionsButton = editPaymentInstructionsButton;
    this.paymentInstructionsTextView = paymentInstructionsTextView;
    this.removePaymentInstructionsButton = removePaymentInstructionsButton;
    this.sendCopyLayout = sendCopyLayout;
    this.sendCopySubtitleTextView = sendCopySubtitleTextView;
    this.sendCopySwitch = sendCopySwitch;
    this.sendCopyTitleTextView = sendCopyTitleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTemplateMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in this order, and the first null ends the block with id still set to the
    // id that failed. editPaymentInstructionsButton is checked first, so it is reported whenever
    // it is among the missing views.
    missingId: {
      id = R.id.editPaymentInstructionsButton;
      MaterialButton editPaymentInstructionsButton = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentInstructionsButton == null) {
        break missingId;
      }

      id = R.id.paymentInstructionsTextView;
      TextView paymentInstructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstructionsTextView == null) {
        break missingId;
      }

      id = R.id.removePaymentInstructionsButton;
      MaterialButton removePaymentInstructionsButton = ViewBindings.findChildViewById(rootView, id);
      if (removePaymentInstructionsButton == null) {
        break missingId;
      }

      id = R.id.sendCopyLayout;
      ConstraintLayout sendCopyLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendCopyLayout == null) {
        break missingId;
      }

      id = R.id.sendCopySubtitleTextView;
      TextView sendCopySubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendCopySubtitleTextView == null) {
        break missingId;
      }

      id = R.id.sendCopySwitch;
      Switch sendCopySwitch = ViewBindings.findChildViewById(rootView, id);
      if (sendCopySwitch == null) {
        break missingId;
      }

      id = R.id.sendCopyTitleTextView;
      TextView sendCopyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendCopyTitleTextView == null) {
        break missingId;
      }

      // Requires the root to be a ScrollView. When reached through the enclosing fragment binding,
      // this is the view found under R.id.mainLayout, so that included layout's root must be a
      // ScrollView or the cast throws ClassCastException.
      return new PaymentTemplateMainBinding((ScrollView) rootView, editPaymentInstructionsButton,
          paymentInstructionsTextView, removePaymentInstructionsButton, sendCopyLayout,
          sendCopySubtitleTextView, sendCopySwitch, sendCopyTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
