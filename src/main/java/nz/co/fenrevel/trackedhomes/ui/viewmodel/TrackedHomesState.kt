/*
 * Holds the whole tracked homes screen state as one immutable value that the view model replaces
 * through copy. Its uiEvent field holds at most one pending one-off action; a new event set before
 * the fragment clears the old one replaces it.
 */
package nz.co.fenrevel.trackedhomes.ui.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.platform.property.sold.config.ReseneCampaignData
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestions
import nz.co.fenrevel.trackedhomes.ui.viewmodel.usecase.TrackedHomesLists

/**
 * trackedHomes stays Uninitialized until the first load. campaignData is filled in only when the
 * view model is constructed, and uiEvent starts as None, which the fragment ignores.
 */
data class TrackedHomesState(
    val trackedHomes: Async<TrackedHomesLists> = Async.Uninitialized,
    val suggestions: TrackedHomeSuggestions? = null,
    val collapsedGroups: List<String> = emptyList(),
    val focusOnPropertyId: String? = null,
    val campaignData: ReseneCampaignData? = null,
    val uiEvent: TrackedHomesUIEvent = TrackedHomesUIEvent.None,
) : ChassisState

sealed class TrackedHomesUIEvent {
    data object None : TrackedHomesUIEvent()

    /** A tracked home with a listing opens that listing. */
    data class OpenListing(
        val propertyId: String,
        val listingId: String,
        val propertySaleType: String,
    ) : TrackedHomesUIEvent()

    /** A tracked home with no listing opens its homeowner page. */
    data class OpenHomeowner(val propertyId: String) : TrackedHomesUIEvent()

    /**
     * Carries an empty text when it comes from the empty state's secondary action, and the
     * returned search text when it comes from the track property flow.
     */
    data class OpenSoldSearch(val searchText: String) : TrackedHomesUIEvent()

    data object OpenTrackPropertyFlow : TrackedHomesUIEvent()

    data object OpenLogin : TrackedHomesUIEvent()

    data object Error : TrackedHomesUIEvent()
}
