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

class SellerOffersViewModel constructor (
    val listingId: String,
    private val repository: ListingDetailsRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val offerSummaryMapper: OfferSummaryMapper,
    private val activeOffersMapper: ActiveOffersMapper
) : ChassisViewModel<SellerOffersState>(SellerOffersState()) {

    /**
     * Loading starts on construction, so the first state seen is already loading.
     */
    init {
        loadAllData()
    }

    private fun loadAllData() {
        // Launched separately so one load failing or lagging does not hold back the other.
        viewModelScope.launch { loadOfferSummary() }
        viewModelScope.launch { loadActiveOffers() }
    }

    fun reload() {
        // Cleared by whichever of the two loads succeeds first, so the flag may drop before the
        // other load finishes.
        setState { copy(isReloading = true) }
        loadAllData()
    }

    fun loadOfferSummary() {
        // Only this load passes ioDispatcher; the others run on execute's default dispatcher.
        execute(
            source = { repository.loadSellerOffers(listingId) },
            dispatcher = ioDispatcher,
            reducer = {
                when (it) {
                    is Async.Error -> copy(offerSummary = Async.Error(it.error))
                    is Async.Loading -> copy(offerSummary = Async.Loading(null))
                    is Async.Success -> it.invoke().listing?.let {
                            // A success without a listing keeps the current state, so isReloading
                            // stays true until the active offers load succeeds.
                            copy(offerSummary = Async.Success(offerSummaryMapper.toOfferSummary(it)), isReloading = false)
                        } ?: this
                    is Async.Uninitialized -> this
                }
            }
        )
    }

    fun loadActiveOffers() {
        execute(
            source = { repository.loadActiveOffers(listingId) },
            reducer = {
                when (it) {
                    is Async.Error -> copy(activeOffers = Async.Error(it.error))
                    is Async.Loading -> copy(activeOffers = Async.Loading(null))
                    is Async.Success -> copy(
                        activeOffers = Async.Success(activeOffersMapper.toActiveOffersUi(it.invoke().activeOffersForListing)),
                        isReloading = false
                    )
                    is Async.Uninitialized -> this
                }
            }
        )
    }

    fun onOfferAccepted(id: String) {
        execute(
            source = { repository.acceptOffer(id) },
            reducer = {
                when (it) {
                    is Async.Success -> copy(
                        acceptOfferState = Async.Success(it.invoke().acceptOffer.success)
                    )
                    is Async.Error -> copy(acceptOfferState = Async.Error(it.error))
                    is Async.Loading -> copy(
                        acceptOfferState = Async.Loading(null)
                    )
                    is Async.Uninitialized -> copy(
                        acceptOfferState = Async.Uninitialized
                    )
                }
            }
        )
    }

    fun onOfferDeclined(id: String) {
        execute(
            source = { repository.declineOffer(id) },
            reducer = {
                when (it) {
                    is Async.Success -> {
                        if (it.invoke().declineOffer.success) {
                            // A successful decline refreshes both the summary and the offer list;
                            // a failed one leaves them as they are.
                            reload()
                        }
                        // Runs after reload(), so declineOfferState is set from this reducer's
                        // state, while reload() changes isReloading in its own setState.
                        copy(
                            declineOfferState = Async.Success(it.invoke().declineOffer.success))
                    }
                    is Async.Error -> copy(
                        declineOfferState = Async.Error(it.error))
                    is Async.Loading -> copy(
                        declineOfferState = Async.Loading(null)
                    )
                    is Async.Uninitialized -> copy(
                        declineOfferState = Async.Uninitialized)
                }
            }
        )
    }

    /**
     * Resets both results to Uninitialized so an error shown for one action is not shown again.
     */
    fun clearAcceptDeclineError() {
        setState {
            copy(
                acceptOfferState = Async.Uninitialized,
                declineOfferState = Async.Uninitialized
            )
        }
    }

    companion object {
        fun factory(factory: Factory, listingId: String): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Unchecked cast; the factory always returns SellerOffersViewModel, whatever
                    // modelClass asks for.
                    return factory.create(listingId) as T
                }
            }
    }

    interface Factory {
        fun create(listingId: String): SellerOffersViewModel
    }

}
