/*
 * Binds a category row of a bottom sheet, a ConstraintLayout with a category name and a divider.
 * Only bind is offered, so the caller must already hold the inflated row and pass its root here.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class MarketplaceBottomSheetCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryNameTextView;

  /**
   * Typed as plain View, so any view class may carry this id in the layout without the lookup
   * failing.
   */
  @NonNull
  public final View cellDividerView;

  private MarketplaceBottomSheetCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryNameTextView, @NonNull View cellDividerView) {
    this.rootView = rootView;
    this.categoryNameTextView = categoryNameTextView;
    this.cellDividerView = cellDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceBottomSheetCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoryNameTextView;
      TextView categoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      // If the name was found but this lookup fails, id now holds cell_divider_view and the
      // exception names it.
      id = R.id.cell_divider_view;
      View cellDividerView = ViewBindings.findChildViewById(rootView, id);
      if (cellDividerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new MarketplaceBottomSheetCategoryBinding((ConstraintLayout) rootView,
          categoryNameTextView, cellDividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
