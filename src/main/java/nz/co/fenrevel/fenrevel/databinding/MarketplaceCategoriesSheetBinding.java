/*
 * Binds a card-shaped sheet holding a category list, a header row and a nested start-listing
 * section. bind resolves the list and the header by id, then finds the section view and hands it
 * to MarketplaceCategoriesSheetStartListingBinding.bind. One call therefore yields bindings for
 * both layouts, and the section's views are reached through startListingLayout rather than fields
 * of this class.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class MarketplaceCategoriesSheetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView categoryListRecyclerView;

  @NonNull
  public final LinearLayout listItemHeaderLayout;

  /**
   * Holds the nested binding, not a view; the section's own root view is reached with
   * startListingLayout.getRoot().
   */
  @NonNull
  public final MarketplaceCategoriesSheetStartListingBinding startListingLayout;

  private MarketplaceCategoriesSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView categoryListRecyclerView, @NonNull LinearLayout listItemHeaderLayout,
      @NonNull MarketplaceCategoriesSheetStartListingBinding startListingLayout) {
    this.rootView = rootView;
    this.categoryListRecyclerView = categoryListRecyclerView;
    this.listItemHeaderLayout = listItemHeaderLayout;
    this.startListingLayout = startListingLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCategoriesSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the card root, with layout parameters still taken from
    // parent.
    View root = inflater.inflate(R.layout.marketplace_categories_sheet, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceCategoriesSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoryListRecyclerView;
      RecyclerView categoryListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryListRecyclerView == null) {
        break missingId;
      }

      id = R.id.listItemHeaderLayout;
      LinearLayout listItemHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (listItemHeaderLayout == null) {
        break missingId;
      }

      id = R.id.startListingLayout;
      // Looked up as plain View because the nested bind, not this method, fixes its root type.
      View startListingLayout = ViewBindings.findChildViewById(rootView, id);
      if (startListingLayout == null) {
        break missingId;
      }
      // The nested bind can throw by itself. If cancelButton is missing inside the section, the
      // exception names cancelButton, not startListingLayout, and is thrown before this method's
      // error path. It also casts the section root to ConstraintLayout.
      MarketplaceCategoriesSheetStartListingBinding binding_startListingLayout = MarketplaceCategoriesSheetStartListingBinding.bind(startListingLayout);

      // The card root must be a MaterialCardView, or this cast throws ClassCastException.
      return new MarketplaceCategoriesSheetBinding((MaterialCardView) rootView,
          categoryListRecyclerView, listItemHeaderLayout, binding_startListingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
