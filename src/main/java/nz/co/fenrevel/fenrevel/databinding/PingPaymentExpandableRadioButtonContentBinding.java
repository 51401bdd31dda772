/*
 * Holds typed references to the views of an expandable payment-method content block rooted at a
 * ConstraintLayout. The block contains card or bank details, a balance area, single-source and
 * multi-source sections with change buttons, guidelines and a progress bar. An instance comes
 * either from inflate, which builds the view tree from the layout and then delegates to bind, or
 * from calling bind directly on an existing view. bind resolves each required child id in a fixed
 * order, hands the results to the private constructor, and throws on the first id it cannot find.
 * The root view is stored twice, once as rootView and once as paymentMethodLayout.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class PingPaymentExpandableRadioButtonContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as paymentMethodLayout, because bind passes the one
   * root view into both constructor slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardBankAmountTextView;

  @NonNull
  public final ConstraintLayout cardBankConstraintLayout;

  @NonNull
  public final ImageView cardBankImageView;

  @NonNull
  public final TextView cardBankTextView;

  /**
   * Guidelines are bound like any other child, so each guideline id must be present under the root
   * or bind fails, even though a Guideline only positions other views.
   */
  @NonNull
  public final Guideline paymentLogoSingleHorizontalHalfGuideline;

  @NonNull
  public final ImageView paymentLogoSingleImageView;

  @NonNull
  public final Guideline paymentMethodEndHorizontalGuideline;

  @NonNull
  public final TextView paymentMethodHeadingTextView;

  /**
   * This is ConstraintLayout of ping_payment_expandable_radio_button_content.
   */
  @NonNull
  public final ConstraintLayout paymentMethodLayout;

  @NonNull
  public final Guideline paymentMethodTopGuideline;

  @NonNull
  public final TextView pingBalanceAvailableTextView;

  @NonNull
  public final ConstraintLayout pingBalanceConstraintLayout;

  @NonNull
  public final ImageView pingBalanceImageView;

  @NonNull
  public final TextView pingBalanceTextView;

  @NonNull
  public final TextView pingBalanceZeroTextView;

  @NonNull
  public final ConstraintLayout pingMultiSourcePaymentMethodsConstraintLayout;

  /**
   * pingPaymentMultipleChangeButton and pingPaymentSingleChangeButton are distinct views found
   * under distinct ids, so a listener or state set on one does not apply to the other.
   */
  @NonNull
  public final MaterialButton pingPaymentMultipleChangeButton;

  @NonNull
  public final MaterialButton pingPaymentSingleChangeButton;

  @NonNull
  public final ConstraintLayout pingSingleSourcePaymentMethodConstraintLayout;

  @NonNull
  public final TextView pingSingleSourceSubtitleTextView;

  @NonNull
  public final TextView pingSingleSourceTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private PingPaymentExpandableRadioButtonContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardBankAmountTextView, @NonNull ConstraintLayout cardBankConstraintLayout,
      @NonNull ImageView cardBankImageView, @NonNull TextView cardBankTextView,
      @NonNull Guideline paymentLogoSingleHorizontalHalfGuideline,
      @NonNull ImageView paymentLogoSingleImageView,
      @NonNull Guideline paymentMethodEndHorizontalGuideline,
      @NonNull TextView paymentMethodHeadingTextView,
      @NonNull ConstraintLayout paymentMethodLayout,
      @NonNull Guideline paymentMethodTopGuideline, @NonNull TextView pingBalanceAvailableTextView,
      @NonNull ConstraintLayout pingBalanceConstraintLayout, @NonNull ImageView pingBalanceImageView,
      @NonNull TextView pingBalanceTextView, @NonNull TextView pingBalanceZeroTextView,
      @NonNull ConstraintLayout pingMultiSourcePaymentMethodsConstraintLayout,
      @NonNull MaterialButton pingPaymentMultipleChangeButton,
      @NonNull MaterialButton pingPaymentSingleChangeButton,
      @NonNull ConstraintLayout pingSingleSourcePaymentMethodConstraintLayout,
      @NonNull TextView pingSingleSourceSubtitleTextView,
      @NonNull TextView pingSingleSourceTextView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cardBankAmountTextView = cardBankAmountTextView;
    this.cardBankConstraintLayout = cardBankConstraintLayout;
    this.cardBankImageView = cardBankImageView;
    this.cardBankTextView = cardBankTextView;
    this.paymentLogoSingleHorizontalHalfGuideline = paymentLogoSingleHorizontalHalfGuideline;
    this.paymentLogoSingleImageView = paymentLogoSingleImageView;
    this.paymentMethodEndHorizontalGuideline = paymentMethodEndHorizontalGuideline;
    this.paymentMethodHeadingTextView = paymentMethodHeadingTextView;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paymentMethodTopGuideline = paymentMethodTopGuideline;
    this.pingBalanceAvailableTextView = pingBalanceAvailableTextView;
    this.pingBalanceConstraintLayout = pingBalanceConstraintLayout;
    this.pingBalanceImageView = pingBalanceImageView;
    this.pingBalanceTextView = pingBalanceTextView;
    this.pingBalanceZeroTextView = pingBalanceZeroTextView;
    this.pingMultiSourcePaymentMethodsConstraintLayout = pingMultiSourcePaymentMethodsConstraintLayout;
    this.pingPaymentMultipleChangeButton = pingPaymentMultipleChangeButton;
    this.pingPaymentSingleChangeButton = pingPaymentSingleChangeButton;
    this.pingSingleSourcePaymentMethodConstraintLayout = pingSingleSourcePaymentMethodConstraintLayout;
    this.pingSingleSourceSubtitleTextView = pingSingleSourceSubtitleTextView;
    this.pingSingleSourceTextView = pingSingleSourceTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The returned binding's getRoot is always the newly inflated view, never parent, whichever
   * value attachToParent has.
   */
  @NonNull
  public static PingPaymentExpandableRadioButtonContentBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot set to false so that the inflater returns the
    // inflated root. With true, it would return parent instead, and bind would then search from
    // parent and cast parent to ConstraintLayout. The parent, when one is given, still supplies
    // the layout parameters.
    View root = inflater.inflate(R.layout.ping_payment_expandable_radio_button_content, parent, false);
    // The root is added to parent only when the caller asks for it; in that case parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding happens here, a missing child id surfaces as an exception from inflate
    // itself, after the view has already been added to parent when attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static PingPaymentExpandableRadioButtonContentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the block is left, id still holds the id
    // that failed, and the error message names that id.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return, so reaching the code
    // after the block always means a required view was missing. Checks run in the order written,
    // so only the first absent id is reported: if both cardBankTextView and progressBar are
    // missing, the message names cardBankTextView.
    missingId: {
      id = R.id.cardBankAmountTextView;
      TextView cardBankAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardBankAmountTextView == null) {
        break missingId;
      }

      id = R.id.cardBankConstraintLayout;
      ConstraintLayout cardBankConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardBankConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cardBankImageView;
      ImageView cardBankImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardBankImageView == null) {
        break missingId;
      }

      id = R.id.cardBankTextView;
      TextView cardBankTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardBankTextView == null) {
        break missingId;
      }

      id = R.id.paymentLogoSingleHorizontalHalfGuideline;
      Guideline paymentLogoSingleHorizontalHalfGuideline = ViewBindings.findChildViewById(rootView, id);
      if (paymentLogoSingleHorizontalHalfGuideline == null) {
        break missingId;
      }

      id = R.id.paymentLogoSingleImageView;
      ImageView paymentLogoSingleImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentLogoSingleImageView == null) {
        break missingId;
      }

      id = R.id.paymentMethodEndHorizontalGuideline;
      Guideline paymentMethodEndHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodEndHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.paymentMethodHeadingTextView;
      TextView paymentMethodHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodHeadingTextView == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast and used, so id is not updated and this
      // step cannot break out of the block. A root that is not a ConstraintLayout fails here with
      // a ClassCastException, after the eight earlier lookups have already succeeded and before
      // the later ones run.
      ConstraintLayout paymentMethodLayout = (ConstraintLayout) rootView;

      id = R.id.paymentMethodTopGuideline;
      Guideline paymentMethodTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTopGuideline == null) {
        break missingId;
      }

      id = R.id.pingBalanceAvailableTextView;
      TextView pingBalanceAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (pingBalanceAvailableTextView == null) {
        break missingId;
      }

      id = R.id.pingBalanceConstraintLayout;
      ConstraintLayout pingBalanceConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (pingBalanceConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pingBalanceImageView;
      ImageView pingBalanceImageView = ViewBindings.findChildViewById(rootView, id);
      if (pingBalanceImageView == null) {
        break missingId;
      }

      id = R.id.pingBalanceTextView;
      TextView pingBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (pingBalanceTextView == null) {
        break missingId;
      }

      id = R.id.pingBalanceZeroTextView;
      TextView pingBalanceZeroTextView = ViewBindings.findChildViewById(rootView, id);
      if (pingBalanceZeroTextView == null) {
        break missingId;
      }

      id = R.id.pingMultiSourcePaymentMethodsConstraintLayout;
      ConstraintLayout pingMultiSourcePaymentMethodsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (pingMultiSourcePaymentMethodsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pingPaymentMultipleChangeButton;
      MaterialButton pingPaymentMultipleChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (pingPaymentMultipleChangeButton == null) {
        break missingId;
      }

      id = R.id.pingPaymentSingleChangeButton;
      MaterialButton pingPaymentSingleChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (pingPaymentSingleChangeButton == null) {
        break missingId;
      }

      id = R.id.pingSingleSourcePaymentMethodConstraintLayout;
      ConstraintLayout pingSingleSourcePaymentMethodConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (pingSingleSourcePaymentMethodConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pingSingleSourceSubtitleTextView;
      TextView pingSingleSourceSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pingSingleSourceSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.pingSingleSourceTextView;
      TextView pingSingleSourceTextView = ViewBindings.findChildViewById(rootView, id);
      if (pingSingleSourceTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The first argument casts rootView again; it is the same object as paymentMethodLayout,
      // whose cast has already succeeded, so this cast cannot fail.
      return new PingPaymentExpandableRadioButtonContentBinding((ConstraintLayout) rootView,
          cardBankAmountTextView, cardBankConstraintLayout, cardBankImageView, cardBankTextView,
          paymentLogoSingleHorizontalHalfGuideline, paymentLogoSingleImageView,
          paymentMethodEndHorizontalGuideline, paymentMethodHeadingTextView, paymentMethodLayout,
          paymentMethodTopGuideline, pingBalanceAvailableTextView, pingBalanceConstraintLayout,
          pingBalanceImageView, pingBalanceTextView, pingBalanceZeroTextView,
          pingMultiSourcePaymentMethodsConstraintLayout, pingPaymentMultipleChangeButton,
          pingPaymentSingleChangeButton, pingSingleSourcePaymentMethodConstraintLayout,
          pingSingleSourceSubtitleTextView, pingSingleSourceTextView, progressBar);
    }
    // getResourceName turns the numeric id of the failed lookup into its full package:type/entry
    // name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
