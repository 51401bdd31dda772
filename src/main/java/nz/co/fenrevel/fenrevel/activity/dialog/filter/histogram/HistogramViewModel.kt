/*
 * Loads price-histogram data for a filter dialog, keeps the selected min/max range in a Store, and
 * turns handle movements into debounced RefreshSearch view events. loadHistogramForQueryMap must
 * run first. Until it sends OnDataReady, histogramData is null, the view state maps to Loading,
 * and getMinMaxValues returns null, so onSelectionChanged and onValidate emit nothing. Ranges
 * pushed into the subject wait for 300ms of quiet. A range equal to lastRefreshSearch is dropped,
 * and the rest are sent on the main thread. The subscription lives until onCleared disposes it.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram

import android.util.Log
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.PriceHistogramResponse

class HistogramViewModel(private val wrapper: FenreVelWrapper,
                         private val logger: Logger)
    : ViewModel(),
        ScaffoldStoreViewModel<HistogramState, HistogramEvent, HistogramViewState, HistogramViewEvent> by ScaffoldStoreViewModelDelegate(
                Store(initialState = HistogramState()),
                ::stateMapper) {

    /**
     * Fed by onSelectionChanged. As a PublishSubject, it only delivers to the subscription made in
     * init.
     */
    private val selectionChangedPublishSubject = PublishSubject.create<RefreshSearch>()
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Written on the main thread (subscriber, onClear) but read in the filter after debounce,
     * which runs on another scheduler thread. Volatile keeps those writes visible there.
     */
    @Volatile
    private var lastRefreshSearch: RefreshSearch? = null

    init {
        // Kick off the pipeline to send an appropriate event upstream (min/max search param changed) if the
        // selected range changes, by watching our subject for a change in selection
        // (a signal from the view that someone moved the handles)
        disposables.add(selectionChangedPublishSubject
                // Only emit once the selection has settled for 300ms
                .debounce(300, TimeUnit.MILLISECONDS)
                // If we've reselected the range of the last refresh, don't do anything
                .filter { it != lastRefreshSearch }
                .observeOn(AndroidSchedulers.mainThread())
                // Log any errors from the pipeline
                .doOnError { e -> logger.logException(Log.WARN, "HistogramViewModel", e) }
                .subscribe {
                    // Recorded before sending, so an identical range that settles again later is
                    // filtered out instead of re-sent.
                    lastRefreshSearch = it
                    sendViewEvent(it)
                })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any pending debounce, so no RefreshSearch is sent after the ViewModel
        // is gone.
        disposables.dispose()
    }

    /**
     * Removes price_min, price_max and category from the query, then re-adds category under the
     * parameter's own name and value. With the price bounds removed, the histogram is not limited
     * to the current selection.
     */
    private fun getQueryMapForHistogram(parameters: ParameterList): Map<String, Any?> {
        val categoryParam: Parameter? = parameters["category"]
        val categoryArg = when (categoryParam) {
            null -> mapOf<String, Any?>()
            else -> mapOf(categoryParam.name to categoryParam.value)
        }

        val queryMap = parameters.queryMap
        val queryArgs = queryMap.filterKeys { key -> key != "price_min" && key != "price_max" && key != "category" }

        // On a key clash, the right-hand map wins, so the category entry overrides any same-named
        // query key.
        return queryArgs + categoryArg
    }

    suspend fun loadHistogramForQueryMap(parameterList: ParameterList, parameter: ParameterMinMax) {
        // Cached data is reused as is, even if parameterList has changed since it was loaded.
        val existingHistogramData = store.state.histogramData
        if (existingHistogramData != null) {
            store.send(OnDataReady(existingHistogramData))
            return
        }

        val queryMap: Map<String, Any?> = getQueryMapForHistogram(parameterList)

        // A thrown exception and a null body both end up in the fallback branch below.
        val response: PriceHistogramResponse? = try {
            wrapper.searchApi.priceHistogram(queryMap).body()
        } catch (e: Exception) {
            logger.logException(Log.WARN, "HistogramViewModel", e)
            null
        }

        // The fallback is chosen for a null response, zero buckets, or a boundary that rounds to 0
        // (e.g. 0.4). It yields an empty bucket list.
        val histogramData = if (response == null || response.bucketCounts == 0 || response.priceOutlierBoundary.roundToInt() == 0) {
            logger.log(Log.WARN, "HistogramViewModel", "No valid histogram data for %s, falling back on min/max parameters without histogram", queryMap)

            // Takes the last item's name as an Int, e.g. "5000" gives 5000. Anything unparseable,
            // such as "5000+", or a missing item gives 1000.
            val upperLimit = parameter.items?.lastOrNull()?.name?.toIntOrNull() ?: 1000

            HistogramData(listOf(),
                    parameter.minParameter?.value?.toIntOrNull(),
                    parameter.maxParameter?.value?.toIntOrNull(),
                    upperLimit)
        } else {
            response ?: error("showHistogram should never be true if histogram is null")

            // A positive suggestion caps each count, e.g. a suggestion of 200 turns a bucket of
            // 850 into 200. Zero or less means no cap.
            val endLimit = when {
                response.listingCountClippedLimitSuggestion > 0 -> response.listingCountClippedLimitSuggestion
                else -> Integer.MAX_VALUE
            }

            val upperLimit = response.priceOutlierBoundary.roundToInt()
            // Extended-range buckets are dropped. A missing bucket list gives no bars, but
            // upperLimit still comes from the boundary.
            val buckets: List<Int> = response.priceGroupBuckets
                    ?.filter { !it.isExtendedRange }
                    ?.map { bucket -> bucket.listingCount.coerceAtMost(endLimit) }
                    ?: listOf()

            HistogramData(buckets,
                    parameter.minParameter?.value?.toIntOrNull(),
                    parameter.maxParameter?.value?.toIntOrNull(),
                    upperLimit)
        }

        store.send(OnDataReady(histogramData))
    }

    /**
     * An inverted range, e.g. from 500 to 200, leaves the state unchanged. The previously stored
     * range is still pushed, and the filter drops it if it matches the last refresh.
     */
    fun onSelectionChanged(from: Number?, to: Number?) {
        if (from == null || to == null || from.toInt() <= to.toInt()) {
            // The range is valid so update the state
            store.send(OnSelectionChanged(from?.toInt(), to?.toInt()))
        }
        // Push the current range into the debounced refresh pipeline
        getMinMaxValues()?.apply { selectionChangedPublishSubject.onNext(this) }
    }

    /**
     * Any non-empty message posts ShowInvalidValueError. onValidate checks for that event before
     * dismissing.
     */
    fun onErrorRaised(message: String) {
        if (message.isNotEmpty()) {
            sendViewEvent(ShowInvalidValueError)
        }
    }

    /**
     * Dismisses only when data is loaded and the latest view event is not ShowInvalidValueError.
     */
    fun onValidate() {
        // Send the selected range
        getMinMaxValues()?.let {
            // Don't validate if the current range is invalid
            if (viewEventLiveData.value?.peekContent() != ShowInvalidValueError) {
                sendViewEvent(ValidateAndDismissDialog(it.min, it.max))
            }
        }
    }

    /**
     * Maps the sentinel bounds to empty strings: from null or 0, and to null or Int.MAX_VALUE. For
     * example, 0..750 gives RefreshSearch("", "750").
     */
    private fun getMinMaxValues(): RefreshSearch? {
        return store.state.histogramData?.let {
            val minValue = when (it.selectedFrom) {
                null, 0 -> ""
                else -> it.selectedFrom.toString()
            }
            val maxValue = when (it.selectedTo) {
                null, Int.MAX_VALUE -> ""
                else -> it.selectedTo.toString()
            }

            RefreshSearch(minValue, maxValue)
        }
    }

    /**
     * Bypasses the debounce and emits immediately. Setting lastRefreshSearch first makes a pending
     * empty range from the subject get filtered out.
     */
    fun onClear() {
        // Clear selected range
        store.send(OnSelectionChanged(null, null))
        val refreshSearch = RefreshSearch("", "")
        lastRefreshSearch = refreshSearch
        sendViewEvent(refreshSearch)
    }

    companion object {
        /**
         * Loading while no histogram data is stored, otherwise Loaded with that data.
         */
        fun stateMapper(modelState: HistogramState): HistogramViewState =
                if (modelState.histogramData == null) Loading else Loaded(requireNotNull(modelState.histogramData))
    }
}
