/*
 * Chainable setters for a listings collection item row: its string id, the item shown, a listener
 * run after each bind, and a click listener typed to the concrete model and holder so callbacks
 * receive them directly.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;

import nz.co.fenrevel.wrapper.model.response.collections.items.ListingsCollectionItem;

public interface ListingsCollectionItemEpoxyModelBuilder {
  ListingsCollectionItemEpoxyModelBuilder id(CharSequence key);

  ListingsCollectionItemEpoxyModelBuilder onBind(
      OnModelBoundListener<ListingsCollectionItemEpoxyModel_, ListingsCollectionItemEpoxyModel.Holder> listener
  );

  ListingsCollectionItemEpoxyModelBuilder collectionItem(ListingsCollectionItem collectionItem);

  ListingsCollectionItemEpoxyModelBuilder onClick(
      OnModelClickListener<ListingsCollectionItemEpoxyModel_, ListingsCollectionItemEpoxyModel.Holder> onClick);
}
