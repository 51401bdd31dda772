/*
 * Runs offer lookups for a listing on a coroutine scope supplied from outside and sends each
 * result to a store as an event. The state observer registered at construction turns store states
 * into view states and posts them on offersViewState. Callers must assign scope before calling
 * either fetch method.
 */
package nz.co.fenrevel.fenrevel.feature.offers.listing

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.fenrevel.feature.offers.common.view.OfferCardResourceProvider
import nz.co.fenrevel.fenrevel.feature.offers.data.OffersRepository
import nz.co.fenrevel.fenrevel.feature.offers.listing.domain.CurrentOfferLoaded
import nz.co.fenrevel.fenrevel.feature.offers.listing.domain.ListingOfferEvent
import nz.co.fenrevel.fenrevel.feature.offers.listing.domain.ListingOffersState
import nz.co.fenrevel.fenrevel.feature.offers.listing.domain.SellerOffersLoaded

@Instrumented
class DefaultListingOffersViewModel(
    private val offersRepository: OffersRepository,
    cardResourceProvider: OfferCardResourceProvider
) : ListingOffersViewModel {

    /**
     * Because this is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException, so both fetch methods need it set first.
     */
    override lateinit var scope: CoroutineScope

    override val offersViewState = MutableLiveData<ListingOfferViewState>()

    private val myStore: Store<ListingOffersState, ListingOfferEvent> = Store(
        ListingOffersState()
    )

    init {
        myStore.observe(
            OffersStateObserver (
                offersViewState,
                cardResourceProvider
            )
        )
    }

    override fun getBuyerOffer(listingId: String) {
        // Anything thrown inside the block, whether by the repository or afterwards, is passed to
        // this handler and only logged, so no event reaches the store for that call.
        scope.launch(CoroutineExceptionHandler{_, throwable ->
            LogUtil.logException(Log.ERROR, "", throwable)
        }
        ) {
            val buyerOffers = offersRepository.getBuyerOffers(listingId)
            // A null list and an empty list both send a null offer. With three offers, only the
            // last one in list order is sent.
            myStore.send(CurrentOfferLoaded(buyerOffers?.lastOrNull()))
        }
    }

    override fun getNumOffers(listingId: String) {
        scope.launch(CoroutineExceptionHandler{_, throwable ->
            LogUtil.logException(Log.ERROR, "", throwable)
        }
        ) {
            val data = offersRepository.getSellingSummaryData(listingId)
            val action = SellerOffersLoaded(data!!.totalOffers)
            myStore.send(action)
        }
    }
}
