/*
 * Wraps the shipping cost confirmation view tree built from fragment_shipping_cost_confirmation.
 * It exposes the filter rows, the courier and results text, a progress bar, the quotes list, and
 * two nested bindings for the signature switch cell and the empty-state view. inflate passes the
 * inflated root to bind, which looks each child up by id in a fixed order, wraps the two nested
 * views, and throws an error that names the first absent id. The root is a ScrollView and is also
 * exposed as contentScrollview, so both fields refer to one object.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.databinding.EmptyStateLayoutBinding;
import nz.co.fenrevel.fenrevel.R;

public final class FragmentShippingCostConfirmationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout companyFilterLinearlayout;

  /**
   * The same object as the root, not a separate child found by id.
   */
  @NonNull
  public final ScrollView contentScrollview;

  @NonNull
  public final TextView courierFilterTextview;

  @NonNull
  public final LinearLayout filterLinearlayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView quotesRecyclerview;

  @NonNull
  public final TextView resultsTitle;

  /**
   * Holds a CellTextWithSwitchBinding over the view with id signature_filter_relativelayout, so
   * the cell's own children are reached through it.
   */
  @NonNull
  public final CellTextWithSwitchBinding signatureFilterRelativelayout;

  /**
   * Holds a nested EmptyStateLayoutBinding over the view with id zero_state_view.
   */
  @NonNull
  public final EmptyStateLayoutBinding zeroStateView;

  private FragmentShippingCostConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout companyFilterLinearlayout, @NonNull ScrollView contentScrollview,
      @NonNull TextView courierFilterTextview, @NonNull LinearLayout filterLinearlayout,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RecyclerView quotesRecyclerview,
      @NonNull TextView resultsTitle,
      @NonNull CellTextWithSwitchBinding signatureFilterRelativelayout,
      @NonNull EmptyStateLayoutBinding zeroStateView) {
    this.rootView = rootView;
    this.companyFilterLinearlayout = companyFilterLinearlayout;
    this.contentScrollview = contentScrollview;
    this.courierFilterTextview = courierFilterTextview;
    this.filterLinearlayout = filterLinearlayout;
    this.progressBar = progressBar;
    this.quotesRecyclerview = quotesRecyclerview;
    this.resultsTitle = resultsTitle;
    this.signatureFilterRelativelayout = signatureFilterRelativelayout;
    this.zeroStateView = zeroStateView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingCostConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent.
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shipping_cost_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingCostConfirmationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.company_filter_linearlayout;
      LinearLayout companyFilterLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (companyFilterLinearlayout == null) {
        break missingId;
      }

      // The content scroll view is the root view itself.
      ScrollView contentScrollview = (ScrollView) rootView;

      // The cast above runs before this lookup. A root that is not a ScrollView therefore throws
      // ClassCastException once the company filter is found, even if later children are absent.
      id = R.id.courier_filter_textview;
      TextView courierFilterTextview = ViewBindings.findChildViewById(rootView, id);
      if (courierFilterTextview == null) {
        break missingId;
      }

      id = R.id.filter_linearlayout;
      LinearLayout filterLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLinearlayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quotes_recyclerview;
      RecyclerView quotesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (quotesRecyclerview == null) {
        break missingId;
      }

      id = R.id.results_title;
      TextView resultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultsTitle == null) {
        break missingId;
      }

      id = R.id.signature_filter_relativelayout;
      View signatureFilterRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (signatureFilterRelativelayout == null) {
        break missingId;
      }
      // Built only after the view is found, so a null view never reaches
      // CellTextWithSwitchBinding.bind. Any exception that bind throws would stop the remaining
      // lookups.
      CellTextWithSwitchBinding binding_signatureFilterRelativelayout = CellTextWithSwitchBinding.bind(signatureFilterRelativelayout);

      id = R.id.zero_state_view;
      View zeroStateView = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateView == null) {
        break missingId;
      }
      // This is the last check; reaching the return means all eight looked-up children were found.
      EmptyStateLayoutBinding binding_zeroStateView = EmptyStateLayoutBinding.bind(zeroStateView);

      // The root appears twice: once cast as the root, and once as contentScrollview.
      return new FragmentShippingCostConfirmationBinding((ScrollView) rootView,
          companyFilterLinearlayout, contentScrollview, courierFilterTextview, filterLinearlayout,
          progressBar, quotesRecyclerview, resultsTitle, binding_signatureFilterRelativelayout,
          binding_zeroStateView);
    }
    // For example, with only progress_bar absent, id is R.id.progress_bar at the break, and the
    // message names it in the form package:id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
