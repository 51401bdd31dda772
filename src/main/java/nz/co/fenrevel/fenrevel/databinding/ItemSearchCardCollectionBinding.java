/*
 * Binds a titled collection block rooted at a ConstraintLayout, holding a RecyclerView, a see-all
 * button and a title. inflate builds the tree and calls bind, which looks up the three children in
 * order and throws on the first absent one, giving its resource name.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.fenrevel.R;

public final class ItemSearchCardCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind stores only the view reference; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final MaterialButton seeAllButton;

  @NonNull
  public final TextView titleTextView;

  private ItemSearchCardCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemsRecyclerView, @NonNull MaterialButton seeAllButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.seeAllButton = seeAllButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCardCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false keeps parent-based layout params while the check below
    // decides attachment; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_card_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCardCollectionBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw after the labeled block reports the failing view.
    int id;
    missingId: {
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id = R.id.itemsRecyclerView);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      MaterialButton seeAllButton = ViewBindings.findChildViewById(rootView, id = R.id.seeAllButton);
      if (seeAllButton == null) {
        break missingId;
      }

      TextView titleTextView = ViewBindings.findChildViewById(rootView, id = R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout;
      // findChildViewById never searches the root itself.
      return new ItemSearchCardCollectionBinding((ConstraintLayout) rootView, itemsRecyclerView,
          seeAllButton, titleTextView);
    }
    // Example: if titleTextView alone is missing, id is R.id.titleTextView and the message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
