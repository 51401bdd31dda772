/*
 * Store directory state during a search; both fields default to null, so Searching() needs no
 * arguments.
 */
package nz.co.fenrevel.fenrevel.feature.storedirectory.presentation

import androidx.paging.PagedList
import nz.co.fenrevel.search.info.SearchInfoStores
import nz.co.fenrevel.wrapper.model.Store

data class Searching(val searchInfo: SearchInfoStores? = null, val stores: PagedList<Store>? = null) :
    StoreDirectoryViewState()
