/*
 * Store directory state after a load: search info, paged stores and whether the result is empty.
 */
package nz.co.fenrevel.fenrevel.feature.storedirectory.presentation

import androidx.paging.PagedList
import nz.co.fenrevel.search.info.SearchInfoStores
import nz.co.fenrevel.wrapper.model.Store

data class Loaded(val searchInfo: SearchInfoStores?, val stores: PagedList<Store>?, val isEmpty: Boolean) :
    StoreDirectoryViewState()
