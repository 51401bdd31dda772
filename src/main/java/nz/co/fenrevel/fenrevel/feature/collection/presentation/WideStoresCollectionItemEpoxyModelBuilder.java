/*
 * Fluent setters for a wide stores collection item model. Every setter returns the builder, so the
 * id, stores item, bound listener and click listener can be set in one chain before the model is
 * added.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;

import nz.co.fenrevel.wrapper.model.response.collections.items.StoresCollectionItem;

/**
 * A Wide Stores Collection Item, from a Stores Collection.
 */
public interface WideStoresCollectionItemEpoxyModelBuilder {
  WideStoresCollectionItemEpoxyModelBuilder id(CharSequence key);

  WideStoresCollectionItemEpoxyModelBuilder onBind(
      OnModelBoundListener<WideStoresCollectionItemEpoxyModel_, WideStoresCollectionItemEpoxyModel.Holder> listener
  );

  WideStoresCollectionItemEpoxyModelBuilder collectionItem(StoresCollectionItem collectionItem);

  /**
   * Passing null removes the click handling that an earlier call set.
   */
  WideStoresCollectionItemEpoxyModelBuilder onClick(
      OnModelClickListener<WideStoresCollectionItemEpoxyModel_, WideStoresCollectionItemEpoxyModel.Holder> onClick);
}
