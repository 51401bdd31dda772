/*
 * Binds the cell_listing_consumer_finance layout, whose ConstraintLayout root holds four
 * Guidelines, an included divider, five TextViews and an ImageView. inflate builds the view
 * detached, optionally adds it to the parent, and calls bind. bind walks the ids in the
 * alphabetical order of the fields and wraps the divider in its own binding as soon as it is
 * found. It treats the root itself as consumerFinanceSectionBackground, then either passes all
 * twelve references plus the root to the private constructor or throws, naming the first id that
 * was not found.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellListingConsumerFinanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are invisible ConstraintLayout helpers that position other views; they are bound
   * like any child and are equally required, so a layout without one fails in bind.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Holds the divider's own binding rather than the raw View found by id.
   */
  @NonNull
  public final CellDividerBinding cellDividerView;

  @NonNull
  public final TextView consumerFinanceCellErrorTextView;

  @NonNull
  public final TextView consumerFinanceCellMoreInformationTextView;

  @NonNull
  public final ImageView consumerFinanceCellMtfLogoImageView;

  @NonNull
  public final TextView consumerFinanceCellTitleTextView;

  @NonNull
  public final TextView consumerFinanceCellWeeklyPaymentTextView;

  @NonNull
  public final TextView consumerFinanceCellWeeklyPaymentTitleTextView;

  /**
   * Refers to the same object as rootView, since bind casts the root for this field instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout consumerFinanceSectionBackground;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null when
   * stored.
   */
  private CellListingConsumerFinanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull CellDividerBinding cellDividerView,
      @NonNull TextView consumerFinanceCellErrorTextView,
      @NonNull TextView consumerFinanceCellMoreInformationTextView,
      @NonNull ImageView consumerFinanceCellMtfLogoImageView,
      @NonNull TextView consumerFinanceCellTitleTextView,
      @NonNull TextView consumerFinanceCellWeeklyPaymentTextView,
      @NonNull TextView consumerFinanceCellWeeklyPaymentTitleTextView,
      @NonNull ConstraintLayout consumerFinanceSectionBackground, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.cellDividerView = cellDividerView;
    this.consumerFinanceCellErrorTextView = consumerFinanceCellErrorTextView;
    this.consumerFinanceCellMoreInformationTextView = consumerFinanceCellMoreInformationTextView;
    this.consumerFinanceCellMtfLogoImageView = consumerFinanceCellMtfLogoImageView;
    this.consumerFinanceCellTitleTextView = consumerFinanceCellTitleTextView;
    this.consumerFinanceCellWeeklyPaymentTextView = consumerFinanceCellWeeklyPaymentTextView;
    this.consumerFinanceCellWeeklyPaymentTitleTextView = consumerFinanceCellWeeklyPaymentTitleTextView;
    this.consumerFinanceSectionBackground = consumerFinanceSectionBackground;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingConsumerFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if given, only supplies layout parameters, and addView
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_listing_consumer_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingConsumerFinanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.cellDividerView;
      // Looked up as a plain View, then passed to CellDividerBinding.bind before the remaining
      // lookups run, so an exception from that nested bind surfaces ahead of any later missing id.
      View cellDividerView = ViewBindings.findChildViewById(rootView, id);
      if (cellDividerView == null) {
        break missingId;
      }
      CellDividerBinding binding_cellDividerView = CellDividerBinding.bind(cellDividerView);

      id = R.id.consumerFinanceCellErrorTextView;
      TextView consumerFinanceCellErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceCellErrorTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceCellMoreInformationTextView;
      TextView consumerFinanceCellMoreInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceCellMoreInformationTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceCellMtfLogoImageView;
      ImageView consumerFinanceCellMtfLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceCellMtfLogoImageView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceCellTitleTextView;
      TextView consumerFinanceCellTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceCellTitleTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceCellWeeklyPaymentTextView;
      TextView consumerFinanceCellWeeklyPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceCellWeeklyPaymentTextView == null) {
        break missingId;
      }

      id = R.id.consumerFinanceCellWeeklyPaymentTitleTextView;
      TextView consumerFinanceCellWeeklyPaymentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (consumerFinanceCellWeeklyPaymentTitleTextView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the section background, being
      // the root, is taken by cast. id still holds the last TextView id here, which has no effect
      // because no break comes before id is next reassigned.
      ConstraintLayout consumerFinanceSectionBackground = (ConstraintLayout) rootView;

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

      // The first argument and consumerFinanceSectionBackground are the same view; both need a
      // ConstraintLayout root, and a root of any other type has already thrown ClassCastException
      // at the cast for the background.
      return new CellListingConsumerFinanceBinding((ConstraintLayout) rootView, bottomGuideline,
          binding_cellDividerView, consumerFinanceCellErrorTextView,
          consumerFinanceCellMoreInformationTextView, consumerFinanceCellMtfLogoImageView,
          consumerFinanceCellTitleTextView, consumerFinanceCellWeeklyPaymentTextView,
          consumerFinanceCellWeeklyPaymentTitleTextView, consumerFinanceSectionBackground,
          leftGuideline, rightGuideline, topGuideline);
    }
    // For example, if every view through right_guideline is found but top_guideline is not, id
    // holds R.id.top_guideline and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
