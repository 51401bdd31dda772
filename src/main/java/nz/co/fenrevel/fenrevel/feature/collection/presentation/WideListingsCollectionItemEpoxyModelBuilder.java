/*
 * Fluent setters for a wide listings collection item model. Each call returns the builder, so a
 * controller can set the key, item, bind listener and click listener in one chained expression.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;

import nz.co.fenrevel.wrapper.model.response.collections.items.ListingsCollectionItem;

public interface WideListingsCollectionItemEpoxyModelBuilder {
  WideListingsCollectionItemEpoxyModelBuilder id(CharSequence key);

  /**
   * The listener is called after each bind, together with the model, its holder and the position.
   */
  WideListingsCollectionItemEpoxyModelBuilder onBind(
      OnModelBoundListener<WideListingsCollectionItemEpoxyModel_, WideListingsCollectionItemEpoxyModel.Holder> listener
  );

  WideListingsCollectionItemEpoxyModelBuilder collectionItem(ListingsCollectionItem collectionItem);

  WideListingsCollectionItemEpoxyModelBuilder onClick(
      OnModelClickListener<WideListingsCollectionItemEpoxyModel_, WideListingsCollectionItemEpoxyModel.Holder> onClick);
}
