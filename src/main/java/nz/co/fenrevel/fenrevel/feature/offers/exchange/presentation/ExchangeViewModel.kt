package nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.fenrevel.analytics.Event.MakeOffer
import nz.co.fenrevel.fenrevel.feature.offers.data.OffersRepository
import nz.co.fenrevel.fenrevel.feature.offers.exchange.domain.ExchangeEvent
import nz.co.fenrevel.fenrevel.feature.offers.exchange.domain.ExchangeState
import nz.co.fenrevel.wrapper.model.offers.BackgroundRecheckEligibilityType

/**
 * The offer exchange between a buyer and the seller of one listing: loads the buyer's offers and
 * their answers, and accepts or declines the latest offer. The state mapper comes with the
 * injected delegate.
 */
class ExchangeViewModel(
    private val offersRepository: OffersRepository,
    private val alertables: Alertables,
    private val ioDispatcher: CoroutineDispatcher,
    private val appConfig: RemoteConfig,
    private val analytics: Analytics,
    private val exchangeDelegate: ScaffoldStoreViewModelDelegate<ExchangeState, ExchangeEvent, ExchangeViewState, ExchangeViewEvent>
) : ViewModel(), ScaffoldStoreViewModel<ExchangeState, ExchangeEvent, ExchangeViewState, ExchangeViewEvent> {

    private var buyerId: String = ""

    /**
     * A failed load leaves the screen with nothing to show, so it alerts and goes back.
     */
    private val loadExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        sendViewEvent(ExchangeViewEvent.HideLoading)
        sendViewEvent(ExchangeViewEvent.AlertAndAbort(alertables.fromThrowable(throwable)))
    }

    /**
     * A failed accept or decline keeps the exchange on screen so the member can try again.
     */
    private val actionExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        sendViewEvent(ExchangeViewEvent.HideLoading)
        sendViewEvent(ExchangeViewEvent.ShowError(alertables.fromThrowable(throwable)))
    }

    override val store: Store<ExchangeState, ExchangeEvent>
        get() = exchangeDelegate.store

    override val viewStateLiveData: LiveData<ExchangeViewState>
        get() = exchangeDelegate.viewStateLiveData

    override val viewStateStatefulLiveData: LiveData<Pair<ExchangeViewState?, ExchangeViewState>>
        get() = exchangeDelegate.viewStateStatefulLiveData

    override val viewEventLiveData: LiveData<Event<ExchangeViewEvent>>
        get() = exchangeDelegate.viewEventLiveData

    override fun sendViewEvent(event: ExchangeViewEvent) = exchangeDelegate.sendViewEvent(event)

    /**
     * Starts the exchange of [buyerId]'s offers on [listingId]; [isBuyer] tells whether the member
     * signed in is that buyer.
     */
    fun onInit(listingId: String, buyerId: String, isBuyer: Boolean, listingTitle: String) {
        this.buyerId = buyerId
        store.send(ExchangeEvent.OnInit(isBuyer, listingTitle))
        loadOffers(listingId)
    }

    /**
     * Loads the offers again, e.g. after a counter offer was made.
     */
    fun onRefresh() {
        loadOffers(store.state.listingId)
    }

    private fun loadOffers(listingId: String) {
        sendViewEvent(ExchangeViewEvent.ShowLoading)
        viewModelScope.launch(loadExceptionHandler) {
            val entryListData = withContext(ioDispatcher) {
                offersRepository.getAllBuyerOffers(listingId, buyerId)
            }
            sendViewEvent(ExchangeViewEvent.HideLoading)
            // No offers at all means there is no exchange to show.
            if (entryListData == null) {
                sendViewEvent(ExchangeViewEvent.AlertAndAbort(alertables.fromResponse(null)))
                return@launch
            }
            store.send(
                ExchangeEvent.OffersLoaded(
                    entryGroups = entryListData.entryGroupList,
                    noOfBuyerOffers = entryListData.noOfBuyerOffers,
                    maxOffers = entryListData.maxOffers,
                    buyer = entryListData.buyer,
                    seller = entryListData.seller,
                    isClassified = entryListData.isClassified,
                    listingId = listingId
                )
            )
        }
    }

    /**
     * The offer card's accept: an offer whose vehicle is subject to money owing or to being stolen
     * goes through the background recheck first; any other asks the member to confirm with the
     * card's confirmation text.
     */
    fun onAcceptOfferClicked(
        offerId: String,
        backgroundRecheckEligibility: BackgroundRecheckEligibilityType?,
        confirmationText: String
    ) {
        when (backgroundRecheckEligibility) {
            BackgroundRecheckEligibilityType.SUBJECT_TO_MONEY_OWING,
            BackgroundRecheckEligibilityType.SUBJECT_TO_STOLEN,
            BackgroundRecheckEligibilityType.SUBJECT_TO_MONEY_OWING_AND_STOLEN ->
                sendViewEvent(ExchangeViewEvent.ShowBackgroundRecheckFlow(offerId, store.state.listingId))
            else -> sendViewEvent(ExchangeViewEvent.ShowAcceptConfirmation(offerId, confirmationText))
        }
    }

    fun onAcceptOfferConfirmed(offerId: String) {
        analytics.track(MakeOffer.Accept)
        sendViewEvent(ExchangeViewEvent.ShowLoading)
        viewModelScope.launch(actionExceptionHandler) {
            val response = withContext(ioDispatcher) { offersRepository.acceptOffer(offerId) }
            sendViewEvent(ExchangeViewEvent.HideLoading)
            if (response?.isSuccess == true) {
                sendViewEvent(ExchangeViewEvent.OfferAccepted)
            } else {
                sendViewEvent(ExchangeViewEvent.ShowError(alertables.fromResponse(response)))
            }
        }
    }

    fun onDeclineOfferClicked(offerId: String) {
        analytics.track(MakeOffer.Decline)
        sendViewEvent(ExchangeViewEvent.ShowLoading)
        viewModelScope.launch(actionExceptionHandler) {
            val response = withContext(ioDispatcher) { offersRepository.declineOffer(offerId) }
            sendViewEvent(ExchangeViewEvent.HideLoading)
            if (response?.isSuccess == true) {
                sendViewEvent(ExchangeViewEvent.OfferDeclined)
            } else {
                sendViewEvent(ExchangeViewEvent.ShowError(alertables.fromResponse(response)))
            }
        }
    }

    /**
     * The offer card's counter offer, with the buyer's offers still remaining.
     */
    fun onCounterOfferClicked() {
        sendViewEvent(ExchangeViewEvent.MakeCounterOffer(store.state.numOffersRemaining))
    }

    fun onViewListingClicked() {
        sendViewEvent(ExchangeViewEvent.ViewListing)
    }
}
