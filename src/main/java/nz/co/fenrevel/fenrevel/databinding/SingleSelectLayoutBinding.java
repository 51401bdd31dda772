/*
 * Binds an existing LinearLayout root to five child views: a divider wrapped in its own
 * CellDividerBinding, a progress bar, a search view, a rural shipping disclaimer text and a
 * SingleSelectView cell. Only bind is offered, so callers must inflate the layout themselves and
 * pass in its root. bind looks up each child by id in a fixed order. It fails on the first child
 * not found and reports that id's resource name.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.search.refine.singleselect.SingleSelectView;

public final class SingleSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellDividerBinding divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView shippingLocationRuralDisclaimer;

  @NonNull
  public final SingleSelectView singleSelectCell;

  private SingleSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CellDividerBinding divider, @NonNull ProgressBar progressBar,
      @NonNull SearchView searchView, @NonNull TextView shippingLocationRuralDisclaimer,
      @NonNull SingleSelectView singleSelectCell) {
    this.rootView = rootView;
    this.divider = divider;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.shippingLocationRuralDisclaimer = shippingLocationRuralDisclaimer;
    this.singleSelectCell = singleSelectCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run top to bottom, so the reported id is the earliest missing one. For example, if
    // both divider and singleSelectCell are absent, id ends as R.id.divider and the later lookups
    // never run.
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      // The divider view is wrapped in a CellDividerBinding, so callers reach it through the
      // divider field rather than as a plain View.
      CellDividerBinding binding_divider = CellDividerBinding.bind(divider);

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
      if (searchView == null) {
        id = R.id.searchView;
        break missingId;
      }

      TextView shippingLocationRuralDisclaimer = ViewBindings.findChildViewById(rootView, R.id.shipping_location_rural_disclaimer);
      if (shippingLocationRuralDisclaimer == null) {
        id = R.id.shipping_location_rural_disclaimer;
        break missingId;
      }

      SingleSelectView singleSelectCell = ViewBindings.findChildViewById(rootView, R.id.singleSelectCell);
      if (singleSelectCell == null) {
        id = R.id.singleSelectCell;
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException here
      // even when every child was found.
      return new SingleSelectLayoutBinding((LinearLayout) rootView, binding_divider, progressBar,
          searchView, shippingLocationRuralDisclaimer, singleSelectCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
