/*
 * Wraps the import charges layout, a ConstraintLayout holding four text views, so callers can
 * reach them as typed fields. inflate builds the layout and always hands it to bind. bind looks up
 * the four ids in a fixed order and either returns an instance with every field set or throws for
 * the first id that is not found, so no instance ever has a missing field.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsImportChargesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView importChargesTextView;

  @NonNull
  public final TextView learnMoreTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView taxDescriptionTextView;

  /**
   * Private, so every instance comes from bind, and only after all four lookups have succeeded.
   */
  private CellListingDetailsImportChargesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView importChargesTextView, @NonNull TextView learnMoreTextView,
      @NonNull TextView locationTextView, @NonNull TextView taxDescriptionTextView) {
    this.rootView = rootView;
    this.importChargesTextView = importChargesTextView;
    this.learnMoreTextView = learnMoreTextView;
    this.locationTextView = locationTextView;
    this.taxDescriptionTextView = taxDescriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsImportChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the addView below is the
    // only attach and it happens once.
    View root = inflater.inflate(R.layout.cell_listing_details_import_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsImportChargesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block with break skips the return and falls through to the throw below; at that
    // moment id names the view that was not found.
    missingId: {
      id = R.id.importChargesTextView;
      TextView importChargesTextView = ViewBindings.findChildViewById(rootView, id);
      if (importChargesTextView == null) {
        break missingId;
      }

      // Lookups run in this order, so if both learnMoreTextView and locationTextView are absent,
      // the exception names learnMoreTextView, the first one checked.
      id = R.id.learnMoreTextView;
      TextView learnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTextView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.taxDescriptionTextView;
      TextView taxDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxDescriptionTextView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; another root type fails here with
      // ClassCastException, after all four lookups have already passed.
      return new CellListingDetailsImportChargesBinding((ConstraintLayout) rootView,
          importChargesTextView, learnMoreTextView, locationTextView, taxDescriptionTextView);
    }
    // getResourceName turns the int id into its full name; for example, a missing
    // taxDescriptionTextView gives the message text followed by the package, ":id/" and
    // taxDescriptionTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
