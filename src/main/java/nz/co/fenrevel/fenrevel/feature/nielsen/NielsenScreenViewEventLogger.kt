/*
 * Forwards analytics events that count as screen views to NielsenSdk as metadata loads, and drops
 * repeats. track ignores events without a business line parameter. It then skips a search whose
 * display state and parameters match the last sent event, a listing detail for the same listing,
 * and any other event equal to the last one. The first provider in screenViewProviders that claims
 * the event supplies a screen name, which toAssetId turns into an asset id. The business line
 * picks the subbrand and section, and the stored previous state changes only after a load is sent.
 */
package nz.co.fenrevel.fenrevel.feature.nielsen

import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.BrowseCategories
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.ListingDetail
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.Search
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

/**
 * Provider order matters because track uses the first match, so a tracked-flow start is named by
 * its flow even if its name also starts with open_screen; hasBusinessLine only checks that the key
 * is present, and a value matching no AreaOfBusiness falls back to ALL.
 */
class NielsenScreenViewEventLogger(
    private val nielsenSdk: NielsenSdk,
    private val screenViewProviders: List<ScreenViewProvider> = listOf(
        TrackedFlowEntryScreenView(),
        StorePageView(),
        JobsScreenView(),
        CustomScreenView(),
        StandardOpenScreen()
    ),
    private val businessLineKey: String = "business_line",
    private val hasBusinessLine: (LoggableEvent) -> Boolean = { event ->
        event.parameters.containsKey(businessLineKey)
    },
    private val eventBusinessLine: (LoggableEvent) -> String = { event ->
        event.parameters[businessLineKey].toString()
    },
    private val listingIdKey: String = "listing_id",
    private val eventListingId: (LoggableEvent) -> String? = { event ->
        event.parameters[listingIdKey]?.toString()
    }
) : EventLogger {

    // Last event actually sent to the SDK, used by every repeat check in track.
    private var previousLoggedEvent: LoggableEvent? = null
    // Display state of the last sent event's search info, or null when that event was not a
    // search.
    private var previousLoggedSearchInfoDisplayState: HashMap<String, String>? = null

    override suspend fun track(loggableEvent: LoggableEvent) {
        if (!hasBusinessLine(loggableEvent)) {
            return
        }

        if (isSearch(loggableEvent) && isSameAsPreviousSearchEvent(loggableEvent)) {
            return
        }

        // A repeat listing is dropped even if other parameters differ, e.g. listing 42 shown twice
        // in a row sends once.
        if (isListingDetail(loggableEvent) && listingId(loggableEvent) == previousLoggedEvent?.let(::listingId)) {
            return
        }

        // Searches are excluded here so a repeated search whose display state changed is still
        // sent.
        if (!isSearch(loggableEvent) && previousLoggedEvent == loggableEvent) {
            return
        }

        // A null screen name or a null asset id means nothing is sent and the stored state is left
        // unchanged.
        val assetId = screenViewProviders
            .firstOrNull { it.isScreenView(loggableEvent) }
            ?.toScreenName(loggableEvent)
            ?.let { screenName -> toAssetId(loggableEvent, screenName) }
        assetId?.let {
            val (subbrand, section) = toNielsenSubbrandAndSection(loggableEvent)
            nielsenSdk.loadMetadata(
                assetId = it,
                subbrand = subbrand,
                section = section
            )
            // Updating only here means skipped or unmatched events never become the baseline for
            // later repeat checks.
            previousLoggedEvent = loggableEvent
            previousLoggedSearchInfoDisplayState = searchInfo(loggableEvent)?.parameters?.displayState
        }
    }

    private fun isSameAsPreviousSearchEvent(event: LoggableEvent): Boolean {
        val currentDisplayState: HashMap<String, String>? = searchInfo(event)?.parameters?.displayState
        // A null current display state never counts as the same, so such searches are always sent.
        val isDisplayStateTheSame: Boolean =
            currentDisplayState != null && currentDisplayState == previousLoggedSearchInfoDisplayState

        val isParameterTheSame: Boolean =
            event.parameters == previousLoggedEvent?.parameters
        return isDisplayStateTheSame && isParameterTheSame
    }

    // A listing id takes precedence over the search session id. For example, screen "search",
    // rsqid "abc" and page 0 give "search_abc", while page 2 gives null.
    private fun toAssetId(event: LoggableEvent, screenName: String): String? {
        val listingId = eventListingId(event)
        val searchSessionId = searchInfo(event)?.queryMap?.get("rsqid")
        // A missing page parameter counts as 0, which keeps the event reportable.
        val page = searchInfo(event)?.queryMap?.get("page")?.toString()?.toInt() ?: 0

        // Results pages with a page number are not reported
        val assetId = when {
            page > 0 -> null
            listingId != null -> "${screenName}_$listingId"
            searchSessionId != null -> "${screenName}_$searchSessionId"
            else -> screenName
        }

        return assetId
    }

    private fun isSearch(event: LoggableEvent): Boolean {
        return searchInfo(event) != null
    }

    // Only Search and BrowseCategories carry search info, so every other event is treated as a
    // non-search.
    private fun searchInfo(event: LoggableEvent): SearchInfo<*>? {
        return when (val originatingEvent = event.originatingEvent) {
            is Search -> originatingEvent.searchInfo
            is BrowseCategories -> originatingEvent.searchInfo
            else -> null
        }
    }

    private fun isListingDetail(event: LoggableEvent): Boolean {
        return event.originatingEvent is ListingDetail
    }

    private fun listingId(event: LoggableEvent): String? =
        (event.originatingEvent as? ListingDetail)?.listing?.listingId

    private fun toNielsenSubbrandAndSection(event: LoggableEvent): NielsenSubbrandAndSection {
        return toAreaOfBusiness(eventBusinessLine(event)).toNielsenSubbrandAndSection()
    }

    // Matches enum names case-insensitively, e.g. "motors" gives MOTORS.
    private fun toAreaOfBusiness(value: String): AreaOfBusiness {
        return AreaOfBusiness.values().firstOrNull { it.toString().equals(value, ignoreCase = true) } ?: AreaOfBusiness.ALL
    }
}
