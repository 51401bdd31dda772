/*
 * Binds the wide_stores_collection_item layout, a MaterialCardView with an included content layout
 * and a RecyclerView for thumbnails. inflate and bind follow the same path as the other bindings
 * here. The included view is wrapped by CollectionItemContentBinding.bind, the same nested type
 * that StoresCollectionItemBinding uses.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;

public final class WideStoresCollectionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CollectionItemContentBinding itemInclude;

  /**
   * Only the RecyclerView reference is kept; its adapter and layout manager are not set here, so
   * it shows nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView thumbnailsRecyclerView;

  private WideStoresCollectionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CollectionItemContentBinding itemInclude,
      @NonNull RecyclerView thumbnailsRecyclerView) {
    this.rootView = rootView;
    this.itemInclude = itemInclude;
    this.thumbnailsRecyclerView = thumbnailsRecyclerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WideStoresCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wide_stores_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WideStoresCollectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null here breaks before the nested bind, so CollectionItemContentBinding.bind is never
      // handed a null view.
      id = R.id.itemInclude;
      View itemInclude = ViewBindings.findChildViewById(rootView, id);
      if (itemInclude == null) {
        break missingId;
      }
      CollectionItemContentBinding binding_itemInclude = CollectionItemContentBinding.bind(itemInclude);

      id = R.id.thumbnailsRecyclerView;
      RecyclerView thumbnailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailsRecyclerView == null) {
        break missingId;
      }

      return new WideStoresCollectionItemBinding((MaterialCardView) rootView, binding_itemInclude,
          thumbnailsRecyclerView);
    }
    // Runs only after a break, with id still set to the include or the RecyclerView, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
