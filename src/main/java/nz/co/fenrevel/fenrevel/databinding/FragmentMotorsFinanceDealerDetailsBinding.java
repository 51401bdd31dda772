/*
 * Binds one inflated screen layout to typed, final references to its child views, so callers can
 * reach each view without looking it up again. The static bind method walks a fixed list of
 * resource ids below a given root view and checks that each one is present. It wraps the included
 * divider and branding sections in their own binding objects, then passes everything to a private
 * constructor in one step. If any lookup returns null, control leaves the labeled block and the
 * method throws, naming the missing id. The result exposes the root through getRoot and each child
 * through a public final field, and holds no other state.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.ExpandableLinearLayout;
import nz.co.fenrevel.fenrevel.widget.SafeWatchingEditTextWithPrefix;

/**
 * Holds references only and inflates nothing itself, so the caller must supply a view tree that
 * already contains every id bind asks for. Every field is final and assigned once by the
 * constructor, and bind checks each lookup for null before constructing. An instance obtained
 * through bind therefore never has a null view field. Implementing ViewBinding lets code that
 * handles bindings generically reach the root through getRoot.
 */
@Instrumented
public final class FragmentMotorsFinanceDealerDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object passed to bind, cast to
   * ConstraintLayout, so it is the parent every other field was searched under, not one of the
   * children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name starts with a capital letter, matching its resource id exactly. It is the first
   * id bind looks up, so if it and any later view are both absent, the exception names this one.
   */
  @NonNull
  public final ConstraintLayout FinanceDisclaimerFooterConstraintLayout;

  /**
   * Holds a nested binding, not a view. Bind finds the included divider as a plain View and passes
   * it to CellDividerBinding.bind, so the divider's own child views are reached through this
   * object. The five other CellDividerBinding fields below are built the same way.
   */
  @NonNull
  public final CellDividerBinding dealerDescriptionTopDivider;

  @NonNull
  public final ConstraintLayout dealershipDescriptionConstraintLayout;

  @NonNull
  public final TextView dealershipDescriptionTextView;

  @NonNull
  public final TextView dealershipTitleTextView;

  /**
   * The lookup for this field is typed to ExpandableLinearLayout, so the view under this id must
   * be of that class or a subclass. A view of another class there fails with a ClassCastException
   * inside bind, not with the missing-view exception.
   */
  @NonNull
  public final ExpandableLinearLayout financeDisclaimerAboutThisCalculationExpandableLinearLayout;

  @NonNull
  public final TextView financeDisclaimerAnnualInterestRateTitle;

  @NonNull
  public final TextView financeDisclaimerAnnualInterestRateValue;

  @NonNull
  public final MaterialButton financeDisclaimerApplyOnlineButton;

  @NonNull
  public final TextView financeDisclaimerAskingPriceLabelTextView;

  @NonNull
  public final TextView financeDisclaimerAskingPriceTextView;

  @NonNull
  public final TextView financeDisclaimerBrokerageFeeTitle;

  @NonNull
  public final TextView financeDisclaimerBrokerageFeeValue;

  @NonNull
  public final TextView financeDisclaimerCalculationDescription;

  @NonNull
  public final CellDividerBinding financeDisclaimerCalculationDivider1;

  @NonNull
  public final CellDividerBinding financeDisclaimerCalculationDivider2;

  /**
   * Another nested binding. The branding section is found as a plain View under its id and handed
   * to CellListingDetailsBrandingSectionBinding.bind, so callers reach the section's inner views
   * through this field.
   */
  @NonNull
  public final CellListingDetailsBrandingSectionBinding financeDisclaimerDealerBrandingSection;

  /**
   * Typed as SafeWatchingEditTextWithPrefix rather than a platform EditText, so the layout must
   * declare that class under this id or bind fails with a ClassCastException.
   */
  @NonNull
  public final SafeWatchingEditTextWithPrefix financeDisclaimerDepositEditText;

  @NonNull
  public final TextView financeDisclaimerDepositReadOnlyTextView;

  @NonNull
  public final TextView financeDisclaimerDepositTitle;

  @NonNull
  public final TextView financeDisclaimerDepositValue;

  @NonNull
  public final FrameLayout financeDisclaimerEmailButtonFrameLayout;

  /**
   * An ordinary TextView reference like the others. Bind requires it to exist and sets no text or
   * visibility on it, so its initial state comes from the layout.
   */
  @NonNull
  public final TextView financeDisclaimerErrorView;

  @NonNull
  public final TextView financeDisclaimerEstablishmentFeeTitle;

  @NonNull
  public final TextView financeDisclaimerEstablishmentFeeValue;

  @NonNull
  public final TextView financeDisclaimerEstimateLabel;

  @NonNull
  public final CellDividerBinding financeDisclaimerExpandableDivider;

  @NonNull
  public final TextView financeDisclaimerFees;

  @NonNull
  public final CellDividerBinding financeDisclaimerHelpBoxBottomDivider;

  @NonNull
  public final TextView financeDisclaimerHelpBoxTextView;

  @NonNull
  public final CellDividerBinding financeDisclaimerHelpBoxTopDivider;

  /**
   * The binding neither loads nor clears an image here, so whatever is drawn comes from the layout
   * or from code that uses this field.
   */
  @NonNull
  public final ImageView financeDisclaimerInfoImageView;

  @NonNull
  public final TextView financeDisclaimerLoanAmountTitle;

  @NonNull
  public final TextView financeDisclaimerLoanAmountValue;

  /**
   * This and the next two ConstraintLayout fields are separate views, each found by its own id.
   * The binding sets no visibility on any of them, so which one shows is decided entirely by the
   * code that uses the binding.
   */
  @NonNull
  public final ConstraintLayout financeDisclaimerLoggedInConstraintLayout;

  @NonNull
  public final ConstraintLayout financeDisclaimerLoggedOutConstraintLayout;

  @NonNull
  public final ConstraintLayout financeDisclaimerLoggedOutHelpBoxConstraintLayOut;

  @NonNull
  public final TextView financeDisclaimerMonthlyFeeTitle;

  @NonNull
  public final TextView financeDisclaimerMonthlyFeeValue;

  @NonNull
  public final TextView financeDisclaimerMonthlyReadOnlyTextView;

  @NonNull
  public final FrameLayout financeDisclaimerPhoneButtonFrameLayout;

  /**
   * A direct reference with no state of its own in the binding; showing or hiding it changes the
   * live view in the tree returned by getRoot.
   */
  @NonNull
  public final ProgressBar financeDisclaimerProgressBar;

  @NonNull
  public final TextView financeDisclaimerRateCaption;

  @NonNull
  public final TextView financeDisclaimerRateTitle;

  @NonNull
  public final TextView financeDisclaimerRateValue;

  @NonNull
  public final TextView financeDisclaimerTermLoggedInTextView;

  @NonNull
  public final TextView financeDisclaimerTermLoggedOutTextView;

  /**
   * Only the group is bound. Its individual radio buttons have no fields here, so code that needs
   * them must go through the group, for example by its checked id.
   */
  @NonNull
  public final RadioGroup financeDisclaimerTermRadioGroup;

  @NonNull
  public final TextView financeDisclaimerTerms;

  @NonNull
  public final TextView financeDisclaimerTotalCostTitle;

  @NonNull
  public final TextView financeDisclaimerTotalCostValue;

  @NonNull
  public final TextView financeDisclaimerVehicleBodyTextView;

  @NonNull
  public final ImageView financeDisclaimerVehiclePicture;

  @NonNull
  public final TextView financeDisclaimerVehicleTitleTextView;

  @NonNull
  public final TextView financeDisclaimerWeeklyLabel;

  @NonNull
  public final ConstraintLayout financeDisclaimerWeeklyPaymentConstraintLayout;

  @NonNull
  public final TextView financeDisclaimerWeeklyPaymentTextView;

  private FragmentMotorsFinanceDealerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout FinanceDisclaimerFooterConstraintLayout,
      @NonNull CellDividerBinding dealerDescriptionTopDivider,
      @NonNull ConstraintLayout dealershipDescriptionConstraintLayout,
      @NonNull TextView dealershipDescriptionTextView, @NonNull TextView dealershipTitleTextView,
      @NonNull ExpandableLinearLayout financeDisclaimerAboutThisCalculationExpandableLinearLayout,
      @NonNull TextView financeDisclaimerAnnualInterestRateTitle,
      @NonNull TextView financeDisclaimerAnnualInterestRateValue,
      @NonNull MaterialButton financeDisclaimerApplyOnlineButton,
      @NonNull TextView financeDisclaimerAskingPriceLabelTextView,
      @NonNull TextView financeDisclaimerAskingPriceTextView,
      @NonNull TextView financeDisclaimerBrokerageFeeTitle,
      @NonNull TextView financeDisclaimerBrokerageFeeValue,
      @NonNull TextView financeDisclaimerCalculationDescription,
      @NonNull CellDividerBinding financeDisclaimerCalculationDivider1,
      @NonNull CellDividerBinding financeDisclaimerCalculationDivider2,
      @NonNull CellListingDetailsBrandingSectionBinding financeDisclaimerDealerBrandingSection,
      @NonNull SafeWatchingEditTextWithPrefix financeDisclaimerDepositEditText,
      @NonNull TextView financeDisclaimerDepositReadOnlyTextView,
      @NonNull TextView financeDisclaimerDepositTitle, @NonNull TextView financeDisclaimerDepositValue,
      @NonNull FrameLayout financeDisclaimerEmailButtonFrameLayout,
      @NonNull TextView financeDisclaimerErrorView,
      @NonNull TextView financeDisclaimerEstablishmentFeeTitle,
      @NonNull TextView financeDisclaimerEstablishmentFeeValue,
      @NonNull TextView financeDisclaimerEstimateLabel,
      @NonNull CellDividerBinding financeDisclaimerExpandableDivider,
      @NonNull TextView financeDisclaimerFees,
      @NonNull CellDividerBinding financeDisclaimerHelpBoxBottomDivider,
      @NonNull TextView financeDisclaimerHelpBoxTextView,
      @NonNull CellDividerBinding financeDisclaimerHelpBoxTopDivider,
      @NonNull ImageView financeDisclaimerInfoImageView,
      @NonNull TextView financeDisclaimerLoanAmountTitle,
      @NonNull TextView financeDisclaimerLoanAmountValue,
      @NonNull ConstraintLayout financeDisclaimerLoggedInConstraintLayout,
      @NonNull ConstraintLayout financeDisclaimerLoggedOutConstraintLayout,
      @NonNull ConstraintLayout financeDisclaimerLoggedOutHelpBoxConstraintLayOut,
      @NonNull TextView financeDisclaimerMonthlyFeeTitle,
      @NonNull TextView financeDisclaimerMonthlyFeeValue,
      @NonNull TextView financeDisclaimerMonthlyReadOnlyTextView,
      @NonNull FrameLayout financeDisclaimerPhoneButtonFrameLayout,
      @NonNull ProgressBar financeDisclaimerProgressBar,
      @NonNull TextView financeDisclaimerRateCaption, @NonNull TextView financeDisclaimerRateTitle,
      @NonNull TextView financeDisclaimerRateValue,
      @NonNull TextView financeDisclaimerTermLoggedInTextView,
      @NonNull TextView financeDisclaimerTermLoggedOutTextView,
      @NonNull RadioGroup financeDisclaimerTermRadioGroup,
      @NonNull TextView financeDisclaimerTerms,
      @NonNull TextView financeDisclaimerTotalCostTitle,
      @NonNull TextView financeDisclaimerTotalCostValue,
      @NonNull TextView financeDisclaimerVehicleBodyTextView,
      @NonNull ImageView financeDisclaimerVehiclePicture,
      @NonNull TextView financeDisclaimerVehicleTitleTextView,
      @NonNull TextView financeDisclaimerWeeklyLabel,
      @NonNull ConstraintLayout financeDisclaimerWeeklyPaymentConstraintLayout,
      @NonNull TextView financeDisclaimerWeeklyPaymentTextView) {
    // The root is assigned on its own because it has no public field; getRoot is its only reader.
    this.rootView = rootView;
    this.FinanceDisclaimerFooterConstraintLayout = FinanceDisclaimerFooterConstraintLayout;
    this.dealerDescriptionTopDivider = dealerDescriptionTopDivider;
    this.dealershipDescriptionConstraintLayout = dealershipDescriptionConstraintLayout;
    this.dealershipDescriptionTextView = dealershipDescriptionTextView;
    this.dealershipTitleTextView = dealershipTitleTextView;
    this.financeDisclaimerAboutThisCalculationExpandableLinearLayout = financeDisclaimerAboutThisCalculationExpandableLinearLayout;
    this.financeDisclaimerAnnualInterestRateTitle = financeDisclaimerAnnualInterestRateTitle;
    this.financeDisclaimerAnnualInterestRateValue = financeDisclaimerAnnualInterestRateValue;
    this.financeDisclaimerApplyOnlineButton = financeDisclaimerApplyOnlineButton;
    this.financeDisclaimerAskingPriceLabelTextView = financeDisclaimerAskingPriceLabelTextView;
    this.financeDisclaimerAskingPriceTextView = financeDisclaimerAskingPriceTextView;
    this.financeDisclaimerBrokerageFeeTitle = financeDisclaimerBrokerageFeeTitle;
    this.financeDisclaimerBrokerageFeeValue = financeDisclaimerBrokerageFeeValue;
    this.financeDisclaimerCalculationDescription = financeDisclaimerCalculationDescription;
    this.financeDisclaimerCalculationDivider1 = financeDisclaimerCalculationDivider1;
    this.financeDisclaimerCalculationDivider2 = financeDisclaimerCalculationDivider2;
    this.financeDisclaimerDealerBrandingSection = financeDisclaimerDealerBrandingSection;
    this.financeDisclaimerDepositEditText = financeDisclaimerDepositEditText;
    this.financeDisclaimerDepositReadOnlyTextView = financeDisclaimerDepositReadOnlyTextView;
    this.financeDisclaimerDepositTitle = financeDisclaimerDepositTitle;
    this.financeDisclaimerDepositValue = financeDisclaimerDepositValue;
    this.financeDisclaimerEmailButtonFrameLayout = financeDisclaimerEmailButtonFrameLayout;
    this.financeDisclaimerErrorView = financeDisclaimerErrorView;
    this.financeDisclaimerEstablishmentFeeTitle = financeDisclaimerEstablishmentFeeTitle;
    this.financeDisclaimerEstablishmentFeeValue = financeDisclaimerEstablishmentFeeValue;
    this.financeDisclaimerEstimateLabel = financeDisclaimerEstimateLabel;
    this.financeDisclaimerExpandableDivider = financeDisclaimerExpandableDivider;
    this.financeDisclaimerFees = financeDisclaimerFees;
    this.financeDisclaimerHelpBoxBottomDivider = financeDisclaimerHelpBoxBottomDivider;
    this.financeDisclaimerHelpBoxTextView = financeDisclaimerHelpBoxTextView;
    this.financeDisclaimerHelpBoxTopDivider = financeDisclaimerHelpBoxTopDivider;
    this.financeDisclaimerInfoImageView = financeDisclaimerInfoImageView;
    this.financeDisclaimerLoanAmountTitle = financeDisclaimerLoanAmountTitle;
    this.financeDisclaimerLoanAmountValue = financeDisclaimerLoanAmountValue;
    this.financeDisclaimerLoggedInConstraintLayout = financeDisclaimerLoggedInConstraintLayout;
    this.financeDisclaimerLoggedOutConstraintLayout = financeDisclaimerLoggedOutConstraintLayout;
    this.financeDisclaimerLoggedOutHelpBoxConstraintLayOut = financeDisclaimerLoggedOutHelpBoxConstraintLayOut;
    this.financeDisclaimerMonthlyFeeTitle = financeDisclaimerMonthlyFeeTitle;
    this.financeDisclaimerMonthlyFeeValue = financeDisclaimerMonthlyFeeValue;
    this.financeDisclaimerMonthlyReadOnlyTextView = financeDisclaimerMonthlyReadOnlyTextView;
    this.financeDisclaimerPhoneButtonFrameLayout = financeDisclaimerPhoneButtonFrameLayout;
    this.financeDisclaimerProgressBar = financeDisclaimerProgressBar;
    this.financeDisclaimerRateCaption = financeDisclaimerRateCaption;
    this.financeDisclaimerRateTitle = financeDisclaimerRateTitle;
    this.financeDisclaimerRateValue = financeDisclaimerRateValue;
    this.financeDisclaimerTermLoggedInTextView = financeDisclaimerTermLoggedInTextView;
    this.financeDisclaimerTermLoggedOutTextView = financeDisclaimerTermLoggedOutTextView;
    this.financeDisclaimerTermRadioGroup = financeDisclaimerTermRadioGroup;
    this.financeDisclaimerTerms = financeDisclaimerTerms;
    this.financeDisclaimerTotalCostTitle = financeDisclaimerTotalCostTitle;
    this.financeDisclaimerTotalCostValue = financeDisclaimerTotalCostValue;
    this.financeDisclaimerVehicleBodyTextView = financeDisclaimerVehicleBodyTextView;
    this.financeDisclaimerVehiclePicture = financeDisclaimerVehiclePicture;
    this.financeDisclaimerVehicleTitleTextView = financeDisclaimerVehicleTitleTextView;
    this.financeDisclaimerWeeklyLabel = financeDisclaimerWeeklyLabel;
    this.financeDisclaimerWeeklyPaymentConstraintLayout = financeDisclaimerWeeklyPaymentConstraintLayout;
    this.financeDisclaimerWeeklyPaymentTextView = financeDisclaimerWeeklyPaymentTextView;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers need
   * no cast. Repeated calls return the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be an already inflated ConstraintLayout whose subtree holds every
   * id below, each with a view of the declared class. ViewBindings.findChildViewById searches the
   * children of rootView, not rootView itself. It returns null if rootView is not a ViewGroup,
   * which sends control straight to the exception on the first id. The method is static and keeps
   * nothing between calls, so binding the same tree twice yields two independent objects that
   * point at the same views.
   */
  @NonNull
  public static FragmentMotorsFinanceDealerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // The labeled block lets each failed check exit with a single break to the code after it,
    // while the success path leaves through the return at its end. Lookups run in this fixed order
    // and stop at the first null, so exactly one id is reported. For example, if both the footer
    // layout and the terms text view were absent, only the footer would be named, since its lookup
    // comes first. The label shares its name with the String declared after the block; Java keeps
    // labels and variables in separate namespaces, so this compiles.
    missingId: {
      id = R.id.FinanceDisclaimerFooterConstraintLayout;
      // The generic return type of findChildViewById is inferred from this local's declared type,
      // so no cast is written here. The cast still happens on assignment, and a view of another
      // class under this id would throw ClassCastException instead of taking the break.
      ConstraintLayout FinanceDisclaimerFooterConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (FinanceDisclaimerFooterConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dealerDescriptionTopDivider;
      // Looked up as a plain View because the field keeps the divider's binding, not the view. The
      // null check must come before CellDividerBinding.bind so that a missing divider produces
      // this method's missing-view exception rather than a failure inside the nested call.
      View dealerDescriptionTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (dealerDescriptionTopDivider == null) {
        break missingId;
      }
      // The nested binding is created at once, before later lookups run; if this call throws, none
      // of the ids after it are checked.
      CellDividerBinding binding_dealerDescriptionTopDivider = CellDividerBinding.bind(dealerDescriptionTopDivider);

      id = R.id.dealershipDescriptionConstraintLayout;
      ConstraintLayout dealershipDescriptionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealershipDescriptionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dealershipDescriptionTextView;
      TextView dealershipDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dealershipDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.dealershipTitleTextView;
      TextView dealershipTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dealershipTitleTextView == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerAboutThisCalculationExpandableLinearLayout;
      ExpandableLinearLayout financeDisclaimerAboutThisCalculationExpandableLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerAboutThisCalculationExpandableLinearLayout == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerAnnualInterestRateTitle;
      TextView financeDisclaimerAnnualInterestRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerAnnualInterestRateTitle == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerAnnualInterestRateValue;
      TextView financeDisclaimerAnnualInterestRateValue = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerAnnualInterestRateValue == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerApplyOnlineButton;
      MaterialButton financeDisclaimerApplyOnlineButton = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerApplyOnlineButton == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerAskingPriceLabelTextView;
      TextView financeDisclaimerAskingPriceLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerAskingPriceLabelTextView == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerAskingPriceTextView;
      TextView financeDisclaimerAskingPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerAskingPriceTextView == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerBrokerageFeeTitle;
      TextView financeDisclaimerBrokerageFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerBrokerageFeeTitle == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerBrokerageFeeValue;
      TextView financeDisclaimerBrokerageFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerBrokerageFeeValue == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerCalculationDescription;
      TextView financeDisclaimerCalculationDescription = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerCalculationDescription == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerCalculationDivider1;
      View financeDisclaimerCalculationDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerCalculationDivider1 == null) {
        break missingId;
      }
      // Same look-up, check, then wrap sequence as the first divider; the wrapped local, not the
      // raw view, is what reaches the constructor.
      CellDividerBinding binding_financeDisclaimerCalculationDivider1 = CellDividerBinding.bind(financeDisclaimerCalculationDivider1);

      id = R.id.financeDisclaimerCalculationDivider2;
      View financeDisclaimerCalculationDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerCalculationDivider2 == null) {
        break missingId;
      }
      CellDividerBinding binding_financeDisclaimerCalculationDivider2 = CellDividerBinding.bind(financeDisclaimerCalculationDivider2);

      id = R.id.financeDisclaimerDealerBrandingSection;
      // Handled like the dividers but wrapped with a different binding class. The raw view is
      // checked for null first so that an absent section reports its own id.
      View financeDisclaimerDealerBrandingSection = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerDealerBrandingSection == null) {
        break missingId;
      }
      CellListingDetailsBrandingSectionBinding binding_financeDisclaimerDealerBrandingSection = CellListingDetailsBrandingSectionBinding.bind(financeDisclaimerDealerBrandingSection);

      id = R.id.financeDisclaimerDepositEditText;
      // The declared local type must match the class in the layout, as with every lookup here, or
      // the assignment throws before the null check is reached.
      SafeWatchingEditTextWithPrefix financeDisclaimerDepositEditText = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerDepositEditText == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerDepositReadOnlyTextView;
      TextView financeDisclaimerDepositReadOnlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerDepositReadOnlyTextView == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerDepositTitle;
      TextView financeDisclaimerDepositTitle = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerDepositTitle == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerDepositValue;
      TextView financeDisclaimerDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerDepositValue == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerEmailButtonFrameLayout;
      FrameLayout financeDisclaimerEmailButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerEmailButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerErrorView;
      TextView financeDisclaimerErrorView = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerErrorView == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerEstablishmentFeeTitle;
      TextView financeDisclaimerEstablishmentFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerEstablishmentFeeTitle == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerEstablishmentFeeValue;
      TextView financeDisclaimerEstablishmentFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerEstablishmentFeeValue == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerEstimateLabel;
      TextView financeDisclaimerEstimateLabel = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerEstimateLabel == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerExpandableDivider;
      View financeDisclaimerExpandableDivider = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerExpandableDivider == null) {
        break missingId;
      }
      CellDividerBinding binding_financeDisclaimerExpandableDivider = CellDividerBinding.bind(financeDisclaimerExpandableDivider);

      id = R.id.financeDisclaimerFees;
      TextView financeDisclaimerFees = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerFees == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerHelpBoxBottomDivider;
      View financeDisclaimerHelpBoxBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerHelpBoxBottomDivider == null) {
        break missingId;
      }
      CellDividerBinding binding_financeDisclaimerHelpBoxBottomDivider = CellDividerBinding.bind(financeDisclaimerHelpBoxBottomDivider);

      id = R.id.financeDisclaimerHelpBoxTextView;
      TextView financeDisclaimerHelpBoxTextView = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerHelpBoxTextView == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerHelpBoxTopDivider;
      View financeDisclaimerHelpBoxTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerHelpBoxTopDivider == null) {
        break missingId;
      }
      CellDividerBinding binding_financeDisclaimerHelpBoxTopDivider = CellDividerBinding.bind(financeDisclaimerHelpBoxTopDivider);

      id = R.id.financeDisclaimerInfoImageView;
      ImageView financeDisclaimerInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerInfoImageView == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerLoanAmountTitle;
      TextView financeDisclaimerLoanAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerLoanAmountTitle == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerLoanAmountValue;
      TextView financeDisclaimerLoanAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerLoanAmountValue == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerLoggedInConstraintLayout;
      // Both the logged-in and logged-out layouts are required, and bind fails if either is
      // absent. Removing one from the layout means removing its field, constructor parameter and
      // lookup here together.
      ConstraintLayout financeDisclaimerLoggedInConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerLoggedInConstraintLayout == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerLoggedOutConstraintLayout;
      ConstraintLayout financeDisclaimerLoggedOutConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerLoggedOutConstraintLayout == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerLoggedOutHelpBoxConstraintLayOut;
      ConstraintLayout financeDisclaimerLoggedOutHelpBoxConstraintLayOut = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerLoggedOutHelpBoxConstraintLayOut == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerMonthlyFeeTitle;
      TextView financeDisclaimerMonthlyFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerMonthlyFeeTitle == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerMonthlyFeeValue;
      TextView financeDisclaimerMonthlyFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerMonthlyFeeValue == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerMonthlyReadOnlyTextView;
      TextView financeDisclaimerMonthlyReadOnlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerMonthlyReadOnlyTextView == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerPhoneButtonFrameLayout;
      FrameLayout financeDisclaimerPhoneButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerPhoneButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerProgressBar;
      ProgressBar financeDisclaimerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerProgressBar == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerRateCaption;
      TextView financeDisclaimerRateCaption = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerRateCaption == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerRateTitle;
      TextView financeDisclaimerRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerRateTitle == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerRateValue;
      TextView financeDisclaimerRateValue = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerRateValue == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerTermLoggedInTextView;
      TextView financeDisclaimerTermLoggedInTextView = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerTermLoggedInTextView == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerTermLoggedOutTextView;
      TextView financeDisclaimerTermLoggedOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerTermLoggedOutTextView == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerTermRadioGroup;
      // Only the RadioGroup itself is looked up; bind does not check how many buttons it contains,
      // so an empty group still binds.
      RadioGroup financeDisclaimerTermRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerTermRadioGroup == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerTerms;
      TextView financeDisclaimerTerms = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerTerms == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerTotalCostTitle;
      TextView financeDisclaimerTotalCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerTotalCostTitle == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerTotalCostValue;
      TextView financeDisclaimerTotalCostValue = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerTotalCostValue == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerVehicleBodyTextView;
      TextView financeDisclaimerVehicleBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerVehicleBodyTextView == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerVehiclePicture;
      ImageView financeDisclaimerVehiclePicture = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerVehiclePicture == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerVehicleTitleTextView;
      TextView financeDisclaimerVehicleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerVehicleTitleTextView == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerWeeklyLabel;
      TextView financeDisclaimerWeeklyLabel = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerWeeklyLabel == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerWeeklyPaymentConstraintLayout;
      ConstraintLayout financeDisclaimerWeeklyPaymentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerWeeklyPaymentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.financeDisclaimerWeeklyPaymentTextView;
      // Last lookup. Reaching the return below means every id above resolved to a non-null view of
      // the expected class.
      TextView financeDisclaimerWeeklyPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (financeDisclaimerWeeklyPaymentTextView == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout. It runs only after every lookup has
      // succeeded, so a root of another type whose children are all present fails here with
      // ClassCastException rather than with the missing-view exception. Arguments must follow the
      // constructor's parameter order exactly. In the divider and branding positions, the wrapped
      // binding locals are passed, not the raw views.
      return new FragmentMotorsFinanceDealerDetailsBinding((ConstraintLayout) rootView,
          FinanceDisclaimerFooterConstraintLayout, binding_dealerDescriptionTopDivider,
          dealershipDescriptionConstraintLayout, dealershipDescriptionTextView,
          dealershipTitleTextView, financeDisclaimerAboutThisCalculationExpandableLinearLayout,
          financeDisclaimerAnnualInterestRateTitle, financeDisclaimerAnnualInterestRateValue,
          financeDisclaimerApplyOnlineButton, financeDisclaimerAskingPriceLabelTextView,
          financeDisclaimerAskingPriceTextView, financeDisclaimerBrokerageFeeTitle,
          financeDisclaimerBrokerageFeeValue, financeDisclaimerCalculationDescription,
          binding_financeDisclaimerCalculationDivider1,
          binding_financeDisclaimerCalculationDivider2, binding_financeDisclaimerDealerBrandingSection,
          financeDisclaimerDepositEditText, financeDisclaimerDepositReadOnlyTextView,
          financeDisclaimerDepositTitle, financeDisclaimerDepositValue,
          financeDisclaimerEmailButtonFrameLayout, financeDisclaimerErrorView,
          financeDisclaimerEstablishmentFeeTitle, financeDisclaimerEstablishmentFeeValue,
          financeDisclaimerEstimateLabel, binding_financeDisclaimerExpandableDivider,
          financeDisclaimerFees, binding_financeDisclaimerHelpBoxBottomDivider,
          financeDisclaimerHelpBoxTextView, binding_financeDisclaimerHelpBoxTopDivider,
          financeDisclaimerInfoImageView, financeDisclaimerLoanAmountTitle,
          financeDisclaimerLoanAmountValue, financeDisclaimerLoggedInConstraintLayout,
          financeDisclaimerLoggedOutConstraintLayout, financeDisclaimerLoggedOutHelpBoxConstraintLayOut,
          financeDisclaimerMonthlyFeeTitle, financeDisclaimerMonthlyFeeValue,
          financeDisclaimerMonthlyReadOnlyTextView, financeDisclaimerPhoneButtonFrameLayout,
          financeDisclaimerProgressBar, financeDisclaimerRateCaption, financeDisclaimerRateTitle,
          financeDisclaimerRateValue, financeDisclaimerTermLoggedInTextView,
          financeDisclaimerTermLoggedOutTextView, financeDisclaimerTermRadioGroup,
          financeDisclaimerTerms, financeDisclaimerTotalCostTitle, financeDisclaimerTotalCostValue,
          financeDisclaimerVehicleBodyTextView, financeDisclaimerVehiclePicture,
          financeDisclaimerVehicleTitleTextView, financeDisclaimerWeeklyLabel,
          financeDisclaimerWeeklyPaymentConstraintLayout, financeDisclaimerWeeklyPaymentTextView);
    }
    // Reached only through a break, so id holds the resource id of the lookup that just returned
    // null. The name is resolved only on this failure path, so a successful bind makes no call to
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in the package:type/entry form that
    // getResourceName returns. For example, if the terms text view were absent, it would read
    // "Missing required view with ID: nz.co.fenrevel.fenrevel:id/financeDisclaimerTerms". A
    // NullPointerException is thrown rather than a checked exception, so callers of bind need no
    // try block. A missing view therefore crashes at bind time instead of producing a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
