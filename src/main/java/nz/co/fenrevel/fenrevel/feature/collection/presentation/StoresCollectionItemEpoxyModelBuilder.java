/*
 * Chainable setters for a stores collection item row: its string id, the store item shown, a
 * listener run after each bind, and a click listener typed to the concrete model and holder so
 * callbacks receive both.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;

import nz.co.fenrevel.wrapper.model.response.collections.items.StoresCollectionItem;

/**
 * A Stores Collection Item, from a Stores Collection.
 */
public interface StoresCollectionItemEpoxyModelBuilder {
  StoresCollectionItemEpoxyModelBuilder id(CharSequence key);

  StoresCollectionItemEpoxyModelBuilder onBind(
      OnModelBoundListener<StoresCollectionItemEpoxyModel_, StoresCollectionItemEpoxyModel.Holder> listener
  );

  StoresCollectionItemEpoxyModelBuilder collectionItem(StoresCollectionItem collectionItem);

  StoresCollectionItemEpoxyModelBuilder onClick(
      OnModelClickListener<StoresCollectionItemEpoxyModel_, StoresCollectionItemEpoxyModel.Holder> onClick);
}
