/*
 * Chainable setters for a header row's string id and the collection it shows, each returning the
 * builder for further calls.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation;

import nz.co.fenrevel.wrapper.model.response.collections.ListingsCollection;

/**
 * A Header for a Listings Collection.
 */
public interface ListingsCollectionHeaderEpoxyModelBuilder {
  ListingsCollectionHeaderEpoxyModelBuilder id(CharSequence key);

  ListingsCollectionHeaderEpoxyModelBuilder collection(ListingsCollection collection);
}
