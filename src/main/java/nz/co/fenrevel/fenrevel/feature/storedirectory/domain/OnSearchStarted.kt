package nz.co.fenrevel.fenrevel.feature.storedirectory.domain

import nz.co.fenrevel.fenrevel.util.search.SearchInfoStores

/**
 * Starts a search and clears any earlier error.
 */
data class OnSearchStarted(val searchInfo: SearchInfoStores) : StoreDirectoryEvent()
