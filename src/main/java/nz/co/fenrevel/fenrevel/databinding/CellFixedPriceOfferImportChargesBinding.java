/*
 * Wraps the inflated cell_fixed_price_offer_import_charges layout, holding its ConstraintLayout
 * root and two required TextViews so callers reach them through fields instead of repeated
 * lookups. inflate builds the view tree and passes its root to bind. bind resolves each child by
 * id and calls the private constructor only after that, so a binding exists only when every field
 * is filled.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellFixedPriceOfferImportChargesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView learnMoreTextView;

  @NonNull
  public final TextView taxDescriptionTextView;

  private CellFixedPriceOfferImportChargesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView learnMoreTextView, @NonNull TextView taxDescriptionTextView) {
    this.rootView = rootView;
    this.learnMoreTextView = learnMoreTextView;
    this.taxDescriptionTextView = taxDescriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFixedPriceOfferImportChargesBinding inflate(
      @NonNull LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToRoot) {

      // Inflating with attachToRoot false returns the layout's own root rather than parent, while
      // parent still supplies layout params. Attaching is then done by hand, so bind always
      // receives the inflated root.
      final android.view.View root = inflater.inflate(R.layout.cell_fixed_price_offer_import_charges, parent, false);

      if (attachToRoot) {
          parent.addView(root);
      }

      return CellFixedPriceOfferImportChargesBinding.bind(root);
  }

  @NonNull
  public static CellFixedPriceOfferImportChargesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and only the return skips
    // it. If both views are missing, the error names learnMoreTextView because it is checked
    // first.
    missingId: {
      id = R.id.learnMoreTextView;
      TextView learnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTextView == null) {
        break missingId;
      }

      id = R.id.taxDescriptionTextView;
      TextView taxDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxDescriptionTextView == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a ConstraintLayout, and it runs
      // after both children have been found.
      return new CellFixedPriceOfferImportChargesBinding((ConstraintLayout) rootView,
          learnMoreTextView, taxDescriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
