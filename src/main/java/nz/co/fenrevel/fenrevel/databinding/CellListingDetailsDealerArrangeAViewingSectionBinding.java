/*
 * Binds the dealer "arrange a viewing" section, exposing its title and description text views and
 * its send-request button from a ConstraintLayout root. inflate creates the tree from the layout
 * resource and delegates to bind. bind finds all three children by id before the private
 * constructor runs, so an instance never holds a null view, and it throws naming the first missing
 * id otherwise.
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

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsDealerArrangeAViewingSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialButton sendRequestButton;

  @NonNull
  public final TextView titleTextView;

  private CellListingDetailsDealerArrangeAViewingSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull MaterialButton sendRequestButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.sendRequestButton = sendRequestButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsDealerArrangeAViewingSectionBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent's layout parameters are applied; the view
    // is then added manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_listing_details_dealer_arrange_a_viewing_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsDealerArrangeAViewingSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Three lookups run in field order. Example: if only titleTextView is missing, the description
    // and button lookups pass and the exception names titleTextView.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.sendRequestButton;
      MaterialButton sendRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casting the root happens only after every lookup succeeds; a non-ConstraintLayout root
      // then throws ClassCastException rather than a missing-id error.
      return new CellListingDetailsDealerArrangeAViewingSectionBinding((ConstraintLayout) rootView,
          descriptionTextView, sendRequestButton, titleTextView);
    }
    // id holds the id of the lookup that failed, converted to package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
