/*
 * Builds the title section state from listing data and keeps its countdown and watcher count
 * current. onNewKoruData must run first: it creates the state from the title, subtitle, seconds
 * until endDate, a closing flag from the status mapper, and the Koru indicator flag from remote
 * config. onNewTmtmData then copies a watcher count onto that existing state. Once collected,
 * countdownFlow writes each remaining-seconds value back into the state through setSectionState.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.configuration.KoruSubConfig
import nz.co.fenrevel.koru.listingdetails.model.tmtm.TmtmListing
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.mapper.ListingStatusMapper
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate
import nz.co.fenrevel.summary.ListingState
import nz.co.fenrevel.title.generic.data.TitleSectionUiData

internal class TitleSectionDelegate(
    private val listingStatusMapper: ListingStatusMapper,
    private val appConfig: RemoteConfig,
) : SectionDelegate<TitleSectionState>() {

    override val sectionType: Section = Section.TitleSection

    override val sectionStateClass: Class<TitleSectionState> = TitleSectionState::class.java

    override fun onNewKoruData(
        state: TitleSectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata,
    ): TitleSectionState {
        val contentViews = koruListing.contentViews
        val title = contentViews.listingDetailsPageContentCard.title
        val cardBranch = contentViews.listingDetailsPageContentCard.onMarketplaceLdpListingContentCardV1
        val subtitle = cardBranch?.subtitle
        val expiry = koruListing.endDate
        // Read from the clock at call time, so the value is negative when endDate has already
        // passed. For example, a listing that ended 10 seconds ago gives -10.
        val secondsRemaining = Duration.between(Instant.now(), koruListing.endDate).seconds.toInt()
        val closingMessage = cardBranch?.listingEndStatusMessage
        // Only the CLOSING state sets this; every other listing state gives false.
        val isClosing = with(listingStatusMapper) { koruListing.listingState() } == ListingState.CLOSING
        val koruConfig = appConfig.getSubConfig(KoruSubConfig::class)
        // A missing sub-config and an unset flag both count as false.
        val isKoruIndicatorEnabled = koruConfig?.enableKoruIndicator == true

        return TitleSectionState(
            TitleSectionUiData(
                title = title,
                subtitle = subtitle,
                countdownSeconds = secondsRemaining,
                endDate = expiry,
                isClosing = isClosing,
                listingEndStatusMessage = closingMessage,
                isKoru = isKoruIndicatorEnabled,
            ),
        )
    }

    override fun onNewTmtmData(
        state: TitleSectionState?,
        tmtmListing: TmtmListing,
    ) = if (state != null) {
        state.copy(
            data = requireNotNull(state.data).copy(
                watchersCount = if (tmtmListing.watchersCount < 5) null else tmtmListing.watchersCount,
            ),
        )
    } else {
        // Without earlier state there is no title data to copy the watcher count onto.
        throw IllegalArgumentException("onNewKoruData should always be called first")
    }

    /**
     * Cold flow: nothing runs until it is collected, and each collector runs its own loop. It
     * emits nothing if endDate has already passed.
     */
    fun countdownFlow(endDate: Instant) = flow {
        var timeLeft = Duration.between(Instant.now(), endDate)
        while (timeLeft.seconds > 0) {
            val secondsLeft = timeLeft.seconds.toInt()
            emit(secondsLeft)

            // Example with 200 seconds left: it emits 200, waits 30 to reach 170, waits 30 to
            // reach 140, then ticks every second down to 1. It never emits 0, because the loop
            // exits first.
            val delayTime = if (secondsLeft < 150) 1 else 30
            delay(delayTime.toLong() * 1_000L)

            // Ends the loop if the collecting coroutine was cancelled during the wait, before the
            // clock is read again.
            currentCoroutineContext().ensureActive()
            // Remaining time is re-read from the clock on each pass rather than decremented, so
            // wait overruns do not add up to drift.
            timeLeft = Duration.between(Instant.now(), endDate)
        }
    }.onEach { secondsLeft ->
        setSectionState {
            // Each emitted value replaces only countdownSeconds and keeps the rest of the title
            // data.
            val state: TitleSectionState = this
            state.copy(
                data = state.data.copy(
                    countdownSeconds = secondsLeft,
                ),
            )
        }
    }
}
