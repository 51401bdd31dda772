/*
 * Drives the courier quote screen. Its methods either load filters from the repository or send
 * domain events to the store, while button clicks are passed to the view as view events. The
 * store, its state and sendViewEvent all come from the delegate the view model is built with. The
 * state observer is registered in init and removed in onCleared, so stale states trigger rate
 * loads only while the view model lives.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.CourierDataRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.CourierQuotesEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.CourierQuotesState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.FiltersLoaded
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.OnFilterSelected
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.OnSignatureSelected
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.PackagingDetails
import nz.co.fenrevel.fenrevel.util.log.LogErrorExceptionHandler

class CourierQuotesViewModel(
    private val courierDataRepository: CourierDataRepository,
    private val courierDelegate: ScaffoldStoreViewModelDelegate<CourierQuotesState, CourierQuotesEvent, CourierQuotesViewState, CourierQuotesViewEvent>
) : ViewModel(),
    ScaffoldStoreViewModel<CourierQuotesState, CourierQuotesEvent, CourierQuotesViewState, CourierQuotesViewEvent> by courierDelegate {

    //Observers
    private val observer = CourierQuotesStateObserver(store, viewModelScope, courierDataRepository)

    init {
        store.observe(observer)
    }

    override fun onCleared() {
        super.onCleared()
        store.removeObserver(observer)
    }

    /**
     * Runs on the IO dispatcher. The packaging details and the isCalculated flag go into
     * FiltersLoaded unchanged, together with the fetched filters. Errors go to the logging
     * handler, so a failed fetch sends no event.
     */
    fun loadFilters(categoryId: Int, packagingDetails: PackagingDetails, isCalculated: Boolean) {
        this.viewModelScope.launch(Dispatchers.IO + LogErrorExceptionHandler("CourierQuotesViewModel")) {
            val filters = courierDataRepository.retrieveCourierFilters(categoryId)
            store.send(FiltersLoaded(filters, packagingDetails, isCalculated))
        }
    }

    /**
     * Only forwards the toggle. If the state the store produces is stale, the observer starts a
     * rate reload.
     */
    fun onSignatureSelect(isToggle: Boolean) {
        store.send(OnSignatureSelected(isToggle))
    }

    fun onFilterSelected(filterId: Long) {
        store.send(OnFilterSelected(filterId))
    }

    fun onAddResultsClicked() {
        // Sends the packaging details and rates held in the store at the moment of the click.
        sendViewEvent(OnAddResultsClicked(store.state.packagingDetails, store.state.shippingRates))
    }

    fun onRecalculate() {
        sendViewEvent(OnRecalculateClicked)
    }
}
