/*
 * Watches the courier quotes store and fetches shipping rates whenever a later state is marked
 * stale. The request runs on the view-model scope, and its result goes back to the store as
 * ShippingRatesLoaded. The store calls stateChanged with the previous and the new state. The first
 * call, which has no previous state, never starts a load. A failed fetch is only logged, so no
 * event is sent for it.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.CourierDataRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.CourierQuotesEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.CourierQuotesState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.ShippingRatesLoaded
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.PackagingDetails

internal class CourierQuotesStateObserver(private val store: Store<CourierQuotesState, CourierQuotesEvent>,
                                          private val viewModelScope: CoroutineScope,
                                          private val dataRepository: CourierDataRepository
) : StateObserver<CourierQuotesState> {

    override fun stateChanged(oldState: CourierQuotesState?, newState: CourierQuotesState) {
        // The null check skips the initial state. After that, each notification whose new state is
        // stale starts its own request.
        if (oldState != null && newState.isStale) {
            loadShippingRates(newState.packagingDetails)
        }
    }

    private fun loadShippingRates(packagingDetails: PackagingDetails) {
        // Catches any exception thrown by the launched request and logs it, so a failed fetch ends
        // without sending an event.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            // 6 is the error log level
            LogUtil.log(Log.ERROR, "CourierQuotesStateObserver", "loadShippingRates - error $throwable")
        }

        viewModelScope.launch(errorHandler) {
            val rates = dataRepository.retrieveShippingRates(packagingDetails)
            // The filter and signature choice in effect when the request started go with the
            // result, so the reducer can match rates to that choice.
            store.send(ShippingRatesLoaded(rates, packagingDetails.filterOption, packagingDetails.isSignatureRequired))
        }
    }

    companion object
}
