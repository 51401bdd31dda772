/*
 * Chainable setters for a promo collection item row: its string id, the promo item shown, and a
 * click listener typed to the concrete model and holder; this builder has no onBind.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation;

import com.airbnb.epoxy.OnModelClickListener;

import nz.co.fenrevel.wrapper.model.response.collections.items.PromosCollectionItem;

/**
 * A Promo Collection item, from a Promos Collection.
 */
public interface PromosCollectionItemEpoxyModelBuilder {
  PromosCollectionItemEpoxyModelBuilder id(CharSequence key);

  PromosCollectionItemEpoxyModelBuilder collectionItem(PromosCollectionItem collectionItem);

  PromosCollectionItemEpoxyModelBuilder onClick(
      OnModelClickListener<PromosCollectionItemEpoxyModel_, PromosCollectionItemEpoxyModel.Holder> onClick);
}
