/*
 * Builds the lost-listing summary section's state from a fetched listing and turns taps in that
 * section into navigation events. Each new listing payload goes through sectionState. It keeps a
 * buyer fixed-price offer only when the offer has an id and is either active and unexpired or
 * declined, and it starts a countdown for an active offer. The countdown, held in offerExpiryJob,
 * waits until the offer's expiry, emits an expired event and then clears the offer from the
 * current state. The click handlers read whatever state is current at tap time and emit through
 * the shared navigationEventStore on ioDispatcher.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.events.BuyerFixedPriceOfferNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore
import nz.co.fenrevel.koru.listingdetails.events.RelistedItemNavigationEvent
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate
import nz.co.fenrevel.koru.type.FixedPriceOfferStatusEnum
import nz.co.fenrevel.summary.lost.BuyerFixedPriceOfferDetail
import nz.co.fenrevel.summary.lost.LostSummarySectionUiData

@Instrumented
class LostSummarySectionDelegate(
    private val navigationEventStore: NavigationEventStore,
    private val ioDispatcher: CoroutineDispatcher
) : SectionDelegate<LostSummarySectionState>() {

    override val sectionType: Section
        get() = Section.LostSummarySection

    override val sectionStateClass: Class<LostSummarySectionState>
        get() = LostSummarySectionState::class.java

    /**
     * Holds the one pending expiry countdown so that a rebuilt state can cancel it before starting
     * another; it stays null until the first live offer is seen.
     */
    private var offerExpiryJob: Job? = null

    /**
     * Ignores the previous state and the action metadata, so every payload rebuilds the section
     * from the listing alone.
     */
    override fun onNewKoruData(
        state: LostSummarySectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ): LostSummarySectionState = sectionState(koruListing)

    internal fun sectionState(koruListing: GetListingQuery.Listing): LostSummarySectionState {
        val endInstant: Instant? = koruListing.contentViews.listingDetailsPageContentCard.endDateTime

        val fixedPriceOfferDetail = koruListing.contentViews.buyerFixedPriceOfferDetail?.let {
            val hasBuyerDeclinedOffer = it.status == FixedPriceOfferStatusEnum.DECLINED
            val expirationDate = it.offerDetail.expirationDate
            val expirationLocalDateTime = expirationDate.atZone(ZoneId.systemDefault()).toLocalDateTime()
            // Both times are compared in the system default zone. For example, an ACTIVE offer
            // expiring an hour from now counts as live, while an ACTIVE offer whose expiry has
            // passed does not and gets no timer.
            val hasSellerMadeOffer =
                it.status == FixedPriceOfferStatusEnum.ACTIVE && expirationLocalDateTime.isAfter(LocalDateTime.now())

            if (hasSellerMadeOffer) {
                // Schedules the expiry timer each time the state is built with a live offer; a new
                // timer replaces any earlier one.
                hideOfferWhenExpired(expirationLocalDateTime)
            }

            if (it.offer.id.isNullOrEmpty() || (!hasSellerMadeOffer && !hasBuyerDeclinedOffer)) {
                // Only an active or a declined offer with an id is shown
                null
            } else {
                BuyerFixedPriceOfferDetail(
                    offerId = it.offer.id,
                    offerPrice = it.offerDetail.offerPrice,
                    expirationDate = it.offerDetail.expirationDate.atZone(ZoneId.systemDefault()).toLocalDateTime(),
                    hasBeenDeclined = hasBuyerDeclinedOffer
                )
            }
        }

        // hasRequestedFixedPriceOffer is true only when there is no buyer offer detail, or the
        // detail carries no offer, and the request flag is set.
        val data = LostSummarySectionUiData(
            date = endInstant,
            fixedPriceOfferDetail = fixedPriceOfferDetail,
            relistedAs = koruListing.relistedAs,
            hasRequestedFixedPriceOffer = koruListing.contentViews.buyerFixedPriceOfferDetail?.offer == null
                    && koruListing.contentViews.hasRequestedFixedPriceOffer
        )

        val state = LostSummarySectionState(data = data)

        return state
    }

    fun onAcceptOfferClick() = withSectionState {
        // The coroutine uses the state captured at tap time; when no offer is shown, nothing is
        // emitted.
        viewModelScope.launch(ioDispatcher) {
            it.data.fixedPriceOfferDetail?.let {
                val offer = BuyerFixedPriceOfferNavigationEvent.BuyerAcceptFixedPriceOffer(
                    listingId = listingId,
                    offerId = it.offerId
                )
                navigationEventStore.emit(offer)
            }
        }
    }

    fun onDeclineOfferClick() = withSectionState {
        viewModelScope.launch(ioDispatcher) {
            it.data.fixedPriceOfferDetail?.let {
                val offer = BuyerFixedPriceOfferNavigationEvent.BuyerDeclinesFixedPriceOffer(offerId = it.offerId)
                navigationEventStore.emit(offer)
            }
        }
    }

    fun onRelistedItemClick() = withSectionState {
        // Emits only when the listing was relisted, passing the new listing's id.
        viewModelScope.launch(ioDispatcher) {
            it.data.relistedAs?.let {
                val listing = RelistedItemNavigationEvent.Listing(listingId = it)
                navigationEventStore.emit(listing)
            }
        }
    }

    private fun hideOfferWhenExpired(expirationLocalDateTime: LocalDateTime) {
        // Cancelling first keeps at most one countdown running, so only the latest expiry is acted
        // on.
        offerExpiryJob?.cancel()
        offerExpiryJob = viewModelScope.launch(ioDispatcher) {
            val currentLocalDateTime = LocalDateTime.now()
            //duration is set to zero if offer has expired
            val duration = if (expirationLocalDateTime.isAfter(currentLocalDateTime)) {
                // For example, an expiry 90 seconds ahead gives a delay of 90000 ms.
                ChronoUnit.MILLIS.between(currentLocalDateTime, expirationLocalDateTime)
            } else {
                0L
            }

            //Coroutine that will verify when we want to display a offer as expired
            delay(duration)

            // The coroutine may have been cancelled while delaying
            if (!isActive) {
                return@launch
            }
            val offerExpiration = BuyerFixedPriceOfferNavigationEvent.BuyerFixedPriceOfferHasExpired
            navigationEventStore.emit(offerExpiration)

            // Copies only the offer field, so the end date, relist link and request flag stay as
            // they were.
            withSectionState {
                // It will hide the offer section when an offer expires
                setSectionState {
                    copy(data = data.copy(fixedPriceOfferDetail = null))
                }
            }
        }
    }
}
