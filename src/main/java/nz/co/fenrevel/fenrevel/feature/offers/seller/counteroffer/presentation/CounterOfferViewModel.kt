/*
 * Drives a seller's counter-offer screen. onInit and onAmountChanged send events to a Store of
 * CounterOfferState, and stateMapper maps that state into view state. onMakeCounterOffer submits
 * the stored listing, buyer and amount to OffersRepository, so onInit must run first or the ids
 * stay empty. Outcomes reach the screen as one-off view events: ShowLoading and HideLoading around
 * the request, then PopAndRefresh, ShowError, or AlertAndAbort when the coroutine throws.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.fenrevel.feature.offers.data.OffersRepository
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.domain.CounterOfferEvent
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.domain.CounterOfferState
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.domain.OnAmountChanged
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.domain.OnInit

internal class CounterOfferViewModel(
    private val alertables: Alertables,
    private val offersRepository: OffersRepository,
    private val logger: Logger
) : ViewModel(), ScaffoldStoreViewModel<CounterOfferState, CounterOfferEvent, CounterOfferViewState, CounterOfferViewEvent> {

    /**
     * The delegate owns the store and LiveData streams that the overrides below expose, and it
     * receives stateMapper to build view state.
     */
    private val delegate = ScaffoldStoreViewModelDelegate<CounterOfferState, CounterOfferEvent, CounterOfferViewState, CounterOfferViewEvent>(
        store = Store(CounterOfferState.initial()),
        stateMapper = ::stateMapper
    )

    /**
     * Any exception in the launched request is logged at error level and becomes an AlertAndAbort
     * for the screen.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, ex ->
        logger.logException(Log.ERROR, "CounterOfferViewModel", ex)
        sendViewEvent(AlertAndAbort(alertables.fromThrowable(ex)))
    }

    fun onInit(listingId: String, buyerId: String, isLastOffer: Boolean) {
        store.send(OnInit(listingId, buyerId, isLastOffer))
    }

    fun onAmountChanged(inputAmount: String) {
        store.send(OnAmountChanged(inputAmount))
    }

    /**
     * ShowLoading is sent synchronously, before the request starts.
     */
    fun onMakeCounterOffer() {
        sendViewEvent(ShowLoading)
        viewModelScope.launch(exceptionHandler) {
            // Reads the store when the coroutine runs, and stripCurrency parses the amount:
            // "$12.50" becomes 12.5, while unparsable text becomes 0.0.
            val response = offersRepository.makeCounterOffer(
                listingId = store.state.listingId,
                amount = stripCurrency(store.state.inputAmount),
                buyerId = store.state.buyerId
            )
            sendViewEvent(HideLoading)

            // A null response throws here and goes to exceptionHandler like any other failure.
            if (response!!.isSuccess) {
                sendViewEvent(PopAndRefresh)
            } else {
                // The message is null when the response carries no error.
                sendViewEvent(ShowError(message = response.error?.userDescription))
            }
        }
    }

    override val store: Store<CounterOfferState, CounterOfferEvent>
        get() = delegate.store

    override val viewEventLiveData: LiveData<Event<CounterOfferViewEvent>>
        get() = delegate.viewEventLiveData

    override val viewStateLiveData: LiveData<CounterOfferViewState>
        get() = delegate.viewStateLiveData

    override val viewStateStatefulLiveData: LiveData<Pair<CounterOfferViewState?, CounterOfferViewState>>
        get() = delegate.viewStateStatefulLiveData

    override fun sendViewEvent(event: CounterOfferViewEvent) = delegate.sendViewEvent(event)

    companion object {
        fun stateMapper(state: CounterOfferState): CounterOfferViewState {
            // Example: "$0" and "abc" both parse to 0.0, giving the texts "$0" and "$abc" with no
            // button amount.
            if (stripCurrency(state.inputAmount) == 0.0) {
                // A zero or unparsable amount keeps a single "$" prefix and gets no formatted preview
                val syntacticallyCorrectAmount = "$" + state.inputAmount.removePrefix("$")
                return CounterOfferViewState(syntacticallyCorrectAmount, null, false, state.isLastOffer)
            }

            // A nonzero amount such as "$12.5" keeps its typed text, and the button shows 12.5
            // formatted by CurrencyFormatter.
            return CounterOfferViewState(
                formattedOfferAmount = state.inputAmount,
                formattedOfferAmountButton = CurrencyFormatter.format(stripCurrency(state.inputAmount)),
                isLastOffer = state.isLastOffer
            )
        }
    }
}
