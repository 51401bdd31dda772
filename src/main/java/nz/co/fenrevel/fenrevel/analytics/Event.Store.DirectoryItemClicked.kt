package nz.co.fenrevel.fenrevel.analytics

import nz.co.fenrevel.wrapper.model.Store

/**
 * A card from the directory for the collection Featured stores was clicked
 */
data class DirectoryItemClicked(
    val store: Store
) : Event()
