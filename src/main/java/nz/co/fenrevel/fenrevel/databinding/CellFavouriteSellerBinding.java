/*
 * Inflates and binds a ConstraintLayout-rooted cell for a saved seller. The cell holds an icon,
 * two nested LinearLayouts, three text views for the member's username, listing count and feedback
 * count, and a separator line. inflate builds the tree from cell_favourite_seller, adds it to the
 * parent only on request, and passes the root to bind. bind resolves seven children by id in a
 * fixed order, and the first one missing ends the search. In that case it throws
 * NullPointerException with that id's resource name. Otherwise it casts the root to
 * ConstraintLayout and fills the final fields through the private constructor.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellFavouriteSellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewIconSelectEmailOption;

  @NonNull
  public final LinearLayout relativeLayoutCellFavourite;

  @NonNull
  public final LinearLayout relativeLayoutDescription;

  @NonNull
  public final TextView textViewAboutMemberFeedbackCount;

  @NonNull
  public final TextView textViewAboutMemberListingCount;

  @NonNull
  public final TextView textViewAboutMemberUsername;

  @NonNull
  public final View viewLineSeparator;

  /**
   * Parameters follow the alphabetical field order, which is also the lookup order in bind. Adding
   * a view means adding it in the same place in all three.
   */
  private CellFavouriteSellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewIconSelectEmailOption,
      @NonNull LinearLayout relativeLayoutCellFavourite,
      @NonNull LinearLayout relativeLayoutDescription,
      @NonNull TextView textViewAboutMemberFeedbackCount,
      @NonNull TextView textViewAboutMemberListingCount,
      @NonNull TextView textViewAboutMemberUsername, @NonNull View viewLineSeparator) {
    this.rootView = rootView;
    this.imageViewIconSelectEmailOption = imageViewIconSelectEmailOption;
    this.relativeLayoutCellFavourite = relativeLayoutCellFavourite;
    this.relativeLayoutDescription = relativeLayoutDescription;
    this.textViewAboutMemberFeedbackCount = textViewAboutMemberFeedbackCount;
    this.textViewAboutMemberListingCount = textViewAboutMemberListingCount;
    this.textViewAboutMemberUsername = textViewAboutMemberUsername;
    this.viewLineSeparator = viewLineSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFavouriteSellerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attachment to the explicit addView below, so the root passed to
    // bind is always the inflated cell and not the parent.
    View root = inflater.inflate(R.layout.cell_favourite_seller, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. In that case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFavouriteSellerBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried. After a break, it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.imageViewIconSelectEmailOption;
      ImageView imageViewIconSelectEmailOption = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconSelectEmailOption == null) {
        break missingId;
      }

      // This field is a LinearLayout child found by id, not the root, so it can be missing and
      // trigger the exception.
      id = R.id.relativeLayoutCellFavourite;
      LinearLayout relativeLayoutCellFavourite = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCellFavourite == null) {
        break missingId;
      }

      id = R.id.relativeLayoutDescription;
      LinearLayout relativeLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDescription == null) {
        break missingId;
      }

      // The three member text views are checked in the order feedback count, listing count,
      // username. The first one missing is the only one reported.
      id = R.id.textViewAboutMemberFeedbackCount;
      TextView textViewAboutMemberFeedbackCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutMemberFeedbackCount == null) {
        break missingId;
      }

      id = R.id.textViewAboutMemberListingCount;
      TextView textViewAboutMemberListingCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutMemberListingCount == null) {
        break missingId;
      }

      id = R.id.textViewAboutMemberUsername;
      TextView textViewAboutMemberUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutMemberUsername == null) {
        break missingId;
      }

      // The separator is typed as a plain View, so any widget type with this id satisfies the
      // lookup.
      id = R.id.viewLineSeparator;
      View viewLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparator == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed. It throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new CellFavouriteSellerBinding((ConstraintLayout) rootView,
          imageViewIconSelectEmailOption, relativeLayoutCellFavourite, relativeLayoutDescription,
          textViewAboutMemberFeedbackCount, textViewAboutMemberListingCount,
          textViewAboutMemberUsername, viewLineSeparator);
    }
    // For example, a layout without textViewAboutMemberListingCount reports that resource name
    // here, and the username and separator lookups are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
