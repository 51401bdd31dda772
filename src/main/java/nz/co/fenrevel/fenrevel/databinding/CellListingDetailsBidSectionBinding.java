/*
 * Exposes the views of the listing bid section: a ConstraintLayout holding two place-bid buttons,
 * amount and label texts, a reserve status, a bid history title, an afterpay text and a guideline.
 * inflate builds R.layout.cell_listing_details_bid_section and always routes through bind. bind
 * requires all eight children and fails on the first one missing. No public field refers to the
 * root; only getRoot returns it.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsBidSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView afterpayAvailableBidSectionTextview;

  @NonNull
  public final TextView bidHistoryTitleTextView;

  /**
   * The Guideline is looked up like any other view and is required. The layout must keep this id
   * or bind throws, even though nothing else in this type reads it.
   */
  @NonNull
  public final Guideline buttonGroupGuideline;

  /**
   * This button and buttonPlaceBidPrimary are separate required views, each found under its own
   * id.
   */
  @NonNull
  public final MaterialButton buttonPlaceBid;

  @NonNull
  public final MaterialButton buttonPlaceBidPrimary;

  @NonNull
  public final TextView placeBidAmountTextView;

  @NonNull
  public final TextView placeBidLabelTextView;

  @NonNull
  public final TextView reserveStatusTextView;

  /**
   * Private, so every instance holds eight views already confirmed non-null by bind.
   */
  private CellListingDetailsBidSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView afterpayAvailableBidSectionTextview,
      @NonNull TextView bidHistoryTitleTextView, @NonNull Guideline buttonGroupGuideline,
      @NonNull MaterialButton buttonPlaceBid, @NonNull MaterialButton buttonPlaceBidPrimary,
      @NonNull TextView placeBidAmountTextView, @NonNull TextView placeBidLabelTextView,
      @NonNull TextView reserveStatusTextView) {
    this.rootView = rootView;
    this.afterpayAvailableBidSectionTextview = afterpayAvailableBidSectionTextview;
    this.bidHistoryTitleTextView = bidHistoryTitleTextView;
    this.buttonGroupGuideline = buttonGroupGuideline;
    this.buttonPlaceBid = buttonPlaceBid;
    this.buttonPlaceBidPrimary = buttonPlaceBidPrimary;
    this.placeBidAmountTextView = placeBidAmountTextView;
    this.placeBidLabelTextView = placeBidLabelTextView;
    this.reserveStatusTextView = reserveStatusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so parent only shapes the layout params, then adds the root itself
   * when attachToParent is true. That path needs parent to be non-null.
   */
  @NonNull
  public static CellListingDetailsBidSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_details_bid_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsBidSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first id is in snake case, unlike the camelCase field. If that view is absent, the
    // exception text ends in id/afterpay_available_bid_section_textview.
    missingId: {
      id = R.id.afterpay_available_bid_section_textview;
      TextView afterpayAvailableBidSectionTextview = ViewBindings.findChildViewById(rootView, id);
      if (afterpayAvailableBidSectionTextview == null) {
        break missingId;
      }

      id = R.id.bidHistoryTitleTextView;
      TextView bidHistoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bidHistoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.buttonGroupGuideline;
      // findChildViewById is generic, so this assignment fixes the expected type. A view with this
      // id of another class would throw ClassCastException here.
      Guideline buttonGroupGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupGuideline == null) {
        break missingId;
      }

      id = R.id.buttonPlaceBid;
      MaterialButton buttonPlaceBid = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlaceBid == null) {
        break missingId;
      }

      id = R.id.buttonPlaceBidPrimary;
      MaterialButton buttonPlaceBidPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlaceBidPrimary == null) {
        break missingId;
      }

      id = R.id.placeBidAmountTextView;
      TextView placeBidAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeBidAmountTextView == null) {
        break missingId;
      }

      id = R.id.placeBidLabelTextView;
      TextView placeBidLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeBidLabelTextView == null) {
        break missingId;
      }

      id = R.id.reserveStatusTextView;
      TextView reserveStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (reserveStatusTextView == null) {
        break missingId;
      }

      // This is the only place the root is cast. A root that is not a ConstraintLayout throws only
      // after all eight lookups succeed.
      return new CellListingDetailsBidSectionBinding((ConstraintLayout) rootView,
          afterpayAvailableBidSectionTextview, bidHistoryTitleTextView, buttonGroupGuideline,
          buttonPlaceBid, buttonPlaceBidPrimary, placeBidAmountTextView, placeBidLabelTextView,
          reserveStatusTextView);
    }
    // Turns the failing id into its package:id/name form so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
