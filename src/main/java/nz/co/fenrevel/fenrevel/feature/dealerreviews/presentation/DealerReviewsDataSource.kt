/*
 * Loads a customer's dealer ratings page by page for the Paging library, using the page number as
 * the key. The first load and each later load both go through loadReviews. It fetches on the IO
 * scheduler, then on the main thread passes the page to the Paging callback and tells the optional
 * listeners whether it was the first page.
 */
package nz.co.fenrevel.fenrevel.feature.dealerreviews.presentation

import androidx.paging.PageKeyedDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRating

class DealerReviewsDataSource(private val customerId: String, private val wrapper: FenreVelWrapper) :
    PageKeyedDataSource<Int, DealerRating>() {

    /**
     * Runs after the Paging callback has received the page; the flag is true only for the first
     * page.
     */
    var onItemsLoaded: ((isLoadingFirstPage: Boolean, items: List<DealerRating>) -> Unit)? = null
    var onLoadingNextPage: (() -> Unit)? = null
    var onApiError: ((isLoadingFirstPage: Boolean) -> Unit)? = null

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, DealerRating>
    ) {
        // Pages start at 1, and each successful load gives page + 1 as the next key.
        loadReviews(1, callback, null)
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, DealerRating>
    ) {
        loadReviews(params.key, null, callback)
        // Invoked right after the request is subscribed, without waiting for its result.
        onLoadingNextPage?.invoke()
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, DealerRating>
    ) {
        throw UnsupportedOperationException()
    }

    private fun loadReviews(
        page: Int,
        initialCallback: LoadInitialCallback<Int, DealerRating>?,
        pageCallback: LoadCallback<Int, DealerRating>?
    ) {
        // On error no Paging callback is called, and only onApiError is told.
        wrapper.motorsDealerApi.retrieveDealersRatingsRx(customerId, hashMapOf("page" to page))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bodyOrError()
            .subscribeBy(
                onError = {
                    onApiError?.invoke(initialCallback != null)
                },
                onSuccess = {
                    initialCallback?.onResult(it.list, null, page + 1)
                    pageCallback?.onResult(it.list, page + 1)
                    onItemsLoaded?.invoke(initialCallback != null, it.list)
                }
            )
    }

}
