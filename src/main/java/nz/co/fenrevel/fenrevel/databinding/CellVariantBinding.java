/*
 * Binds a variant row: a ConstraintLayout holding a radio button, a title and a not-available
 * label. Only bind is offered, so the caller inflates the view and passes it in. bind uses the
 * root itself as variantCellLayout, then looks up the three children by ID in order. It returns
 * the binding, or throws a NullPointerException naming the first missing ID.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellVariantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. The layout's top view fills this role itself, so bind makes no child
   * search for it.
   */
  @NonNull
  public final ConstraintLayout variantCellLayout;

  @NonNull
  public final TextView variantNotAvailableTextview;

  @NonNull
  public final RadioButton variantRadiobutton;

  @NonNull
  public final TextView variantTitleTextview;

  private CellVariantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout variantCellLayout,
      @NonNull TextView variantNotAvailableTextview,
      @NonNull RadioButton variantRadiobutton,
      @NonNull TextView variantTitleTextview) {
    this.rootView = rootView;
    this.variantCellLayout = variantCellLayout;
    this.variantNotAvailableTextview = variantNotAvailableTextview;
    this.variantRadiobutton = variantRadiobutton;
    this.variantTitleTextview = variantTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellVariantBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout variantCellLayout = (ConstraintLayout) rootView;

      // Lookups run in the order not-available label, radio button, title. That order decides
      // which ID the error names when several are missing.
      id = R.id.variant_not_available_textview;
      TextView variantNotAvailableTextview = ViewBindings.findChildViewById(rootView, id);
      if (variantNotAvailableTextview == null) {
        break missingId;
      }

      id = R.id.variant_radiobutton;
      RadioButton variantRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (variantRadiobutton == null) {
        break missingId;
      }

      id = R.id.variant_title_textview;
      TextView variantTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (variantTitleTextview == null) {
        break missingId;
      }

      // The first and second arguments are the same ConstraintLayout.
      return new CellVariantBinding((ConstraintLayout) rootView, variantCellLayout,
          variantNotAvailableTextview, variantRadiobutton, variantTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
