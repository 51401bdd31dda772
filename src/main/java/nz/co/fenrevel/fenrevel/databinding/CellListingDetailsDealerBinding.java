/*
 * Binds the dealer cell, a LinearLayout root with two included child layouts, each wrapped in its
 * own CellDetailsGenericBinding. bind finds each child by id and passes that child to
 * CellDetailsGenericBinding.bind. The outer holder therefore exposes nested bindings rather than
 * raw views.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsDealerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view: callers reach the cell's own views through this object's fields.
   */
  @NonNull
  public final CellDetailsGenericBinding dealerNameCell;

  @NonNull
  public final CellDetailsGenericBinding dealerTitleCell;

  private CellListingDetailsDealerBinding(@NonNull LinearLayout rootView,
      @NonNull CellDetailsGenericBinding dealerNameCell,
      @NonNull CellDetailsGenericBinding dealerTitleCell) {
    this.rootView = rootView;
    this.dealerNameCell = dealerNameCell;
    this.dealerTitleCell = dealerTitleCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsDealerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout parameters, then added by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_listing_details_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsDealerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.dealerNameCell;
      View dealerNameCell = ViewBindings.findChildViewById(rootView, id);
      if (dealerNameCell == null) {
        break missingId;
      }
      // The nested bind runs on the found child before the next lookup, so dealerTitleCell is
      // looked up only after the name cell has been bound.
      CellDetailsGenericBinding binding_dealerNameCell = CellDetailsGenericBinding.bind(dealerNameCell);

      id = R.id.dealerTitleCell;
      View dealerTitleCell = ViewBindings.findChildViewById(rootView, id);
      if (dealerTitleCell == null) {
        break missingId;
      }
      CellDetailsGenericBinding binding_dealerTitleCell = CellDetailsGenericBinding.bind(dealerTitleCell);

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new CellListingDetailsDealerBinding((LinearLayout) rootView, binding_dealerNameCell,
          binding_dealerTitleCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
