/*
 * Loads and acts on the offers for one listing, keeping the results in a single SellerOffersState.
 * Creating the model starts two separate loads, one for the offer summary and one for the active
 * offers, which may finish in either order. Each repository call goes through execute, whose
 * reducer turns the call's Async status into a new state copy. reload sets isRefreshing and starts
 * both loads again, and the load reducers clear it. Accepting or declining an offer stores its
 * status in its own field, and a successful decline also calls reload.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.koru.listingdetails.repository.ListingDetailsRepository
import nz.co.fenrevel.koru.listingdetails.sections.mapper.ActiveOffersMapper
import nz.co.fenrevel.koru.listingdetails.sections.mapper.OfferSummaryMapper

/**
 * ioDispatcher is passed only by loadOfferSummary, so the other calls use execute's default
 * dispatcher.
 */
class SellerOffersViewModel constructor (
    val listingId: String,
    private val repository: ListingDetailsRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val offerSummaryMapper: OfferSummaryMapper,
    private val activeOffersMapper: ActiveOffersMapper
) : ChassisViewModel<SellerOffersState>(SellerOffersState()) {

    init {
        // Loading starts as soon as the model is constructed, so no explicit first call is needed.
        loadAllData()
    }

    /**
     * The two launches do not wait on each other, so offerSummary and offers can each show
     * Loading, Success or Error regardless of the other.
     */
    private fun loadAllData() {
        viewModelScope.launch { loadOfferSummary() }
        viewModelScope.launch { loadActiveOffers() }
    }

    fun reload() {
        // Cleared by whichever of the two loads finishes first, so the flag may drop before the
        // other load finishes.
        setState { copy(isRefreshing = true) }
        loadAllData()
    }

    fun loadOfferSummary() {
        // In this reducer, Loading and Uninitialized leave isRefreshing as it is, and Error and
        // Success clear it.
        suspend { repository.loadSellerOffers(listingId) }.execute(
            dispatcher = ioDispatcher,
            reducer = {
                when (it) {
                    is Async.Error -> copy(offerSummary = Async.Error(it.error), isRefreshing = false)
                    is Async.Loading -> copy(offerSummary = Async.Loading(null))
                    is Async.Success -> it.invoke().listing?.let {
                            // A success without a listing is shown as an error; Uninitialized would
                            // keep the screen's loading spinner up for good.
                            copy(offerSummary = Async.Success(offerSummaryMapper.toOfferSummary(it)), isRefreshing = false)
                        } ?: copy(offerSummary = Async.Error(IllegalStateException("No listing in seller offers")), isRefreshing = false)
                    is Async.Uninitialized -> this
                }
            }
        )
    }

    fun loadActiveOffers() {
        // activeOffersForListing is mapped through the mapper's toActiveOffersUi extension, which
        // with() brings into scope.
        suspend { repository.loadActiveOffers(listingId) }.execute(
            reducer = {
                when (it) {
                    is Async.Error -> copy(offers = Async.Error(it.error), isRefreshing = false)
                    is Async.Loading -> copy(offers = Async.Loading(null))
                    is Async.Success -> copy(
                        offers = Async.Success(with(activeOffersMapper) { it.invoke().activeOffersForListing.toActiveOffersUi() }),
                        isRefreshing = false
                    )
                    is Async.Uninitialized -> this
                }
            }
        )
    }

    /**
     * Accepting does not reload the offers, so the lists keep their old data until reload is
     * called.
     */
    fun onOfferAccepted(id: String) {
        suspend { repository.acceptOffer(id) }.execute(
            reducer = {
                when (it) {
                    is Async.Success -> copy(
                        offerAcceptState = Async.Success(it.invoke().acceptOffer.success)
                    )
                    is Async.Error -> copy(offerAcceptState = Async.Error(it.error))
                    is Async.Loading -> copy(
                        offerAcceptState = Async.Loading(null)
                    )
                    is Async.Uninitialized -> copy(
                        offerAcceptState = Async.Uninitialized
                    )
                }
            }
        )
    }

    fun onOfferDeclined(id: String) {
        suspend { repository.declineOffer(id) }.execute(
            reducer = {
                when (it) {
                    is Async.Success -> {
                        // A reply of false is still stored as Async.Success(false), so the UI must
                        // read the value and not only the state type.
                        if (it.invoke().declineOffer.success) {
                            // Because reload() starts both loads again, a successful decline
                            // refreshes the summary and the active offers.
                            reload()
                        }
                        // Runs after reload(), so offerDeclineState is set from this reducer's
                        // state, while reload() changes isRefreshing in its own setState.
                        copy(
                            offerDeclineState = Async.Success(it.invoke().declineOffer.success))
                    }
                    is Async.Error -> copy(
                        offerDeclineState = Async.Error(it.error))
                    is Async.Loading -> copy(
                        offerDeclineState = Async.Loading(null)
                    )
                    is Async.Uninitialized -> copy(
                        offerDeclineState = Async.Uninitialized)
                }
            }
        )
    }

    /**
     * This also clears a successful accept or decline result, not only an error, and sets both
     * fields back to their starting value.
     */
    fun clearAcceptDeclineError() {
        setState {
            copy(
                offerAcceptState = Async.Uninitialized,
                offerDeclineState = Async.Uninitialized
            )
        }
    }

    companion object {
        /**
         * listingId is captured so the provider can build the model without arguments.
         */
        fun factory(factory: Factory, listingId: String): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(listingId) as T
                }
            }
    }

    /**
     * Builds a model from a listing id, and factory() wraps it as a ViewModelProvider.Factory.
     */
    interface Factory {
        fun create(listingId: String): SellerOffersViewModel
    }

}
