/*
 * Wraps a listing repository and a tmtm listing repository for the listing details screen. It
 * republishes watched listing data through a replayed flow and keeps it fresh with a
 * self-rescheduling reload loop. Each reload fetches the listing and the tmtm details side by
 * side, then times the next reload from the listing's end date. That timer is stored in reloadJob
 * so reload can cancel it before starting over. The remaining methods pass calls through, some
 * unwrapping a success flag.
 */
package nz.co.fenrevel.koru.listingdetails.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.GetListingSuccessFeeRefundQuery
import nz.co.fenrevel.koru.listingdetails.model.ResultState
import nz.co.fenrevel.koru.listingdetails.model.tmtm.TmtmListing
import nz.co.fenrevel.koru.type.AutoSuccessFeeRefundInput
import nz.co.fenrevel.koru.type.SellerRefundTradeItemTransferInput
import nz.co.fenrevel.koru.type.SetPurchaseBuyerInformationInput

@Instrumented
class ListingDetailsRepository(
    private val repository: ListingRepository,
    private val nonKoruRepository: TmtmListingRepository,
) {

    /**
     * Timer for the next scheduled auto-reload; set by planNextAutoReload and cancelled by reload.
     */
    private var reloadJob: Job? = null

    /**
     * A replay of one gives each new collector the latest listing straight away.
     */
    private val _listing = MutableSharedFlow<GetListingQuery.Data>(replay = 1)
    val listing: SharedFlow<GetListingQuery.Data>
        get() = _listing

    /**
     * Receives the tmtm details fetched on every reload, with the last state replayed to late
     * collectors.
     */
    val tmtmListing = MutableSharedFlow<ResultState<TmtmListing>>(replay = 1)

    private suspend fun planNextAutoReload(listingId: String, koruListing: GetListingQuery.Data) {
        supervisorScope {
            var scheduledJob: Job? = null
            try {
                val endDate = koruListing.listing?.endDate
                // With no end date, no timer is set and the reload loop stops here.
                if (endDate != null) {
                    val difference =
                        Duration.between(Instant.now(), endDate).seconds
                    val delayToUpdate = getDelayToNextUpdateMillisecond(difference)
                    // Kept in reloadJob so reload can cancel this timer; the local copy lets the
                    // finally block join it.
                    reloadJob = launch {
                        delay(delayToUpdate)
                        ensureActive()
                        autoReload(listingId)
                    }
                    scheduledJob = reloadJob
                }
            } finally {
                // Joining keeps this call suspended until the timed reload, and the reloads it
                // schedules in turn, have finished.
                scheduledJob?.join()
            }
        }
    }

    private suspend fun autoReload(listingId: String) {
        // The supervisor scope lets the listing reload and the tmtm fetch fail independently; this
        // returns once both are done.
        supervisorScope {
            launch {
                val data = repository.reloadListing(listingId)
                // Feeds the fresh data back in to time the next reload, closing the loop.
                planNextAutoReload(listingId, data)
            }
            getTmtmListingDetails(this, listingId)
        }
    }

    private fun getTmtmListingDetails(
        scope: CoroutineScope,
        listingId: String,
    ) {
        scope.launch {
            val state =
                nonKoruRepository.getTmtmListingDetails(listingId)

            tmtmListing.tryEmit(state)
        }
    }

    /**
     * The scope is built from the caller's context, so the returned collector job is a child of
     * the caller's job and is cancelled with it.
     */
    suspend fun watchListing(listingId: String): Job = CoroutineScope(currentCoroutineContext()).run {
        launch {
            // collectLatest cancels a still-suspended emit when a newer listing arrives.
            repository.watchListing(listingId).collectLatest {
                _listing.emit(it)
            }
        }
    }

    fun isListingPaymentMarkedAsComplete(purchaseId: String) =
        nonKoruRepository.isListingPaymentMarkedAsComplete(purchaseId)

    suspend fun reload(listingId: String) = supervisorScope {
        // Cancelling the pending timer stops it firing alongside the new cycle started below.
        if (reloadJob?.isActive == true) {
            reloadJob?.cancel()
        }
        autoReload(listingId)
    }

    suspend fun withdrawListing(listingId: String): Boolean = repository.withdrawListing(listingId)

    suspend fun removeHighestBid(listingId: String, bidId: String): Boolean {
        // A missing result or success flag counts as failure.
        return repository.removeTopBid(listingId, bidId).removeHighestBid?.success ?: false
    }

    suspend fun loadBidHistory(listingId: String) = repository.loadBidHistory(listingId)

    suspend fun loadSellerOffers(listingId: String) = repository.loadSellerOffers(listingId)

    suspend fun loadActiveOffers(listingId: String) = repository.loadActiveOffers(listingId)

    suspend fun declineOffer(offerId: String) = repository.declineOffer(offerId)

    suspend fun acceptOffer(offerId: String) = repository.acceptOffer(offerId)

    suspend fun withdrawFixedPriceOffer(listingURN: String) =
        repository.withdrawFixedPriceOffer(listingURN).let {
            // Returns only the mutation's success flag.
            it.withdrawFixedPriceOffer.success
        }

    suspend fun requestFixedPriceOffer(listingURN: String) =
        repository.requestFixedPriceOffer(listingURN).let {
            it.requestFixedPriceOffer.success
        }

    suspend fun declineFixedPriceOffer(offerId: String) =
        repository.declineFixedPriceOffer(offerId)


    suspend fun updatePurchaseBuyerInformation(input: SetPurchaseBuyerInformationInput): Boolean =
        repository.updatePurchaseBuyerInformation(input).setPurchaseBuyerInformation.success

    suspend fun sellerAutoSuccessFeeRefund(input: AutoSuccessFeeRefundInput): Boolean =
        repository.sellerAutoSuccessFeeRefund(input).sellerAutoSuccessFeeRefund.success

    suspend fun getListingDetailsForSuccessFeeRefund(listingId: String): GetListingSuccessFeeRefundQuery.Data =
        repository.getListingForSuccessFeeRefund(listingId)

    suspend fun sellerRefundTradeItemTransfer(input: SellerRefundTradeItemTransferInput) =
        repository.sellerRefundTradeItemTransfer(input)

    // Wait before the next auto-reload, based on the seconds left until the listing ends.
    private fun getDelayToNextUpdateMillisecond(remainingTimeSeconds: Long): Long {
        // Branches are tried in order. Over 150 seconds left waits until 150 seconds remain, so
        // 200 gives 50000 ms. From 35 to 150 seconds left, or 3 to 90 seconds past the end, it
        // waits 30 s. From 1 to 34 it waits until one second past the end, so 10 gives 11000 ms.
        // From 0 down to -2 it gives 4000 down to 2000 ms. More than 90 seconds past the end waits
        // an hour.
        return when (remainingTimeSeconds) {
            in Long.MIN_VALUE until -90 -> 60000L * 60
            in 1 until 35 -> (1 + remainingTimeSeconds) * 1000
            in -2 until 1 -> (4 + remainingTimeSeconds) * 1000
            in Long.MIN_VALUE until -2, in -90 until 151 -> 30 * 1000L
            else -> (remainingTimeSeconds - 150) * 1000
        }
    }
}
