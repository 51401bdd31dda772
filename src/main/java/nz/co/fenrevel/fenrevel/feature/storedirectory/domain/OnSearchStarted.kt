/*
 * Event starting a store search with the given search parameters.
 */
package nz.co.fenrevel.fenrevel.feature.storedirectory.domain

import nz.co.fenrevel.search.info.SearchInfoStores

data class OnSearchStarted(val searchInfo: SearchInfoStores) : StoreDirectoryEvent()
