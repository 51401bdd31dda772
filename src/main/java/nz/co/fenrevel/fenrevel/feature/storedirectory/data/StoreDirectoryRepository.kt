package nz.co.fenrevel.fenrevel.feature.storedirectory.data

import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder

import io.reactivex.Observable

import nz.co.fenrevel.search.info.SearchInfoStores
import nz.co.fenrevel.wrapper.model.Store
import nz.co.fenrevel.wrapper.model.response.StoreResponse

import retrofit2.Response

class StoreDirectoryRepository {
    // keep reference to dataSource in order to invalidate it when refreshing
    private var dataSource: StoreDirectoryDataSource? = null

    /**
     * Fetch list of stores using native Android paging library.
     *
     * The initial load covers [pageSize] plus [prefetchDistance] items, then a new page is loaded
     * each time [prefetchDistance] items are left.
     */
    fun getStores(
        searchInfo: SearchInfoStores,
        pageSize: Int,
        prefetchDistance: Int,
        onItemsLoaded: ((Boolean, StoreResponse) -> Unit)?,
        onApiError: ((Response<*>, Throwable, retry: () -> Unit) -> Unit)?
    ): Observable<PagedList<Store>> {
        // A new data source is created on each invalidation, so the latest one is kept for
        // refreshStores.
        val dataSourceFactory = object: DataSource.Factory<Int, Store>() {
            override fun create() = StoreDirectoryDataSource(searchInfo).also {
                it.onItemsLoaded = onItemsLoaded
                it.onApiError = onApiError
                dataSource = it
            }
        }

        // The first load asks for one page plus the prefetch distance, e.g. 20 + 5 = 25 items.
        val pagedListConfig = PagedList.Config.Builder()
            .setInitialLoadSizeHint(pageSize + prefetchDistance)
            .setPageSize(pageSize)
            .setPrefetchDistance(prefetchDistance)
            .setEnablePlaceholders(true)
            .build()

        return RxPagedListBuilder(dataSourceFactory, pagedListConfig)
            .buildObservable()
    }

    /**
     * Does nothing before the first data source has been created.
     */
    fun refreshStores() {
        dataSource?.invalidate()
    }
}
