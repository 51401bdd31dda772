/*
 * Describes the store directory state after a failed load, keeping any search info and stores
 * already held alongside the failure.
 */
package nz.co.fenrevel.fenrevel.feature.storedirectory.presentation

import androidx.paging.PagedList
import nz.co.fenrevel.search.info.SearchInfoStores
import nz.co.fenrevel.wrapper.model.Store
import retrofit2.Response

data class Error(
    val searchInfo: SearchInfoStores?,
    val stores: PagedList<Store>?,
    val isEmpty: Boolean,
    val errorResponse: Response<*>?,
    val errorThrowable: Throwable?
) :
    StoreDirectoryViewState()
