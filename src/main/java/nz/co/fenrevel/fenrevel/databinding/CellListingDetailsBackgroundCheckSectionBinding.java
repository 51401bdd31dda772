/*
 * Binds the background check section of a listing: a title, a description and an about text, plus
 * five nested sections. Four of the nested sections share one generic check-cell binding type, and
 * the fifth is an auto shop card. bind looks up each required child by id in a fixed order. For
 * each nested child, bind passes the found view to that type's own bind, so this binding also
 * reaches the nested views. Any missing id stops the walk with an exception naming that id;
 * otherwise the private constructor stores every reference. inflate always ends in bind.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsBackgroundCheckSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutBackgroundCheckCellTextView;

  /**
   * The root itself, the same object as rootView, not a child found by id.
   */
  @NonNull
  public final LinearLayout containerLinearLayout;

  /**
   * All four BackgroundCheckCellGenericBinding fields use one nested binding type. They are told
   * apart only by the id each view was found under: damagedImportCell, moneyOwingCell,
   * reregisteredCell and stolenCell.
   */
  @NonNull
  public final BackgroundCheckCellGenericBinding damagedImportCell;

  @NonNull
  public final BackgroundCheckCellGenericBinding moneyOwingCell;

  /**
   * Wraps the view found under R.id.myAutoShopCardSection through
   * CellListingDetailsMyAutoShopCardBinding.bind.
   */
  @NonNull
  public final CellListingDetailsMyAutoShopCardBinding myAutoShopCardSection;

  @NonNull
  public final BackgroundCheckCellGenericBinding reregisteredCell;

  @NonNull
  public final TextView sectionDescriptionTextView;

  @NonNull
  public final BackgroundCheckCellGenericBinding stolenCell;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, with each nested binding already built.
   */
  private CellListingDetailsBackgroundCheckSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutBackgroundCheckCellTextView, @NonNull LinearLayout containerLinearLayout,
      @NonNull BackgroundCheckCellGenericBinding damagedImportCell,
      @NonNull BackgroundCheckCellGenericBinding moneyOwingCell,
      @NonNull CellListingDetailsMyAutoShopCardBinding myAutoShopCardSection,
      @NonNull BackgroundCheckCellGenericBinding reregisteredCell,
      @NonNull TextView sectionDescriptionTextView,
      @NonNull BackgroundCheckCellGenericBinding stolenCell, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.aboutBackgroundCheckCellTextView = aboutBackgroundCheckCellTextView;
    this.containerLinearLayout = containerLinearLayout;
    this.damagedImportCell = damagedImportCell;
    this.moneyOwingCell = moneyOwingCell;
    this.myAutoShopCardSection = myAutoShopCardSection;
    this.reregisteredCell = reregisteredCell;
    this.sectionDescriptionTextView = sectionDescriptionTextView;
    this.stolenCell = stolenCell;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Attach is fixed to false for the inflater, so parent supplies only layout params. The manual
   * addView runs only when attachToParent is true and needs a non-null parent.
   */
  @NonNull
  public static CellListingDetailsBackgroundCheckSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_details_background_check_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsBackgroundCheckSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in this order: about text, damagedImportCell, moneyOwingCell,
    // myAutoShopCardSection, reregisteredCell, description, stolenCell, title. If both
    // moneyOwingCell and stolenCell are absent, id is R.id.moneyOwingCell at the break.
    missingId: {
      id = R.id.aboutBackgroundCheckCellTextView;
      TextView aboutBackgroundCheckCellTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutBackgroundCheckCellTextView == null) {
        break missingId;
      }

      // The root is reused, with no lookup. This cast throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout containerLinearLayout = (LinearLayout) rootView;

      id = R.id.damagedImportCell;
      // Found as a plain View, because the nested binding below is what reads its children. Only a
      // non-null result is passed on.
      View damagedImportCell = ViewBindings.findChildViewById(rootView, id);
      if (damagedImportCell == null) {
        break missingId;
      }
      // Runs before any later lookup, so anything the nested bind throws surfaces before the
      // remaining ids in this method are checked.
      BackgroundCheckCellGenericBinding damagedImportCellBinding = BackgroundCheckCellGenericBinding.bind(damagedImportCell);

      id = R.id.moneyOwingCell;
      View moneyOwingCell = ViewBindings.findChildViewById(rootView, id);
      if (moneyOwingCell == null) {
        break missingId;
      }
      BackgroundCheckCellGenericBinding moneyOwingCellBinding = BackgroundCheckCellGenericBinding.bind(moneyOwingCell);

      id = R.id.myAutoShopCardSection;
      View myAutoShopCardSection = ViewBindings.findChildViewById(rootView, id);
      if (myAutoShopCardSection == null) {
        break missingId;
      }
      // Same pattern as the generic cells, but it uses the auto shop card's own binding type.
      CellListingDetailsMyAutoShopCardBinding myAutoShopCardSectionBinding = CellListingDetailsMyAutoShopCardBinding.bind(myAutoShopCardSection);

      id = R.id.reregisteredCell;
      View reregisteredCell = ViewBindings.findChildViewById(rootView, id);
      if (reregisteredCell == null) {
        break missingId;
      }
      BackgroundCheckCellGenericBinding reregisteredCellBinding = BackgroundCheckCellGenericBinding.bind(reregisteredCell);

      id = R.id.sectionDescriptionTextView;
      TextView sectionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.stolenCell;
      View stolenCell = ViewBindings.findChildViewById(rootView, id);
      if (stolenCell == null) {
        break missingId;
      }
      BackgroundCheckCellGenericBinding stolenCellBinding = BackgroundCheckCellGenericBinding.bind(stolenCell);

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CellListingDetailsBackgroundCheckSectionBinding((LinearLayout) rootView,
          aboutBackgroundCheckCellTextView, containerLinearLayout, damagedImportCellBinding,
          moneyOwingCellBinding, myAutoShopCardSectionBinding, reregisteredCellBinding,
          sectionDescriptionTextView, stolenCellBinding, titleTextView);
    }
    // id holds whichever lookup failed last, and it becomes a readable resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
