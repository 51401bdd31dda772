/*
 * Binds a recent-search card rooted at a MaterialCardView, caching its badge chip, text views,
 * buttons and a nested divider binding. inflate creates the tree and passes it to bind, which
 * resolves nine children in a fixed order and throws on the first absent one, naming it by
 * resource name. The divider is wrapped through CellDividerBinding.bind, so the card binding is
 * only built once that nested bind has returned.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import nz.co.fenrevel.fenrevel.R;

public final class ItemRecentSearchCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip bellBadge;

  @NonNull
  public final TextView categoryTextView;

  /**
   * Holds the nested binding for the divider subtree rather than the divider view itself.
   */
  @NonNull
  public final CellDividerBinding divider;

  @NonNull
  public final MaterialButton editSaveSearchButton;

  @NonNull
  public final MaterialTextView favouriteSearchInfo;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final TextView refinementsTextView;

  @NonNull
  public final ImageButton removeFavouriteCta;

  @NonNull
  public final MaterialButton saveSearchButton;

  private ItemRecentSearchCardBinding(@NonNull MaterialCardView rootView,
      @NonNull Chip bellBadge, @NonNull TextView categoryTextView, @NonNull CellDividerBinding divider,
      @NonNull MaterialButton editSaveSearchButton, @NonNull MaterialTextView favouriteSearchInfo,
      @NonNull TextView mainTextView, @NonNull TextView refinementsTextView,
      @NonNull ImageButton removeFavouriteCta, @NonNull MaterialButton saveSearchButton) {
    this.rootView = rootView;
    this.bellBadge = bellBadge;
    this.categoryTextView = categoryTextView;
    this.divider = divider;
    this.editSaveSearchButton = editSaveSearchButton;
    this.favouriteSearchInfo = favouriteSearchInfo;
    this.mainTextView = mainTextView;
    this.refinementsTextView = refinementsTextView;
    this.removeFavouriteCta = removeFavouriteCta;
    this.saveSearchButton = saveSearchButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent layout params still apply; attachment happens by
    // addView only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recent_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchCardBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that could not be found.
    int id;
    missingId: {
      Chip bellBadge = ViewBindings.findChildViewById(rootView, id = R.id.bellBadge);
      if (bellBadge == null) {
        break missingId;
      }

      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id = R.id.categoryTextView);
      if (categoryTextView == null) {
        break missingId;
      }

      // Only the presence of this ID is checked here; CellDividerBinding.bind then runs on the
      // found view, and any exception it raises propagates out of this method.
      View divider = ViewBindings.findChildViewById(rootView, id = R.id.divider);
      if (divider == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a later missing view still throws after this nested
      // binding was created, and the nested binding is then discarded.
      CellDividerBinding binding_divider = CellDividerBinding.bind(divider);

      MaterialButton editSaveSearchButton = ViewBindings.findChildViewById(rootView, id = R.id.editSaveSearchButton);
      if (editSaveSearchButton == null) {
        break missingId;
      }

      MaterialTextView favouriteSearchInfo = ViewBindings.findChildViewById(rootView, id = R.id.favouriteSearchInfo);
      if (favouriteSearchInfo == null) {
        break missingId;
      }

      TextView mainTextView = ViewBindings.findChildViewById(rootView, id = R.id.mainTextView);
      if (mainTextView == null) {
        break missingId;
      }

      TextView refinementsTextView = ViewBindings.findChildViewById(rootView, id = R.id.refinementsTextView);
      if (refinementsTextView == null) {
        break missingId;
      }

      ImageButton removeFavouriteCta = ViewBindings.findChildViewById(rootView, id = R.id.removeFavouriteCta);
      if (removeFavouriteCta == null) {
        break missingId;
      }

      MaterialButton saveSearchButton = ViewBindings.findChildViewById(rootView, id = R.id.saveSearchButton);
      if (saveSearchButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById skips the root; a root that is
      // not a MaterialCardView throws ClassCastException.
      return new ItemRecentSearchCardBinding((MaterialCardView) rootView, bellBadge, categoryTextView,
          binding_divider, editSaveSearchButton, favouriteSearchInfo, mainTextView,
          refinementsTextView, removeFavouriteCta, saveSearchButton);
    }
    // Example: with every view present except saveSearchButton, the last check breaks with id set
    // to R.id.saveSearchButton, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
