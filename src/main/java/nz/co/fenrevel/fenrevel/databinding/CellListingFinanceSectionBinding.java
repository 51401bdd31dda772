/*
 * Gives typed access to the views of the cell_listing_finance_section layout. inflate builds the
 * view tree from that layout and hands its root to bind. bind finds each required child by id,
 * wraps the included divider in its own binding and passes everything to the private constructor.
 * Callers that already hold an inflated root can call bind directly. Every field is final, so a
 * new binding is needed if the view tree is replaced.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

/**
 * Instances come only from inflate or bind, because the constructor is private, and every field is
 * non-null once bind returns.
 */
@Instrumented
public final class CellListingFinanceSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the included divider layout, not the divider view itself; reach the
   * divider's own views through it.
   */
  @NonNull
  public final CellDividerBinding cellDividerView;

  @NonNull
  public final TextView financeCellErrorView;

  @NonNull
  public final TextView financeCellMoreDetails;

  @NonNull
  public final TextView financeCellTitle;

  @NonNull
  public final TextView financeCellWeeklyPayment;

  @NonNull
  public final TextView financeCellWeeklyPaymentTitle;

  /**
   * Same object as rootView and getRoot(), since bind casts the root for both rather than looking
   * this one up by id.
   */
  @NonNull
  public final ConstraintLayout financeSectionBackground;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  private CellListingFinanceSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CellDividerBinding cellDividerView, @NonNull TextView financeCellErrorView,
      @NonNull TextView financeCellMoreDetails, @NonNull TextView financeCellTitle,
      @NonNull TextView financeCellWeeklyPayment, @NonNull TextView financeCellWeeklyPaymentTitle,
      @NonNull ConstraintLayout financeSectionBackground, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.cellDividerView = cellDividerView;
    this.financeCellErrorView = financeCellErrorView;
    this.financeCellMoreDetails = financeCellMoreDetails;
    this.financeCellTitle = financeCellTitle;
    this.financeCellWeeklyPayment = financeCellWeeklyPayment;
    this.financeCellWeeklyPaymentTitle = financeCellWeeklyPaymentTitle;
    this.financeSectionBackground = financeSectionBackground;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated unattached and added to parent afterwards only if requested, so parent
   * must be non-null when attachToParent is true, because addView is then called on it. With a
   * non-null parent the inflater still uses it for the root's layout params.
   */
  @NonNull
  public static CellListingFinanceSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_finance_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns only when all nine lookups find a
   * view, so callers never receive a partly filled binding. Before every lookup id is set to the
   * id being sought, so a null result breaks out with id naming the first missing view.
   */
  @NonNull
  public static CellListingFinanceSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View cellDividerView;
      id = R.id.cellDividerView;
      cellDividerView = ViewBindings.findChildViewById(rootView, id);
      if (cellDividerView == null) {
        break missingId;
      }
      // The found divider view is handed to CellDividerBinding.bind, and that nested binding
      // becomes the field; a failure inside it propagates out of this method.
      CellDividerBinding binding_cellDividerView = CellDividerBinding.bind(cellDividerView);

      id = R.id.financeCellErrorView;
      TextView financeCellErrorView = ViewBindings.findChildViewById(rootView, id);
      if (financeCellErrorView == null) {
        break missingId;
      }

      id = R.id.financeCellMoreDetails;
      TextView financeCellMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (financeCellMoreDetails == null) {
        break missingId;
      }

      id = R.id.financeCellTitle;
      TextView financeCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (financeCellTitle == null) {
        break missingId;
      }

      id = R.id.financeCellWeeklyPayment;
      TextView financeCellWeeklyPayment = ViewBindings.findChildViewById(rootView, id);
      if (financeCellWeeklyPayment == null) {
        break missingId;
      }

      id = R.id.financeCellWeeklyPaymentTitle;
      TextView financeCellWeeklyPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (financeCellWeeklyPaymentTitle == null) {
        break missingId;
      }

      // This step does no lookup: the background is the root itself, so the root must be a
      // ConstraintLayout. Otherwise this cast throws ClassCastException here, after the first six
      // views have been found.
      ConstraintLayout financeSectionBackground = (ConstraintLayout) rootView;

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      return new CellListingFinanceSectionBinding((ConstraintLayout) rootView,
          binding_cellDividerView, financeCellErrorView, financeCellMoreDetails, financeCellTitle,
          financeCellWeeklyPayment, financeCellWeeklyPaymentTitle, financeSectionBackground,
          leftGuideline, rightGuideline, topGuideline);
    }
    // Reached only through a break. Example: if financeCellTitle is absent, the first four checks
    // pass, id still holds R.id.financeCellTitle, and getResourceName turns it into a name ending
    // in id/financeCellTitle, which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
