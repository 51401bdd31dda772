package nz.co.fenrevel.fenrevel.feature.collection.presentation.ui

import nz.co.fenrevel.wrapper.model.response.collections.ListingsCollection

/**
 * Input for ListingsCollectionHeaderViewHolder: the whole listings collection it heads.
 */
data class ListingCollectionHeaderViewProps(
    val collection: ListingsCollection
)
