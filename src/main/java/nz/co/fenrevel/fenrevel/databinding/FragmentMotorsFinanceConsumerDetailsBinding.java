/*
 * Binds one layout, fragment_motors_finance_consumer_details, whose root is a LinearLayout, to
 * typed fields so callers can reach its views without doing their own id lookups. inflate builds
 * the hierarchy from that layout, optionally attaches it to a parent, and hands its root to bind.
 * bind resolves every required id below the root, wraps the four divider children in
 * CellDividerBinding, and calls the private constructor only when all lookups succeed. If any id
 * is absent, bind throws NullPointerException naming that id instead of returning a partial
 * object. All fields are final, so one instance stays tied to the one hierarchy it was built from.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

/**
 * Instances come only from inflate or bind, since the constructor is private. Each holds the root
 * plus 38 public references: 34 of them are views and 4 are nested divider bindings, and bind
 * checks each view reference for null before construction.
 */
@Instrumented
public final class FragmentMotorsFinanceConsumerDetailsBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to LinearLayout; getRoot returns it. It is
   * the view to add to the screen, not any of the child fields below.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the view fields, this field and the other three divider fields (cellDividerView3 and
   * the two around the total payment) hold a CellDividerBinding built from the divider child view.
   * Code reaches the divider's contents through that binding's own fields.
   */
  @NonNull
  public final CellDividerBinding cellDividerView1;

  @NonNull
  public final CellDividerBinding cellDividerView3;

  @NonNull
  public final TextView consumerFinanceAboutEstimateTitleTextView;

  @NonNull
  public final TextView consumerFinanceAboutThisEstimateTextView;

  @NonNull
  public final TextView consumerFinanceBrokerageFeeTitleTextView;

  @NonNull
  public final TextView consumerFinanceBrokerageFeeValueTextView;

  @NonNull
  public final ImageView consumerFinanceCellLogoImageView;

  @NonNull
  public final MaterialButton consumerFinanceCtaButton;

  @NonNull
  public final TextView consumerFinanceDetailsAboutEstimateFeesTextView;

  @NonNull
  public final TextView consumerFinanceDetailsAboutEstimateMoreInfoTextView;

  @NonNull
  public final TextView consumerFinanceDetailsDepositReadOnlyTextView;

  /**
   * Declared as TextInputEditText, so the layout view with this id must be that class or a
   * subclass; otherwise bind fails with ClassCastException rather than with the missing-view
   * error.
   */
  @NonNull
  public final TextInputEditText consumerFinanceDetailsDepositValue;

  /**
   * This container and the read-only one below are both required, so bind fails unless the layout
   * declares both ids.
   */
  @NonNull
  public final LinearLayout consumerFinanceDetailsEditValues;

  @NonNull
  public final TextView consumerFinanceDetailsErrorTextView;

  @NonNull
  public final TextView consumerFinanceDetailsEstimateLabelTextView;

  @NonNull
  public final ProgressBar consumerFinanceDetailsProgressBar;

  @NonNull
  public final TextView consumerFinanceDetailsRateTitleTextView;

  @NonNull
  public final TextView consumerFinanceDetailsRateValueTextView;

  @NonNull
  public final LinearLayout consumerFinanceDetailsReadOnlyValues;

  @NonNull
  public final TextView consumerFinanceDetailsTermReadOnlyTextView;

  /**
   * Typed as Spinner, so callers can set an adapter and read the selection without casting. The
   * same type rule as the other fields applies when bind assigns it.
   */
  @NonNull
  public final Spinner consumerFinanceDetailsTermValue;

  @NonNull
  public final TextView consumerFinanceDetailsTermsAndConditionsTitleTextView;

  @NonNull
  public final TextView consumerFinanceDetailsTermsTextView;

  @NonNull
  public final TextView consumerFinanceDetailsTitleTextView;

  @NonNull
  public final TextView consumerFinanceDetailsWeeklyLabelTextView;

  @NonNull
  public final TextView consumerFinanceDetailsWeeklyPaymentTextView;

  @NonNull
  public final CellDividerBinding consumerFinanceDividerAboveTotalPayment;

  @NonNull
  public final CellDividerBinding consumerFinanceDividerBelowTotalPayment;

  @NonNull
  public final TextView consumerFinanceEstablishmentFeeTitleTextView;

  @NonNull
  public final TextView consumerFinanceEstablishmentFeeValueTextView;

  @NonNull
  public final TextView consumerFinanceMonthlyFeeTitleTextView;

  @NonNull
  public final TextView consumerFinanceMonthlyFeeValueTextView;

  @NonNull
  public final TextView consumerFinancePpsrFeeTitleTextView;

  @NonNull
  public final TextView consumerFinancePpsrFeeValueTextView;

  @NonNull
  public final TextView consumerFinanceTotalPaymentTitleTextView;

  @NonNull
  public final TextView consumerFinanceTotalPaymentValueTextView;

  @NonNull
  public final TextView consumerFinanceVehicleCostTitleTextView;

  @NonNull
  public final TextView consumerFinanceVehicleCostValueTextView;

  /**
   * Stores each argument without checks and relies on bind to have confirmed every lookup first.
   * Many parameters share the type TextView, so the argument order at the single call in bind must
   * match this parameter order exactly; swapping two of them would still compile and would
   * silently show text in the wrong view.
   */
  private FragmentMotorsFinanceConsumerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CellDividerBinding cellDividerView1, @NonNull CellDividerBinding cellDividerView3,
      @NonNull TextView consumerFinanceAboutEstimateTitleTextView,
      @NonNull TextView consumerFinanceAboutThisEstimateTextView,
      @NonNull TextView consumerFinanceBrokerageFeeTitleTextView,
      @NonNull TextView consumerFinanceBrokerageFeeValueTextView,
      @NonNull ImageView consumerFinanceCellLogoImageView,
      @NonNull MaterialButton consumerFinanceCtaButton,
      @NonNull TextView consumerFinanceDetailsAboutEstimateFeesTextView,
      @NonNull TextView consumerFinanceDetailsAboutEstimateMoreInfoTextView,
      @NonNull TextView consumerFinanceDetailsDepositReadOnlyTextView,
      @NonNull TextInputEditText consumerFinanceDetailsDepositValue,
      @NonNull LinearLayout consumerFinanceDetailsEditValues,
      @NonNull TextView consumerFinanceDetailsErrorTextView,
      @NonNull TextView consumerFinanceDetailsEstimateLabelTextView,
      @NonNull ProgressBar consumerFinanceDetailsProgressBar,
      @NonNull TextView consumerFinanceDetailsRateTitleTextView,
      @NonNull TextView consumerFinanceDetailsRateValueTextView,
      @NonNull LinearLayout consumerFinanceDetailsReadOnlyValues,
      @NonNull TextView consumerFinanceDetailsTermReadOnlyTextView,
      @NonNull Spinner consumerFinanceDetailsTermValue,
      @NonNull TextView consumerFinanceDetailsTermsAndConditionsTitleTextView,
      @NonNull TextView consumerFinanceDetailsTermsTextView,
      @NonNull TextView consumerFinanceDetailsTitleTextView,
      @NonNull TextView consumerFinanceDetailsWeeklyLabelTextView,
      @NonNull TextView consumerFinanceDetailsWeeklyPaymentTextView,
      @NonNull CellDividerBinding consumerFinanceDividerAboveTotalPayment,
      @NonNull CellDividerBinding consumerFinanceDividerBelowTotalPayment,
      @NonNull TextView consumerFinanceEstablishmentFeeTitleTextView,
      @NonNull TextView consumerFinanceEstablishmentFeeValueTextView,
      @NonNull TextView consumerFinanceMonthlyFeeTitleTextView,
      @NonNull TextView consumerFinanceMonthlyFeeValueTextView,
      @NonNull TextView consumerFinancePpsrFeeTitleTextView,
      @NonNull TextView consumerFinancePpsrFeeValueTextView,
      @NonNull TextView consumerFinanceTotalPaymentTitleTextView,
      @NonNull TextView consumerFinanceTotalPaymentValueTextView,
      @NonNull TextView consumerFinanceVehicleCostTitleTextView,
      @NonNull TextView consumerFinanceVehicleCostValueTextView) {
    // Only assignments happen here; no view is touched, so building a binding changes nothing on
    // screen.
    this.rootView = rootView;
    this.cellDividerView1 = cellDividerView1;
    this.cellDividerView3 = cellDividerView3;
    this.consumerFinanceAboutEstimateTitleTextView = consumerFinanceAboutEstimateTitleTextView;
    this.consumerFinanceAboutThisEstimateTextView = consumerFinanceAboutThisEstimateTextView;
    this.consumerFinanceBrokerageFeeTitleTextView = consumerFinanceBrokerageFeeTitleTextView;
    this.consumerFinanceBrokerageFeeValueTextView = consumerFinanceBrokerageFeeValueTextView;
    this.consumerFinanceCellLogoImageView = consumerFinanceCellLogoImageView;
    this.consumerFinanceCtaButton = consumerFinanceCtaButton;
    this.consumerFinanceDetailsAboutEstimateFeesTextView = consumerFinanceDetailsAboutEstimateFeesTextView;
    this.consumerFinanceDetailsAboutEstimateMoreInfoTextView = consumerFinanceDetailsAboutEstimateMoreInfoTextView;
    this.consumerFinanceDetailsDepositReadOnlyTextView = consumerFinanceDetailsDepositReadOnlyTextView;
    this.consumerFinanceDetailsDepositValue = consumerFinanceDetailsDepositValue;
    this.consumerFinanceDetailsEditValues = consumerFinanceDetailsEditValues;
    this.consumerFinanceDetailsErrorTextView = consumerFinanceDetailsErrorTextView;
    this.consumerFinanceDetailsEstimateLabelTextView = consumerFinanceDetailsEstimateLabelTextView;
    this.consumerFinanceDetailsProgressBar = consumerFinanceDetailsProgressBar;
    this.consumerFinanceDetailsRateTitleTextView = consumerFinanceDetailsRateTitleTextView;
    this.consumerFinanceDetailsRateValueTextView = consumerFinanceDetailsRateValueTextView;
    this.consumerFinanceDetailsReadOnlyValues = consumerFinanceDetailsReadOnlyValues;
    this.consumerFinanceDetailsTermReadOnlyTextView = consumerFinanceDetailsTermReadOnlyTextView;
    this.consumerFinanceDetailsTermValue = consumerFinanceDetailsTermValue;
    this.consumerFinanceDetailsTermsAndConditionsTitleTextView = consumerFinanceDetailsTermsAndConditionsTitleTextView;
    this.consumerFinanceDetailsTermsTextView = consumerFinanceDetailsTermsTextView;
    this.consumerFinanceDetailsTitleTextView = consumerFinanceDetailsTitleTextView;
    this.consumerFinanceDetailsWeeklyLabelTextView = consumerFinanceDetailsWeeklyLabelTextView;
    this.consumerFinanceDetailsWeeklyPaymentTextView = consumerFinanceDetailsWeeklyPaymentTextView;
    this.consumerFinanceDividerAboveTotalPayment = consumerFinanceDividerAboveTotalPayment;
    this.consumerFinanceDividerBelowTotalPayment = consumerFinanceDividerBelowTotalPayment;
    this.consumerFinanceEstablishmentFeeTitleTextView = consumerFinanceEstablishmentFeeTitleTextView;
    this.consumerFinanceEstablishmentFeeValueTextView = consumerFinanceEstablishmentFeeValueTextView;
    this.consumerFinanceMonthlyFeeTitleTextView = consumerFinanceMonthlyFeeTitleTextView;
    this.consumerFinanceMonthlyFeeValueTextView = consumerFinanceMonthlyFeeValueTextView;
    this.consumerFinancePpsrFeeTitleTextView = consumerFinancePpsrFeeTitleTextView;
    this.consumerFinancePpsrFeeValueTextView = consumerFinancePpsrFeeValueTextView;
    this.consumerFinanceTotalPaymentTitleTextView = consumerFinanceTotalPaymentTitleTextView;
    this.consumerFinanceTotalPaymentValueTextView = consumerFinanceTotalPaymentValueTextView;
    this.consumerFinanceVehicleCostTitleTextView = consumerFinanceVehicleCostTitleTextView;
    this.consumerFinanceVehicleCostValueTextView = consumerFinanceVehicleCostValueTextView;
  }

  /**
   * Satisfies ViewBinding by returning the stored LinearLayout; it does no lookup and returns the
   * same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView directly. Inflating without attaching and then adding by hand keeps the
   * returned root as the layout's own LinearLayout. If LayoutInflater were asked to attach, it
   * would return parent instead, and bind would then treat parent as the root.
   */
  @NonNull
  public static FragmentMotorsFinanceConsumerDetailsBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even with attaching turned off, lets the inflater build layout
    // parameters for the root from parent, so the root's width and height attributes take effect.
    // With a null parent those attributes are dropped.
    View root = inflater.inflate(R.layout.fragment_motors_finance_consumer_details, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind then throws, root has already been added to
      // parent and stays there.
      parent.addView(root);
    }
    // Any missing id in the freshly inflated layout surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one returned by inflate, so
   * an already inflated hierarchy can be bound as well. The root itself must be a LinearLayout,
   * and that cast is checked only after every child lookup has passed.
   */
  @NonNull
  public static FragmentMotorsFinanceConsumerDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the id that failed.
    // The only other exit is the return at the block's end, so code after the block runs only on
    // failure. For example, if both dividers are found but
    // consumerFinanceAboutEstimateTitleTextView is absent, the third check breaks with id set to
    // that view's id, and the exception names it.
    missingId: {
      // Lookup order decides which id is reported when several are absent. Only the earliest one
      // in this sequence is named, and later ones are never checked.
      id = R.id.cellDividerView1;
      View cellDividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (cellDividerView1 == null) {
        break missingId;
      }
      // The divider is wrapped immediately, before later lookups run. If a later id is missing,
      // this nested binding is built and then discarded along with the rest.
      CellDividerBinding binding_cellDividerView1 = CellDividerBinding.bind(cellDividerView1);

      id = R.id.cellDividerView3;
      View cellDividerView3 = ViewBindings.findChildViewById(rootView, id);
      if (cellDividerView3 == null) {
        break missingId;
      }
      CellDividerBinding binding_cellDividerView3 = CellDividerBinding.bind(cellDividerView3);

      id = R.id.consumerFinanceAboutEstimateTitleTextView;
      // findChildViewById returns its result typed to the receiving variable. A view with this id
      // that is not a TextView therefore fails with ClassCastException on this assignment instead
      // of producing a missing-view report.
      TextView consumerFinanceAboutEstimateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceAboutEstimateTitleTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceAboutThisEstimateTextView;
      TextView consumerFinanceAboutThisEstimateTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceAboutThisEstimateTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceBrokerageFeeTitleTextView;
      TextView consumerFinanceBrokerageFeeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceBrokerageFeeTitleTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceBrokerageFeeValueTextView;
      TextView consumerFinanceBrokerageFeeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceBrokerageFeeValueTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceCellLogoImageView;
      ImageView consumerFinanceCellLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceCellLogoImageView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceCtaButton;
      // MaterialButton is required here, so a plain Button with this id would be found by the
      // lookup but would fail the type check on assignment.
      MaterialButton consumerFinanceCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceCtaButton == null) {
        break missingId;
      }

      id = R.id.consumerFinanceDetailsAboutEstimateFeesTextView;
      TextView consumerFinanceDetailsAboutEstimateFeesTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceDetailsAboutEstimateFeesTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceDetailsAboutEstimateMoreInfoTextView;
      TextView consumerFinanceDetailsAboutEstimateMoreInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceDetailsAboutEstimateMoreInfoTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceDetailsDepositReadOnlyTextView;
      TextView consumerFinanceDetailsDepositReadOnlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceDetailsDepositReadOnlyTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceDetailsDepositValue;
      TextInputEditText consumerFinanceDetailsDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceDetailsDepositValue == null) {
        break missingId;
      }

      id = R.id.consumerFinanceDetailsEditValues;
      // The lookups search the root's descendants, so nesting other views inside this container
      // does not change how their ids are found.
      LinearLayout consumerFinanceDetailsEditValues = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceDetailsEditValues == null) {
        break missingId;
      }

      id = R.id.consumerFinanceDetailsErrorTextView;
      TextView consumerFinanceDetailsErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceDetailsErrorTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceDetailsEstimateLabelTextView;
      TextView consumerFinanceDetailsEstimateLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceDetailsEstimateLabelTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceDetailsProgressBar;
      ProgressBar consumerFinanceDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceDetailsProgressBar == null) {
        break missingId;
      }

      id = R.id.consumerFinanceDetailsRateTitleTextView;
      TextView consumerFinanceDetailsRateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceDetailsRateTitleTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceDetailsRateValueTextView;
      TextView consumerFinanceDetailsRateValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceDetailsRateValueTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceDetailsReadOnlyValues;
      LinearLayout consumerFinanceDetailsReadOnlyValues = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceDetailsReadOnlyValues == null) {
        break missingId;
      }

      id = R.id.consumerFinanceDetailsTermReadOnlyTextView;
      TextView consumerFinanceDetailsTermReadOnlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceDetailsTermReadOnlyTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceDetailsTermValue;
      Spinner consumerFinanceDetailsTermValue = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceDetailsTermValue == null) {
        break missingId;
      }

      id = R.id.consumerFinanceDetailsTermsAndConditionsTitleTextView;
      TextView consumerFinanceDetailsTermsAndConditionsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceDetailsTermsAndConditionsTitleTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceDetailsTermsTextView;
      TextView consumerFinanceDetailsTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceDetailsTermsTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceDetailsTitleTextView;
      TextView consumerFinanceDetailsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceDetailsTitleTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceDetailsWeeklyLabelTextView;
      TextView consumerFinanceDetailsWeeklyLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceDetailsWeeklyLabelTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceDetailsWeeklyPaymentTextView;
      TextView consumerFinanceDetailsWeeklyPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceDetailsWeeklyPaymentTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceDividerAboveTotalPayment;
      // Held as a plain View rather than a narrower type, because it is only passed to
      // CellDividerBinding.bind, which takes a View.
      View consumerFinanceDividerAboveTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceDividerAboveTotalPayment == null) {
        break missingId;
      }
      // Only this nested binding goes to the constructor; the raw divider View is not kept in any
      // field.
      CellDividerBinding binding_consumerFinanceDividerAboveTotalPayment = CellDividerBinding.bind(consumerFinanceDividerAboveTotalPayment);

      id = R.id.consumerFinanceDividerBelowTotalPayment;
      View consumerFinanceDividerBelowTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceDividerBelowTotalPayment == null) {
        break missingId;
      }
      CellDividerBinding binding_consumerFinanceDividerBelowTotalPayment = CellDividerBinding.bind(consumerFinanceDividerBelowTotalPayment);

      id = R.id.consumerFinanceEstablishmentFeeTitleTextView;
      TextView consumerFinanceEstablishmentFeeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceEstablishmentFeeTitleTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceEstablishmentFeeValueTextView;
      TextView consumerFinanceEstablishmentFeeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceEstablishmentFeeValueTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceMonthlyFeeTitleTextView;
      TextView consumerFinanceMonthlyFeeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceMonthlyFeeTitleTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceMonthlyFeeValueTextView;
      TextView consumerFinanceMonthlyFeeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceMonthlyFeeValueTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinancePpsrFeeTitleTextView;
      TextView consumerFinancePpsrFeeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinancePpsrFeeTitleTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinancePpsrFeeValueTextView;
      TextView consumerFinancePpsrFeeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinancePpsrFeeValueTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceTotalPaymentTitleTextView;
      TextView consumerFinanceTotalPaymentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceTotalPaymentTitleTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceTotalPaymentValueTextView;
      TextView consumerFinanceTotalPaymentValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceTotalPaymentValueTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceVehicleCostTitleTextView;
      TextView consumerFinanceVehicleCostTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceVehicleCostTitleTextView == null) {
        break missingId;
      }

      // This is the last required lookup. Past this check every local view is non-null and each
      // divider has been wrapped.
      id = R.id.consumerFinanceVehicleCostValueTextView;
      TextView consumerFinanceVehicleCostValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceVehicleCostValueTextView == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check not covered by the missing-id path: a root of
      // another class throws ClassCastException here, after every child was found. The arguments
      // follow the constructor's parameter order one for one.
      return new FragmentMotorsFinanceConsumerDetailsBinding((LinearLayout) rootView,
          binding_cellDividerView1, binding_cellDividerView3, consumerFinanceAboutEstimateTitleTextView,
          consumerFinanceAboutThisEstimateTextView, consumerFinanceBrokerageFeeTitleTextView,
          consumerFinanceBrokerageFeeValueTextView, consumerFinanceCellLogoImageView,
          consumerFinanceCtaButton, consumerFinanceDetailsAboutEstimateFeesTextView,
          consumerFinanceDetailsAboutEstimateMoreInfoTextView,
          consumerFinanceDetailsDepositReadOnlyTextView, consumerFinanceDetailsDepositValue,
          consumerFinanceDetailsEditValues, consumerFinanceDetailsErrorTextView,
          consumerFinanceDetailsEstimateLabelTextView, consumerFinanceDetailsProgressBar,
          consumerFinanceDetailsRateTitleTextView, consumerFinanceDetailsRateValueTextView,
          consumerFinanceDetailsReadOnlyValues, consumerFinanceDetailsTermReadOnlyTextView,
          consumerFinanceDetailsTermValue, consumerFinanceDetailsTermsAndConditionsTitleTextView,
          consumerFinanceDetailsTermsTextView, consumerFinanceDetailsTitleTextView,
          consumerFinanceDetailsWeeklyLabelTextView, consumerFinanceDetailsWeeklyPaymentTextView,
          binding_consumerFinanceDividerAboveTotalPayment, binding_consumerFinanceDividerBelowTotalPayment,
          consumerFinanceEstablishmentFeeTitleTextView, consumerFinanceEstablishmentFeeValueTextView,
          consumerFinanceMonthlyFeeTitleTextView, consumerFinanceMonthlyFeeValueTextView,
          consumerFinancePpsrFeeTitleTextView, consumerFinancePpsrFeeValueTextView,
          consumerFinanceTotalPaymentTitleTextView, consumerFinanceTotalPaymentValueTextView,
          consumerFinanceVehicleCostTitleTextView, consumerFinanceVehicleCostValueTextView);
    }
    // Resources.getResourceName turns the numeric id into its full name in the form
    // package:type/entry, for example one ending in id/consumerFinanceCtaButton, so the message
    // names the view rather than giving a raw number. It throws Resources.NotFoundException if the
    // id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it. A caller that
    // wants to handle a mismatched layout must catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
