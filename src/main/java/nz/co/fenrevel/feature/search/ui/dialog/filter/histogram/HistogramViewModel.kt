/*
 * Backs a histogram price filter by loading bucket counts from the price histogram endpoint, or
 * falling back to the parameter's bounds, and putting them into the Store's HistogramState. Slider
 * moves update the selection in that state and are turned into RefreshSearch view events through a
 * debounced, de-duplicated Rx pipeline. lastRefreshSearch is shared between that pipeline and
 * onClear. getMinMaxValues returns null until histogramData is in state, so selections made before
 * loadHistogramForQueryMap finishes emit no refresh.
 */
package nz.co.fenrevel.feature.search.ui.dialog.filter.histogram

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import histogram.HistogramAction
import histogram.HistogramData
import histogram.HistogramState
import histogram.HistogramViewEvent
import histogram.HistogramViewState
import histogram.OnDataReady
import histogram.OnSelectionChanged
import histogram.RefreshSearch
import histogram.ValidateAndDismissDialog
import histogram.ValidationError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.PriceHistogramResponse

@Instrumented
internal class HistogramViewModel(
    private val wrapper: FenreVelWrapper,
    private val logger: Logger
) : ViewModel(),
    ScaffoldStoreViewModel<HistogramState, HistogramAction, HistogramViewState, HistogramViewEvent> {

    /**
     * Owns the Store and the state mapper; every LiveData override below forwards to it.
     */
    private val delegate = ScaffoldStoreViewModelDelegate<HistogramState, HistogramAction, HistogramViewState, HistogramViewEvent>(
        Store(HistogramState()),
        HistogramStateMapper()
    )

    private val selectionChangedPublishSubject = PublishSubject.create<RefreshSearch>()
    private val disposables = CompositeDisposable()

    /**
     * Volatile because the filter reads it on the thread where debounce emits, while the
     * subscriber and onClear write it on the main thread.
     */
    @Volatile
    private var lastRefreshSearch: RefreshSearch? = null

    init {
        // Slider drags are debounced by 300 ms, and min/max pairs identical to the last refresh are
        // dropped, so only settled and changed selections cause a refresh.
        selectionChangedPublishSubject
            .debounce(300, TimeUnit.MILLISECONDS)
            .filter { it != lastRefreshSearch }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                logger.logException(Log.WARN, HistogramViewModel::class.java.simpleName, it)
            }
            .subscribe {
                // Recorded before sending, so an identical pair arriving later is dropped by the
                // filter.
                lastRefreshSearch = it
                sendViewEvent(it)
            }.also {
                disposables.add(it)
            }
    }

    suspend fun loadHistogramForQueryMap(
        parameterList: ParameterList,
        parameter: ParameterMinMax
    ) {
        // histogramData is already set when state has been restored or loaded before; it is
        // re-sent without a network call.
        var histogramData = (delegate.store.state as HistogramState).histogramData
        if (histogramData != null) {
            // There's instance state for histogram data, don't query again.
            delegate.store.send(OnDataReady(histogramData))
            return
        }
        val parameters = getQueryMapForHistogram(parameterList)
        // Any exception becomes null and takes the fallback branch below.
        val response: PriceHistogramResponse? = try {
            wrapper.searchApi.priceHistogram(parameters).body()
        } catch (e: Exception) {
            logger.logException(Log.WARN, HistogramViewModel::class.java.simpleName, e)
            null
        }
        // Missing or non-numeric values become null, which leaves that bound unselected.
        val minParam = parameter.minParameter?.value?.toIntOrNull()
        val maxParam = parameter.maxParameter?.value?.toIntOrNull()
        // Also falls back when the boundary is under one, since 0.4 rounds to 0.
        if (response == null || response.bucketCounts == ZERO || response.priceOutlierBoundary.roundToInt() == ZERO) {
            // fallback
            logger.log(
                Log.WARN,
                this::class.java.simpleName,
                "No valid histogram data for %s, falling back on min/max parameters without histogram",
                parameters as Any
            )
            // The upper bound comes from the last item's name, so items ending in "500" give 500;
            // no items or a non-numeric name give 1000, and the bucket list stays empty.
            val maxNumeric = parameter.items?.lastOrNull()?.name?.toIntOrNull() ?: 1000
            val counts = ArrayList<Int>()
            histogramData = HistogramData(counts, minParam, maxParam, maxNumeric)
        } else {
            // valid response
            val maxListingCounts = if (response.listingCountClippedLimitSuggestion > ZERO) {
                response.listingCountClippedLimitSuggestion
            } else {
                Int.MAX_VALUE
            }
            val maxValue = response.priceOutlierBoundary.roundToInt()
            // Extended-range buckets are left out and each count is capped, so a limit of 50 turns
            // counts [10, 80] into [10, 50]; null buckets give an empty list.
            val bucketCounts = response.priceGroupBuckets
                ?.filter { !it.isExtendedRange }
                ?.map { it.listingCount.coerceAtMost(maxListingCounts) }
                .orEmpty()
            histogramData = HistogramData(bucketCounts, minParam, maxParam, maxValue)
        }
        delegate.store.send(OnDataReady(histogramData))
    }

    /**
     * Keeps the current query but drops the price bounds, so the histogram covers every price
     * rather than only the selected range.
     */
    private fun getQueryMapForHistogram(queryData: ParameterList): Map<String, Any?> {
        val categoryMap: Map<String, Any?> = queryData[CATEGORY_PARAM]?.let {
            mapOf(it.name to it.value)
        }.orEmpty()

        val listDataMap: Map<String, Any?> = queryData.queryMap.filterKeys {
            it != PRICE_MIN_PARAM && it != PRICE_MAX_PARAM && it != CATEGORY_PARAM
        }

        // On a key clash, the category entry wins because the right-hand map overrides.
        return listDataMap + categoryMap
    }

    override val store: Store<HistogramState, HistogramAction>
        get() = delegate.store

    override val viewEventLiveData: LiveData<Event<HistogramViewEvent>>
        get() = delegate.viewEventLiveData

    override val viewStateStatefulLiveData: LiveData<Pair<HistogramViewState?, HistogramViewState>>
        get() = delegate.viewStateStatefulLiveData

    override val viewStateLiveData: LiveData<HistogramViewState>
        get() = delegate.viewStateLiveData

    override fun onCleared() {
        super.onCleared()
        // Stops the debounced pipeline so no event is sent after clearing.
        disposables.dispose()
    }

    /**
     * An empty message sends nothing and does not clear an earlier error.
     */
    fun onErrorRaised(message: String) {
        if (message.isNotEmpty()) {
            sendViewEvent(ValidationError)
        }
    }

    fun onValidate() {
        getMinMaxValues()?.run {
            // Dismissal is blocked while the latest view event is a ValidationError.
            if ((delegate.viewEventLiveData.value as Event<HistogramViewEvent>?)?.peekContent() != ValidationError) {
                sendViewEvent(ValidateAndDismissDialog(min, max))
            }
        }
    }

    fun onSelectionChanged(from: Number?, to: Number?) {
        // Only an ordered or half-open range is stored; for example, 500 to 200 is ignored. Floats
        // are truncated by toInt.
        if (from == null || to == null || from.toInt() <= to.toInt()) {
            store.send(OnSelectionChanged(from?.toInt(), to?.toInt()))
        }
        // Emits the stored selection, so a rejected range re-emits the previous values, which the
        // filter then drops.
        getMinMaxValues()?.let { selectionChangedPublishSubject.onNext(it) }
    }

    private fun getMinMaxValues(): RefreshSearch? {
        val data = (delegate.store.state as HistogramState).histogramData
        return data?.run {
            //Check to see if we should keep min or max values
            val min = when (selectedFrom) {
                null, 0 -> "" // Set minimum to empty-string such that we do not force a parameter
                else -> selectedFrom.toString()
            }

            val max = when (selectedTo) {
                null, Int.MAX_VALUE -> "" // Set maximum to empty-string such that we do not force a parameter
                else -> selectedTo.toString()
            }
            RefreshSearch(min, max)
        }
    }

    /**
     * Skips the debounce. Setting lastRefreshSearch first makes a pending ("", "") emission get
     * filtered out instead of sent twice.
     */
    fun onClear() {
        store.send(OnSelectionChanged(null, null))
        val refreshSearch = RefreshSearch("", "")
        lastRefreshSearch = refreshSearch
        sendViewEvent(refreshSearch)
    }

    override fun sendViewEvent(event: HistogramViewEvent) {
        delegate.sendViewEvent(event)
    }

    companion object {
        private const val CATEGORY_PARAM = "category"
        private const val PRICE_MIN_PARAM = "price_min"
        private const val PRICE_MAX_PARAM = "price_max"
        private const val ZERO = 0
    }
}
